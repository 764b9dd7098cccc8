/*
 * A client-only widget that keeps its own position and size fields and points the overridden
 * getters and setters at them, so after construction the values callers set and read are these
 * copies. Its drawing and narration-builder methods are empty, so it draws and narrates nothing on
 * its own. Callers read displayText, which starts out equal to the message but can change without
 * altering the text given to the superclass.
 */
package mike.prisonsutil.screen.widget;

import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class GUIClickableWidget extends class_339 {

    /**
     * The setters below write only these fields and the getters read only them, so the constructor
     * arguments are the starting values the accessors report.
     */
    private int x;
    private int y;

    private int width;
    private int height;

    @Getter
    @Setter
    private String displayText;

    public GUIClickableWidget(int x, int y, int width, int height, String message) {
        super(x, y, width, height, class_2561.method_30163(message));
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.displayText = message;
    }

    @Override
    public void method_46421(int x) {
        this.x = x;
    }

    @Override
    public void method_46419(int y) {
        this.y = y;
    }

    @Override
    public int method_46426() {
        return this.x;
    }

    @Override
    public int method_46427() {
        return this.y;
    }

    @Override
    public int method_25368() {
        return width;
    }

    @Override
    public int method_25364() {
        return height;
    }

    @Override
    public void method_25358(int width) {
        this.width = width;
    }

    @Override
    public void method_53533(int height) {
        this.height = height;
    }

    @Override
    protected void method_47399(class_6382 builder) {
        /* Intentionally empty. */
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        /* Intentionally empty. */
    }
}
