/*
 * Screen for placing HUD elements. Init builds one widget per enabled HUD module from its stored
 * fraction of the screen and its scale, and each frame draws the text scaled at the widget's
 * corner. A press on a widget starts a drag and records the grab offset, drag events move the
 * widget, and the release converts its pixel place back to fractions and saves it through
 * HudStorage.
 */
package mike.prisonsutil.screen;

import java.util.LinkedHashMap;
import java.util.Map;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.Hud;
import mike.prisonsutil.modules.HudModule;
import mike.prisonsutil.screen.widget.GUIClickableWidget;
import mike.prisonsutil.storage.HudStorage;
import mike.prisonsutil.wrapper.StoredModule;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Edit HUD: each enabled HUD module's element sits at its stored place, a fraction of the screen,
 * sized to its text at its scale. Pressing on one and dragging moves it; the release saves the new
 * place as fractions of the screen.
 */
@Environment(EnvType.CLIENT)
public class HudScreen extends class_437 implements CosmicUtilityScreen {

    /**
     * Line height for the hitbox, scaled with the text; at scale 1.5 a box is 13 px tall (13.5
     * truncated).
     */
    private static final int FONT_HEIGHT = 9;

    private final Hud hud;
    private final HudStorage hudStorage;
    /**
     * Insertion order is module order, so where elements overlap a press picks the first listed;
     * each widget maps back to the entry saved on release.
     */
    private final Map<GUIClickableWidget, StoredModule> elements = new LinkedHashMap<>();
    private final class_310 client = class_310.method_1551();
    /**
     * Null unless a drag is in progress: set on press over an element, cleared on release.
     */
    private GUIClickableWidget dragged;
    /**
     * Offset from the element's corner to the pointer at the press, so the element does not jump
     * to put its corner under the pointer.
     */
    private double offsetX;
    private double offsetY;

    public HudScreen(Hud hud) {
        super(class_2561.method_30163("Edit HUD"));
        this.hud = hud;
        // Reached through the global INSTANCE, so the client must be initialized before this
        // screen is built.
        this.hudStorage = PrisonsutilClient.INSTANCE.getModService().getHudStorage();
    }

    @Override
    protected void method_25426() {
        // Init can run again, and rebuilding from the stored fractions with the current size must
        // not leave duplicate widgets.
        elements.clear();
        for (HudModule module : hud.getElements()) {
            // A disabled module gets no widget, so it is neither drawn nor draggable here.
            if (!module.isToggled()) {
                continue;
            }
            // The returned entry is always used, which relies on getStoredModule supplying one for
            // every class.
            StoredModule storedModule = hudStorage.getStoredModule(module.getClass());
            var scale = storedModule.getScale();
            // Fractions become pixels, e.g. x 0.5 on a 640-wide screen is 320; a 48 px text at
            // scale 1.5 gives a 72 px wide box.
            elements.put(new GUIClickableWidget(
                    (int) (storedModule.getX() * field_22789), (int) (storedModule.getY() * field_22790),
                    (int) (client.field_1772.method_1727(storedModule.getDisplayText()) * scale), (int) (FONT_HEIGHT * scale),
                    storedModule.getDisplayText()), storedModule);
        }
        super.method_25426();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        drawHeader(this, context);
        var stack = context.method_51448();
        elements.forEach((widget, storedModule) -> {
            // Each element's translate and scale is undone afterwards, so scales do not compound
            // from one element to the next.
            stack.pushMatrix();
            stack.translate(widget.method_46426(), widget.method_46427());
            stack.scale((float) storedModule.getScale(), (float) storedModule.getScale());
            // Drawn at 0,0 because the translation already places it, which makes the scale grow
            // the text from the element's corner.
            context.method_25303(client.field_1772, widget.getDisplayText(), 0, 0, -1);
            stack.popMatrix();
        });
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The first hit is consumed and returned as true, so default handling never sees a press
        // on an element.
        for (GUIClickableWidget widget : elements.keySet()) {
            if (widget.method_25405(mouseX, mouseY)) {
                dragged = widget;
                offsetX = mouseX - widget.method_46426();
                offsetY = mouseY - widget.method_46427();
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // A drag that did not start on an element keeps the default behaviour.
        if (dragged == null) {
            return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        }
        // Pressing at 330,185 on an element at 320,180 gives offset 10,5, so dragging to 100,60
        // places it at 90,55.
        dragged.method_46421((int) (mouseX - offsetX));
        dragged.method_46419((int) (mouseY - offsetY));
        return true;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (dragged == null) {
            return super.method_25406(mouseX, mouseY, button);
        }
        // Storage is written only on release; 90/640 stores 0.140625, and fractions keep the place
        // stable when the window size changes.
        hudStorage.updatePosition(elements.get(dragged),
                dragged.method_46426() / (double) field_22789, dragged.method_46427() / (double) field_22790);
        // Cleared so that later drag and release events without a press fall through to super.
        dragged = null;
        return true;
    }
}
