/*
 * Default exclusion hook that ignores the overlay and its size.
 */
package ui.layout;

import androidx.compose.ui.window.PopupLayout;

public class GestureExclusionBase {

    public void applyExclusionRects(PopupLayout screenOverlayView, int width, int height) {
    }
}
