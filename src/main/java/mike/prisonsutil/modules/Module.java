/*
 * Base of every module: a toggled flag that toggle flips and that ModService sets from storage.
 */
package mike.prisonsutil.modules;

import lombok.Getter;
import lombok.Setter;

/**
 * A feature that the menu switches on and off; enabled until its stored state says otherwise.
 */
@Getter
@Setter
public abstract class Module {

    private boolean toggled = true;

    public void toggle() {
        this.toggled = !this.toggled;
    }
}
