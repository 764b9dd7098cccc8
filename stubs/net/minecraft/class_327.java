// Stand-in for the game's TextRenderer (class_327): 6 px a character, formatting codes take none.
package net.minecraft;

public class class_327 {

    public int method_1727(String text) {
        // A fixed 6 px per character; the game measures each glyph.
        return 6 * text.replaceAll("§.?", "").length();
    }
}
