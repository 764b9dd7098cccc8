/*
 * Unit tests for the two storage classes, each test run against its own empty config folder. They
 * cover advancing an option that has no selected entry, the fallback for an out-of-range index,
 * that a missing module entry is created and saved on lookup, and that loading without a file
 * gives defaults and writes nothing.
 */
package mike.prisonsutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import mike.prisonsutil.core.AbstractConfig;
import mike.prisonsutil.enums.Option;
import mike.prisonsutil.enums.SatchelOptionType;
import mike.prisonsutil.modules.SatchelModule;
import mike.prisonsutil.storage.HudStorage;
import mike.prisonsutil.storage.OptionsStorage;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StorageTest {

    @TempDir
    Path configDir;

    @BeforeEach
    void pointConfigDir() {
        // Points the loader at the test folder before any storage is touched.
        FabricLoader.getInstance().configDir = configDir;
    }

    @Test
    void optionsWithoutSelectedEntryAdvanceTheMemoryEntry() {
        var options = AbstractConfig.load(new OptionsStorage());
        options.getSelectedOptions().remove(Option.SATCHEL);
        // With the selected entry removed, updating advances the memory entry, which then becomes
        // the selected one; one step saves AMOUNT.
        options.updateOption(Option.SATCHEL);

        assertSame(options.getMemoryOptions().get(Option.SATCHEL), options.getSelectedOptions().get(Option.SATCHEL));
        assertEquals(SatchelOptionType.AMOUNT, AbstractConfig.load(new OptionsStorage()).getSatchelOptionType());
    }

    @Test
    void optionIndexWithoutTypeGivesPercent() {
        var options = new OptionsStorage();
        // Index 7 matches no display type, so the result falls back to PERCENT.
        options.getSelectedOptions().get(Option.SATCHEL).setCurrentIndex(7);
        assertEquals(SatchelOptionType.PERCENT, options.getSatchelOptionType());
    }

    @Test
    void missingStoredModuleIsCreatedAndSaved() {
        // The lookup alone writes the file; no update call is made.
        new HudStorage().getStoredModule(SatchelModule.class);
        assertTrue(AbstractConfig.load(new HudStorage()).getModules().containsKey(SatchelModule.class.getName()));
    }

    @Test
    void loadingWithoutFileGivesDefaults() {
        var options = AbstractConfig.load(new OptionsStorage());
        var hud = AbstractConfig.load(new HudStorage());
        assertEquals(SatchelOptionType.PERCENT, options.getSatchelOptionType());
        assertTrue(hud.getModules().isEmpty());
        // Loading never creates the file; only an explicit save would.
        assertTrue(Files.notExists(configDir.resolve("PrisonsUtil-Storage.json")));
    }
}
