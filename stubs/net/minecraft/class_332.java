// Stand-in for the game's DrawContext (class_332): draws nothing, prints each fill and text, one line
// each, at the place the matrix stack puts it.
package net.minecraft;

import java.io.PrintStream;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {

    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final PrintStream out;

    public class_332(PrintStream out) {
        this.out = out;
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        var from = matrices.transformPosition(new Vector2f(x1, y1));
        var to = matrices.transformPosition(new Vector2f(x2, y2));
        out.printf("fill %.0f,%.0f to %.0f,%.0f #%08x%n", from.x, from.y, to.x, to.y, color);
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        var at = matrices.transformPosition(new Vector2f(x, y));
        out.printf("text \"%s\" at %.0f,%.0f scale %.2f%n", text, at.x, at.y, matrices.m00());
    }
}
