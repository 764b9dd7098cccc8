// Stand-in for the game's ClickableWidget (class_339): position, size, message and the mouse calls.
package net.minecraft;

public abstract class class_339 {

    private int x;
    private int y;
    private int width;
    private int height;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public void method_25358(int width) {
        this.width = width;
    }

    public void method_53533(int height) {
        this.height = height;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        method_48579(context, mouseX, mouseY, deltaTicks);
    }

    /** Draws the message at the widget's place. */
    protected void drawMessage(class_332 context) {
        context.method_25303(class_310.method_1551().field_1772, message.toString(), method_46426(), method_46427(), -1);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks);

    protected abstract void method_47399(class_6382 builder);

    /**
     * No active or visible check here; the game's widget reports no hover when it is inactive or
     * hidden.
     */
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= method_46426() && mouseY >= method_46427()
                && mouseX < method_46426() + method_25368() && mouseY < method_46427() + method_25364();
    }

    /**
     * Any button counts here; the game's widget reacts only to valid buttons and also plays its
     * click sound.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!method_25405(mouseX, mouseY)) {
            return false;
        }
        method_25348(mouseX, mouseY);
        return true;
    }

    /**
     * Here every drag reaches onDrag with any button; the game's widget passes on only drags with
     * a valid button.
     */
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        method_25349(mouseX, mouseY, deltaX, deltaY);
        return true;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        method_25357(mouseX, mouseY);
        return true;
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
    }

    public void method_25357(double mouseX, double mouseY) {
    }
}
