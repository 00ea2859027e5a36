package ui.font;

import q0.k2_2;

/**
 * FontResolver caches a result only when isLoaded returns true.
 */
public interface FontResult extends k2_2 {
    boolean isLoaded();
}
