/*
 * Groups HUD elements; ModService passes the same satchel and cooldown instances it keeps.
 */
package mike.prisonsutil.modules;

import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The HUD itself: it says which modules have an element on it.
 */
@Getter
@RequiredArgsConstructor
public class Hud extends Module {

    private final List<HudModule> elements;
}
