/*
 * Adds a scale that stays 1 until ModService copies the stored scale in.
 */
package mike.prisonsutil.modules;

import lombok.Getter;
import lombok.Setter;

/**
 * A module with an element on the HUD, drawn at its scale.
 */
@Getter
@Setter
public abstract class HudModule extends Module {

    private double scale = 1D;
}
