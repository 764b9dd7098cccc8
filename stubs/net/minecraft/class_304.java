// Stand-in for the game's KeyBinding (class_304): counts the presses that the game's stand-in makes.
package net.minecraft;

public class class_304 {

    public int timesPressed;

    /**
     * Arguments are ignored here; the game keeps the key and category.
     */
    public class_304(String translationKey, int keyCode, String category) {
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
