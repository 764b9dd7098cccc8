/*
 * Holds one HUD module's saved state, with every field marked with Gson's @Expose. By default it
 * is enabled, x and y are 0.5, scale is 1, and the display text is two class_124 constants
 * followed by "Mod Text".
 */
package mike.prisonsutil.wrapper;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;

@Setter
@Getter
@Environment(EnvType.CLIENT)
public class StoredModule {

    @Expose
    private boolean enabled = true;

    @Expose
    private double x = .5d;

    @Expose
    private double y = .5D;

    @Expose
    private double scale = 1D;

    @Expose
    private String displayText = String.valueOf(class_124.field_1054) + class_124.field_1067 + "Mod Text";

}
