/*
 * Builds the live module set once. It loads HudStorage first, then makes one instance of each
 * module class, copies each one's stored enabled flag and, for HUD modules, its scale, and keys
 * them by exact class in listing order. Screens look modules up here, and the Hud shares the very
 * satchel and cooldown instances kept in the map.
 */
package mike.prisonsutil.service;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

import mike.prisonsutil.core.AbstractConfig;
import mike.prisonsutil.modules.ChatNotificationModule;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.modules.Hud;
import mike.prisonsutil.modules.HudModule;
import mike.prisonsutil.modules.MessageNotificationModule;
import mike.prisonsutil.modules.Module;
import mike.prisonsutil.modules.PeacefulMiningModule;
import mike.prisonsutil.modules.SatchelModule;
import mike.prisonsutil.storage.HudStorage;
import mike.prisonsutil.wrapper.StoredModule;

/**
 * Holds one instance of each module, each started with its saved state.
 */
public class ModService {

    /**
     * A field initializer, so it runs before the constructor body reads entries from it.
     */
    @Getter
    private final HudStorage hudStorage = AbstractConfig.load(new HudStorage());
    private final Map<Class<? extends Module>, Module> modules = new LinkedHashMap<>();

    public ModService() {
        // Kept in locals so the Hud's element list and the map hold the same objects, and a scale
        // or toggle change on one is seen through both.
        final HudModule satchelModule = new SatchelModule();
        final HudModule cooldownModule = new CooldownModule();
        // List order becomes map order through the LinkedHashMap.
        for (final Module module : List.of(new PeacefulMiningModule(), satchelModule, cooldownModule,
                new ChatNotificationModule(), new MessageNotificationModule(), new Hud(List.of(satchelModule, cooldownModule)))) {
            // Every module, the Hud included, has an entry keyed by its class.
            final StoredModule storedModule = this.hudStorage.getStoredModule(module.getClass());
            module.setToggled(storedModule.isEnabled());
            if (module instanceof HudModule hudModule) {
                hudModule.setScale(storedModule.getScale());
            }
            // Keyed by exact runtime class, so getModule needs the concrete class; HudModule.class
            // or any unlisted class gives null.
            this.modules.put(module.getClass(), module);
        }
    }

    public Module getModule(final Class<? extends Module> moduleClass) {
        return this.modules.get(moduleClass);
    }
}
