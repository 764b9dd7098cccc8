/*
 * End-to-end tests that start the mod through Game as the loader would and drive it with key
 * presses, clicks and drags at fixed points on a 640x360 screen. Each test asserts on the text the
 * current screen draws and on what a fresh load of the storage files returns, and some restart the
 * game to check that saved state is restored.
 */
package mike.prisonsutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Game;

import java.nio.file.Path;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.core.AbstractConfig;
import mike.prisonsutil.enums.Option;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.modules.HudModule;
import mike.prisonsutil.modules.PeacefulMiningModule;
import mike.prisonsutil.modules.SatchelModule;
import mike.prisonsutil.storage.HudStorage;
import mike.prisonsutil.storage.OptionsStorage;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each job as a user does it: the mod started from its entry point, the menu opened with its key,
 * clicks where the buttons are in a 640x360 window.
 */
class JobsTest {

    /**
     * A new empty folder for each test, so every test starts from defaults.
     */
    @TempDir
    Path configDir;

    @BeforeEach
    void start() throws Exception {
        // Must be set before Game.start, because the client loads its storage while starting.
        FabricLoader.getInstance().configDir = configDir;
        Game.start();
    }

    /**
     * liveScale reads the instance ModService holds, while storedScale loads the file afresh;
     * asserting both checks that a change was applied and saved.
     */
    private static double liveScale(Class<? extends HudModule> module) {
        return ((HudModule) PrisonsutilClient.INSTANCE.getModService().getModule(module)).getScale();
    }

    private static double storedScale(Class<? extends HudModule> module) {
        return AbstractConfig.load(new HudStorage()).getStoredModule(module).getScale();
    }

    @Test
    void keyOpensMenuWithEachModuleEnabled() {
        String menu = Game.run("key");
        assertTrue(menu.startsWith("-- ModuleScreen"));
        for (String module : new String[] {"Peaceful Mining", "Satchel Hud", "Cooldown Hud", "Chat Notifications", "Message Notifications"}) {
            assertTrue(menu.contains(module + ": §aEnabled"), module);
        }
    }

    @Test
    void toggleIsShownSavedAndRestored() throws Exception {
        Game.run("key");
        // The press at 200,110 lands on the Peaceful Mining toggle; the test then checks both the
        // drawn label and the saved flag.
        assertTrue(Game.run("click 200 110").contains("Peaceful Mining: §cDisabled"));
        assertFalse(AbstractConfig.load(new HudStorage()).getStoredModule(PeacefulMiningModule.class).isEnabled());

        // A second start builds a new ModService, which must read the disabled state back from the
        // file.
        Game.start();
        assertTrue(Game.run("key").contains("Peaceful Mining: §cDisabled"));
    }

    @Test
    void satchelEditorSetsScaleStepsDisplayAndGoesBack() {
        Game.run("key");
        Game.run("click 480 110");
        assertTrue(Game.run("click 282.5 150").contains("Scale: 0.5"));
        assertEquals(0.5, liveScale(SatchelModule.class), 1e-9);
        assertEquals(0.5, storedScale(SatchelModule.class), 1e-9);

        assertTrue(Game.run("click 250 170").contains("Satchel Display: §eAmount"));
        // One click moves the saved index to 2, AMOUNT; two more wrap through Both back to
        // Percent.
        assertEquals(2, AbstractConfig.load(new OptionsStorage()).getSelectedOptions().get(Option.SATCHEL).getCurrentIndex());
        assertTrue(Game.run("click 250 170").contains("Satchel Display: §eBoth"));
        assertTrue(Game.run("click 250 170").contains("Satchel Display: §ePercent"));

        // The press at 250,195 returns to the module menu.
        assertTrue(Game.run("click 250 195").startsWith("-- ModuleScreen"));
    }

    @Test
    void cooldownEditorScaleIsRestoredAtNextStart() throws Exception {
        Game.run("key");
        Game.run("click 480 130");
        assertTrue(Game.run("click 357.5 150").contains("Scale: 1.5"));
        assertEquals(1.5, liveScale(CooldownModule.class), 1e-9);
        assertEquals(1.5, storedScale(CooldownModule.class), 1e-9);

        // After the restart the scale must come from the file, since the new module instances
        // start at 1.
        Game.start();
        Game.run("key");
        assertTrue(Game.run("click 480 130").contains("Scale: 1.5"));
    }

    @Test
    void hudEditorShowsEnabledElementsAndSavesDrag() {
        Game.run("key");
        Game.run("click 400 110");
        String hud = Game.run("click 250 175");
        assertTrue(hud.startsWith("-- HudScreen"));
        // Counts the occurrences of "Mod Text": a split limit of -1 keeps trailing empty pieces,
        // so pieces minus one equals the occurrences, here exactly one element.
        assertEquals(1, hud.split("Mod Text", -1).length - 1);

        // Pressing at 330,185 and releasing at 100,60 lands at 90,55, so the grab offset of 10,5
        // is kept.
        assertTrue(Game.run("drag 330 185 100 60").contains("Mod Text\" at 90,55"));
        var cooldown = AbstractConfig.load(new HudStorage()).getStoredModule(CooldownModule.class);
        // Saved as fractions of the 640x360 screen, not as pixels.
        assertEquals(90 / 640d, cooldown.getX(), 1e-9);
        assertEquals(55 / 360d, cooldown.getY(), 1e-9);
    }
}
