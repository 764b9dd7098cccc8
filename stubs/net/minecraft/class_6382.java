// Stand-in for the game's NarrationMessageBuilder (class_6382): only passed in.
package net.minecraft;

/**
 * This stub has none of the game's put methods.
 */
public interface class_6382 {
}
