/*
 * Editor for the cooldown HUD's scale. It shows a slider over the range 0 to 2 and a Back button
 * that returns to a new ModuleScreen. Each slider change clamps the value, writes it to both the
 * HUD storage entry and the live module, then relabels the slider with the module's scale to one
 * decimal place.
 */
package mike.prisonsutil.screen.subscreen;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.screen.CosmicUtilityScreen;
import mike.prisonsutil.screen.ModuleScreen;
import mike.prisonsutil.service.ModService;
import mike.prisonsutil.storage.HudStorage;
import mike.prisonsutil.wrapper.SliderType;
import mike.prisonsutil.wrapper.StoredModule;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class CooldownHudScreen extends class_437 implements CosmicUtilityScreen {

    private final HudStorage hudStorage;
    private final ModService modService;
    /**
     * The callback reads this field rather than a local variable, so it always acts on the slider
     * built by the latest init.
     */
    private SliderType sliderType;
    private final class_310 client = class_310.method_1551();

    public CooldownHudScreen() {
        super(class_2561.method_30163("Cooldown HUD"));
        this.modService = PrisonsutilClient.INSTANCE.getModService();
        this.hudStorage = modService.getHudStorage();
    }

    @Override
    protected void method_25426() {
        renderButtons();
        super.method_25426();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        drawHeader(this, context);
        drawTitle(this, context, "Cooldown HUD");
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    private void renderButtons() {
        // Calculate center positions
        int len = 150;
        int xPos = (this.field_22789 - len) / 2; // Center X for buttons
        // Layout uses the screen's size. For example, height 270 gives yPos 97, putting the slider
        // at 97 and Back at 122.
        int yPos = (this.field_22790 - 75) / 2; // Center Y for the slider


        StoredModule storedModule = hudStorage.getStoredModule(CooldownModule.class);
        var cooldownModule = ((CooldownModule)modService.getModule(CooldownModule.class));
        // Scale slider (centered horizontally)
        sliderType = new SliderType(
                xPos, yPos,
                len, 20,
                "Scale: " + String.format("%.1f", cooldownModule.getScale()),
                SliderType.normalize(cooldownModule.getScale(), 0, 2),
                0, 2,
                () -> {


                    // The lower clamp runs before the real value is read, so setVal reflects it.
                    // The upper clamp runs after, which is why setVal is capped at 2 separately
                    // below.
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

                    // Storage gets the real value read again after both clamps, while the module
                    // gets the separately capped setVal.
                    hudStorage.updateScale(storedModule, sliderType.getRealValue());
                    cooldownModule.setScale(setVal);
                    sliderType.method_25355(
                            class_2561.method_30163("Scale: " + String.format("%.1f", cooldownModule.getScale()))
                    );
                });
        this.method_37063(sliderType);

        // Back Button (Centered Horizontally)
        this.method_37063(
                class_4185.method_46430(class_2561.method_30163("Back"), (action) -> client.method_1507(new ModuleScreen(modService)))
                        .method_46434(xPos, yPos + 25, len, 20)
                        .method_46431()
        );
    }
}
