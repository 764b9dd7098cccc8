// Stand-in for the game's Window (class_1041): a fixed 640x360 scaled size.
package net.minecraft;

public class class_1041 {

    /**
     * Always 640, unlike the game, where it follows the window.
     */
    public int method_4486() {
        return 640;
    }

    public int method_4502() {
        return 360;
    }
}
