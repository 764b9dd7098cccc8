// Stand-in for the game's ButtonWidget (class_4185): a click runs its action.
package net.minecraft;

public class class_4185 extends class_339 {

    private final PressAction onPress;

    private class_4185(int x, int y, int width, int height, class_2561 message, PressAction onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 message, PressAction onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        onPress.onPress(this);
    }

    /**
     * This stub draws only the message, while the game's button also draws its background.
     */
    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        drawMessage(context);
    }

    /**
     * This stub adds no narration, whereas the game's ButtonWidget appends its default narration
     * here.
     */
    @Override
    protected void method_47399(class_6382 builder) {
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public static class Builder {

        private final class_2561 message;
        private final PressAction onPress;
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
