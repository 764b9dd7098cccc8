/*
 * Keeps a map from module class name to that module's saved HUD settings, marked with Gson's
 * @Expose, and saves edits by calling the inherited update after each change. The first time
 * getStoredModule is asked for a class, it creates and saves a default entry. addModule inserts an
 * entry but does not save it.
 */
package mike.prisonsutil.storage;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import mike.prisonsutil.core.AbstractConfig;
import mike.prisonsutil.wrapper.StoredModule;

@Getter
public class HudStorage extends AbstractConfig {

    @Expose
    private final Map<String, StoredModule> modules = new HashMap<>();

    public HudStorage() {
        super("PrisonsUtil-Storage");
    }

    /**
     * Returns null when no entry exists for the id; unlike getStoredModule it never creates one.
     */
    public StoredModule getModule(final String moduleID) {
        return this.modules.get(moduleID);
    }

    public StoredModule getStoredModule(final Class<? extends mike.prisonsutil.modules.Module> moduleClass) {
        // Keys are fully qualified class names, so getModule must be given that same string to
        // find the entry.
        if (!this.modules.containsKey(moduleClass.getName())) {
            this.modules.put(moduleClass.getName(), new StoredModule());
            this.update();
        }
        return this.modules.get(moduleClass.getName());
    }

    /**
     * Replaces any existing entry without calling update, so the change is saved only by a later
     * update call.
     */
    public void addModule(final String moduleID, final StoredModule module) {
        this.modules.put(moduleID, module);
    }

    public void updatePosition(final StoredModule storedModule, final double x, final double y) {
        storedModule.setX(x);
        storedModule.setY(y);
        this.update();
    }

    public void updateScale(final StoredModule storedModule, final double scale) {
        storedModule.setScale(scale);
        this.update();
    }

    public void updateText(final StoredModule storedModule, final String text) {
        storedModule.setDisplayText(text);
        this.update();
    }
}
