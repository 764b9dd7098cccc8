/*
 * Editor for the satchel HUD. It stacks a scale slider over 0 to 2, a button that cycles the
 * satchel display option, and a Back button that opens a new ModuleScreen. Unlike the cooldown
 * editor, the slider's starting position and its label come from the stored module entry rather
 * than the live module. A change is written to storage and to the module.
 */
package mike.prisonsutil.screen.subscreen;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.enums.Option;
import mike.prisonsutil.modules.SatchelModule;
import mike.prisonsutil.screen.CosmicUtilityScreen;
import mike.prisonsutil.screen.ModuleScreen;
import mike.prisonsutil.service.ModService;
import mike.prisonsutil.storage.HudStorage;
import mike.prisonsutil.storage.OptionsStorage;
import mike.prisonsutil.wrapper.SliderType;
import mike.prisonsutil.wrapper.StoredModule;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class SatchelHudScreen extends class_437 implements CosmicUtilityScreen {

    private final HudStorage hudStorage;
    private final ModService modService;
    private final OptionsStorage optionsStorage;
    /**
     * The slider callback refers to this field, so it is reassigned on every init and the callback
     * always targets the current slider.
     */
    private SliderType sliderType;
    private final class_310 client = class_310.method_1551();

    public SatchelHudScreen() {
        super(class_2561.method_30163("Satchel Hud"));
        this.modService = PrisonsutilClient.INSTANCE.getModService();
        this.hudStorage = modService.getHudStorage();
        this.optionsStorage = PrisonsutilClient.INSTANCE.getServices().getOptionsStorage();
    }

    @Override
    protected void method_25426() {
        renderButtons();
        super.method_25426();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        drawHeader(this, context);
        drawTitle(this, context, "Satchel HUD");
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    private void renderButtons() {
        // Calculate center positions
        int len = 150;
        int xPos = (this.field_22789 - len) / 2; // Center X for buttons
        // Rows are 25 pixels apart. For example, height 270 gives yPos 97, so the slider is at 97,
        // the display button at 122 and Back at 147.
        int yPos = (this.field_22790 - 75) / 2; // Center Y for the slider


        StoredModule storedModule = hudStorage.getStoredModule(SatchelModule.class);
        var satchelModule = ((SatchelModule)modService.getModule(SatchelModule.class));
        // Scale slider (centered horizontally)
        sliderType = new SliderType(
                xPos, yPos,
                len, 20,
                "Scale: " + String.format("%.1f", storedModule.getScale()),
                SliderType.normalize(storedModule.getScale(), 0, 2),
                0, 2,
                () -> {


                    // The lower clamp runs before the real value is read. The upper clamp runs
                    // after it, so the real value is capped to 2 by hand below.
                    if (sliderType.getValue() < 0) {
                        sliderType.setValue(0);
                    }

                    var setVal = sliderType.getRealValue();
                    if (sliderType.getValue() > 1) {
                        sliderType.setValue(1);
                    }

                    if (setVal > 2) {
                        setVal = 2;
                    }

                    // The storage entry and the module may receive different numbers: storage gets
                    // the real value read again after clamping, and the module gets setVal.
                    hudStorage.updateScale(storedModule, sliderType.getRealValue());
                    satchelModule.setScale(setVal);
                    // The label reads the stored entry's scale after updateScale, not the module's
                    // scale.
                    sliderType.method_25355(
                            class_2561.method_30163("Scale: " + String.format("%.1f", storedModule.getScale()))
                    );
                });

        this.method_37063(
                class_4185.method_46430(class_2561.method_30163("Satchel Display: " + class_124.field_1054 + optionsStorage.getSatchelOptionType().getDisplayText()), (action) -> {
                            optionsStorage.updateOption(Option.SATCHEL);
                            // Rebuilding the widgets after cycling the option makes the button
                            // show the new display text.
                            method_48640();
                        })
                        .method_46434(xPos, yPos + 25, len, 20)
                        .method_46431()
        );

        // The slider is added after the display button, even though it sits above it on screen.
        this.method_37063(sliderType);

        // Back Button (Centered Horizontally)
        this.method_37063(
                class_4185.method_46430(class_2561.method_30163("Back"), (action) -> client.method_1507(new ModuleScreen(modService)))
                        .method_46434(xPos, yPos + 50, len, 20)
                        .method_46431()
        );
    }
}
