/*
 * A Compose State over a font value, plus an isLoaded flag that FontResolver checks before keeping
 * a result.
 */
package ui.font;

import androidx.compose.runtime.State;

public interface FontResult extends State {
    boolean isLoaded();
}
