// Stand-in for the game's SliderWidget (class_357): a click or drag sets the value from the pointer's x.
package net.minecraft;

public abstract class class_357 extends class_339 {

    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // Uses the full width; the game's slider leaves 4 px at each end for its handle.
        field_22753 = Math.min(1, Math.max(0, (mouseX - method_46426()) / method_25368()));
        method_25344();
    }

    @Override
    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
        method_25348(mouseX, mouseY);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        drawMessage(context);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
