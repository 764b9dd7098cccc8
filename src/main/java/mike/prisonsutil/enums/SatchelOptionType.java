/*
 * Order is significant: stored index 1 is PERCENT, 2 AMOUNT, 3 BOTH.
 */
package mike.prisonsutil.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * How the satchel HUD shows a satchel, in the order of the 1-based option index.
 */
@Getter
@RequiredArgsConstructor
public enum SatchelOptionType {
    PERCENT("Percent"),
    AMOUNT("Amount"),
    BOTH("Both");

    private final String displayText;
}
