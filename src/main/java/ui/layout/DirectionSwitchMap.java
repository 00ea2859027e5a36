/*
 * Builds a table from each LayoutDirection ordinal to a case number, Ltr to 1 and Rtl to 2; a
 * constant missing at run time only leaves its slot at 0.
 */
package ui.layout;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class DirectionSwitchMap {

    // Maps layout direction ordinals to switch case numbers
    public static final int[] layoutDirectionMap;

    static {
        int[] map = new int[LayoutDirection.values().length];
        try {
            map[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        layoutDirectionMap = map;
    }
}
