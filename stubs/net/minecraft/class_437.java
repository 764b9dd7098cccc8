// Stand-in for the game's Screen (class_437): its children, their drawing and the mouse.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {

    public int field_22789;
    public int field_22790;
    private final List<class_339> children = new ArrayList<>();
    private class_339 clicked;

    protected class_437(class_2561 title) {
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        method_48640();
    }

    protected void method_25426() {
    }

    protected void method_48640() {
        children.clear();
        method_25426();
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        for (class_339 child : List.copyOf(children)) {
            child.method_25394(context, mouseX, mouseY, deltaTicks);
        }
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    /**
     * Unlike the game's Screen, which offers the click to each child until one accepts it, this
     * stub takes the first child under the pointer and returns that child's answer.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 child : List.copyOf(children)) {
            if (child.method_25405(mouseX, mouseY)) {
                clicked = child;
                return child.method_25402(mouseX, mouseY, button);
            }
        }
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return clicked != null && clicked.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        var widget = clicked;
        clicked = null;
        return widget != null && widget.method_25406(mouseX, mouseY, button);
    }
}
