/*
 * Client entry point for the mod. On start it publishes itself in INSTANCE and builds Services and
 * ModService, each of which loads its saved settings. It then registers the menu key and, at the
 * end of every client tick, opens a fresh ModuleScreen for each press it has not yet handled.
 */
package mike.prisonsutil.client;

import lombok.Getter;

import mike.prisonsutil.screen.ModuleScreen;
import mike.prisonsutil.service.ModService;
import mike.prisonsutil.service.Services;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

/**
 * The mod's client entry point: loads the saved settings and opens the menu on Right Shift.
 */
@Getter
@Environment(EnvType.CLIENT)
public class PrisonsutilClient implements ClientModInitializer {

    /**
     * Set only in onInitializeClient and null before it; HudScreen reaches ModService through it.
     */
    public static PrisonsutilClient INSTANCE;

    private Services services;
    private ModService modService;

    @Override
    public void onInitializeClient() {
        INSTANCE = this;
        this.services = new Services();
        this.modService = new ModService();

        final class_304 menuKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.prisonsutil.menu", 344, "category.prisonsutil"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop takes one queued press per pass, so two presses in one tick open the screen
            // twice, and the last one stays open.
            while (menuKey.method_1436()) {
                client.method_1507(new ModuleScreen(this.modService));
            }
        });
    }
}
