/*
 * HUD module with no added code; its scale comes from HudStorage.
 */
package mike.prisonsutil.modules;

public class SatchelModule extends HudModule {
}
