/*
 * Shared drawing helpers for the mod's screens: drawHeader covers the screen, darkens a 50-pixel
 * top band with a one-pixel divider at y 50, and draws a double-size centered heading over a
 * smaller line. drawTitle draws one double-size caption above the vertical middle. Each scaled
 * draw is wrapped in a matrix push and pop, so the offset and scale do not carry into later
 * drawing.
 */
package mike.prisonsutil.screen;

import net.minecraft.class_124;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_9848;

public interface CosmicUtilityScreen {

    /**
     * Interface fields are implicitly static and final, so drawHeader reads this constant even
     * when an implementing class declares a field with the same name.
     */
    String screenTitle = "Cosmic Utilities";

    default void drawHeader(class_437 screen, class_332 context) {
        var width = screen.field_22789;
        var height = screen.field_22790;
        var client = class_310.method_1551();

        context.method_25294(0, 0, width, height, class_9848.method_61324(50, 0, 0, 0));
        context.method_25294(0, 50, width, 51, class_9848.method_61324(70, 255, 255, 255));

        context.method_25294(0, 0, width, 50, class_9848.method_61324(150, 0, 0, 0));

        var stack = context.method_51448();

        // Calculate scaled text width and center position
        int scaledTextWidth = client.field_1772.method_1727(screenTitle) * 2;
        // Centering uses the window's scaled width. For example, a 90-pixel title is 180 pixels
        // wide at 2x, so on a 480-wide window x = (480 - 180) / 2 = 150.
        int x = (client.method_22683().method_4486() - scaledTextWidth) / 2;

        // Draw scaled text
        stack.pushMatrix();
        stack.translate(x, 10);
        stack.scale(2.0F, 2.0F); // Scale by 2x
        context.method_25303(client.field_1772, screenTitle, 0, 0, class_9848.method_61324(255, 255, 255, 255));
        stack.popMatrix();

        // Draw unscaled text
        stack.pushMatrix();
        var watermark = class_124.field_1054 + "Author: Quarryman";
        stack.translate(x + 31, 33);
        context.method_25303(client.field_1772, watermark, 0, 0, class_9848.method_61324(255, 255, 255, 255));
        stack.popMatrix();
    }

    default void drawTitle(class_437 screen, class_332 context, String title) {
        var client = class_310.method_1551();

        var width = screen.field_22789;
        var height = screen.field_22790;

        var stack = context.method_51448();

        stack.pushMatrix();
        var textWidth = client.field_1772.method_1727(title);
        // Float division keeps half pixels. For example, width 480, height 270 and text width 60
        // give (480 - 120) / 2 = 180 and (270 - 125) / 2 = 72.5.
        stack.translate((width - textWidth * 2) / 2f, (height - 125) / 2f);
        stack.scale(2.0F, 2.0F); // Scale by 2x
        context.method_25303(client.field_1772, title, 0, 0, -1);
        stack.popMatrix();
    }

}
