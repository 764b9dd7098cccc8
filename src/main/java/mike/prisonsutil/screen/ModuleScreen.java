/*
 * Main menu that toggles modules and opens their editors. Each button's label shows the module's
 * on/off state, read once when init builds the buttons. A toggle goes through updateModule: it
 * flips the module, copies the new state into the HUD storage entry, saves, and rebuilds the
 * widgets so the labels are read again. Render draws the shared header first, then the body, then
 * the widgets on top.
 */
package mike.prisonsutil.screen;

import lombok.Getter;
import lombok.Setter;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.ChatNotificationModule;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.modules.Hud;
import mike.prisonsutil.modules.MessageNotificationModule;
import mike.prisonsutil.modules.Module;
import mike.prisonsutil.modules.PeacefulMiningModule;
import mike.prisonsutil.modules.SatchelModule;
import mike.prisonsutil.screen.subscreen.CooldownHudScreen;
import mike.prisonsutil.screen.subscreen.SatchelHudScreen;
import mike.prisonsutil.service.ModService;
import mike.prisonsutil.storage.OptionsStorage;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_9848;

@Getter
@Environment(EnvType.CLIENT)
public class ModuleScreen extends class_437 implements CosmicUtilityScreen {

    private final ModService modService;
    private final OptionsStorage optionsStorage;
    /**
     * The client is read once when the screen is constructed and reused for text widths, window
     * size and screen switching.
     */
    private final class_310 client = class_310.method_1551();

    private final String screenTitle = "Cosmic Utilities";
    @Setter
    private boolean animationPlayed = false;
    @Setter
    private int titleOpacity = 0;

    public ModuleScreen(ModService modService) {
        super(class_2561.method_30163("Modules"));
        this.modService = modService;
        // The module service comes from the caller, while the options storage is fetched from the
        // client singleton's services.
        this.optionsStorage = PrisonsutilClient.INSTANCE.getServices().getOptionsStorage();
    }

    @Override
    protected void method_25426() {
        // The buttons are added before the superclass init, and they are recreated on every init,
        // so each rebuild re-reads the toggle states.
        renderButtons();
        super.method_25426();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        drawHeader(this, context);
        renderBody(context);
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    private void renderBody(class_332 context) {
        // The backdrop starts at y 51, just below the header's divider line.
        context.method_25294(0, 51, field_22789, field_22790, class_9848.method_61324(60, 0, 0, 0));

        String moduleText = "Modules";

        // The centre uses the screen's own width and the 2x text width. For example, text width 40
        // on a 480-wide screen gives x = (480 - 80) / 2 = 200.
        var x = (field_22789 - client.field_1772.method_1727(moduleText) * 2) / 2;

        var textWidth = client.field_1772.method_1727(moduleText);

        // Decorative bars are drawn either side of the heading at rows 73 to 76. With text width
        // 40 and x 200, the left bar spans 90 to 195 and the right bar spans 282 to 390.
        context.method_25294(x - 110, 73, x - 5, 76, class_9848.method_61324(255, 255, 255, 255));
        context.method_25294(x + textWidth + 42, 73, x + textWidth + 150, 76, class_9848.method_61324(255, 255, 255, 255));

        // Render the text with a larger scale (e.g., 2x)
        var stack = context.method_51448();

        stack.pushMatrix();
        stack.translate(x, 68);
        stack.scale(2.0F, 2.0F); // Scale by 2x
        context.method_25303(client.field_1772, moduleText, 0, 0, class_9848.method_61324(255, 255, 255, 255));
        stack.popMatrix();
    }

    private void renderButtons() {
        int buttonWidth = 150;
        // The grid is laid out around the window's scaled width. With width 480, x is 165, so the
        // columns start at 90, 240 and 390 in rows at y 100, 125 and 150.
        int x = (client.method_22683().method_4486() - buttonWidth) / 2;
        var y = (client.method_22683().method_4502() - 20) / 2;
        this.method_37063(class_4185
                .method_46430(class_2561.method_30163("Peaceful Mining: " + getEnabledText(PeacefulMiningModule.class)), (action) -> updateModule(PeacefulMiningModule.class))
                .method_46434(x - 75, 100, buttonWidth, 20)
                .method_46431());

        this.method_37063(class_4185
                .method_46430(class_2561.method_30163("Satchel Hud: " + getEnabledText(SatchelModule.class)), (action) -> updateModule(SatchelModule.class))
                .method_46434(x + 75, 100, buttonWidth, 20)
                .method_46431());

        this.method_37063(class_4185
                .method_46430(class_2561.method_30163("Edit"), (action) -> client.method_1507(new SatchelHudScreen()))
                .method_46434(x + 225, 100, 75, 20)
                .method_46431());

        this.method_37063(class_4185
                .method_46430(class_2561.method_30163("Cooldown Hud: " + getEnabledText(CooldownModule.class)), (action) -> updateModule(CooldownModule.class))
                .method_46434(x + 75, 125, buttonWidth, 20)
                .method_46431());

        this.method_37063(class_4185
                .method_46430(class_2561.method_30163("Edit"), (action) -> client.method_1507(new CooldownHudScreen()))
                .method_46434(x + 225, 125, 75, 20)
                .method_46431());

        this.method_37063(class_4185
                .method_46430(class_2561.method_30163("Chat Notifications: " + getEnabledText(ChatNotificationModule.class)), (action) -> updateModule(ChatNotificationModule.class))
                .method_46434(x - 75, 125, buttonWidth, 20)
                .method_46431());

        this.method_37063(class_4185
                .method_46430(class_2561.method_30163("Message Notifications: " + getEnabledText(MessageNotificationModule.class)), (action) -> updateModule(MessageNotificationModule.class))
                .method_46434(x - 75, 150, buttonWidth, 20)
                .method_46431());

        // This is the only button placed by the vertical centre. The cast expects the service to
        // return a Hud instance for Hud.class.
        this.method_37063(class_4185
                .method_46430(class_2561.method_30163("Edit HUD"), (action) -> client.method_1507(new HudScreen((Hud) modService.getModule(Hud.class))))
                .method_46434(x, y, buttonWidth, 20)
                .method_46431());
    }

    @Override
    public void method_25419() {
        super.method_25419();
        // Resetting after the superclass close means the next instance state starts unplayed and
        // fully transparent.
        this.animationPlayed = false;
        this.titleOpacity = 0;
    }

    /**
     * Toggle first, so isToggled already holds the new state when it is copied into storage. Then
     * save, then rebuild, so the label matches the new state.
     */
    private void updateModule(Class<? extends Module> module) {
        var mod = modService.getModule(module);
        mod.toggle();
        var storedModule = modService.getHudStorage().getStoredModule(module);
        storedModule.setEnabled(mod.isToggled());
        modService.getHudStorage().update();
        method_48640();
    }

    private String getEnabledText(Class<? extends Module> mod) {
        Module module = modService.getModule(mod);
        // The colour code is prefixed to the word, making it green when enabled and red when
        // disabled.
        return module.isToggled() ? class_124.field_1060 + "Enabled" : class_124.field_1061 + "Disabled";
    }
}
