/*
 * Base for JSON settings files. Subclasses pass a file name and mark their saved fields with
 * @Expose. load reads an existing file into an instance that already holds its constructor
 * defaults, and update writes the whole object back.
 */
package mike.prisonsutil.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * A settings file, saved as JSON to the loader's config folder under the given name. Only the
 * subclass's @Expose fields are written and read.
 */
public abstract class AbstractConfig {

    /**
     * Shared by every config; load derives a builder from it so the instance-creator adapter stays
     * local to one call.
     */
    private static final Gson GSON = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setPrettyPrinting()
            .create();

    private final String name;

    protected AbstractConfig(final String name) {
        this.name = name;
    }

    /**
     * Resolved on every call, so the file follows the loader's config folder as it is at that
     * moment.
     */
    private Path getPath() {
        return FabricLoader.getInstance().getConfigDir().resolve(this.name + ".json");
    }

    public void update() {
        try {
            Files.createDirectories(this.getPath().getParent());
            Files.writeString(this.getPath(), GSON.toJson(this));
        } catch (final IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    /**
     * Reads the saved file into the given config; with no file it keeps its defaults.
     */
    public static <T extends AbstractConfig> T load(final T config) {
        // The upcast lets this static method call the private getPath, since a type variable does
        // not carry private members.
        final AbstractConfig self = config;
        if (Files.exists(self.getPath())) {
            try (Reader reader = Files.newBufferedReader(self.getPath())) {
                // Gson fills the given instance, so the defaults set by its constructor stay where
                // the file says nothing.
                GSON.newBuilder()
                        .registerTypeAdapter(self.getClass(), (InstanceCreator<AbstractConfig>) type -> self)
                        .create()
                        .fromJson(reader, self.getClass());
            } catch (final IOException exception) {
                throw new UncheckedIOException(exception);
            }
        }
        // The same object that was passed in, so a caller can write load(new X()); with no file,
        // nothing is written.
        return config;
    }
}
