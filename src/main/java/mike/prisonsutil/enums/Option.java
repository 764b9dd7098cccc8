/*
 * Keys of the option maps in OptionsStorage; SATCHEL is the only one.
 */
package mike.prisonsutil.enums;

public enum Option {
    SATCHEL
}
