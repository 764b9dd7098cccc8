/*
 * Module with no behaviour here; ModService only restores its enabled flag.
 */
package mike.prisonsutil.modules;

public class MessageNotificationModule extends Module {
}
