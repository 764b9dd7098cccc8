// Stand-in for the Fabric loader: only the config folder, `config` in the working directory
// unless the game's stand-in points it elsewhere.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {

    private static final FabricLoader INSTANCE = new FabricLoader();
    /**
     * A public field the tests set; Fabric's loader has no way to change the folder.
     */
    public Path configDir = Path.of("config");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return configDir;
    }
}
