package ui.layout;

import android.graphics.Rect;

public final class SystemGestureExclusion extends GestureExclusionBase {

    @Override
    public final void applyExclusionRects(ScreenOverlayView screenOverlayView, int width, int height) {
        // One rectangle from 0,0 covering the full given size.
        screenOverlayView.setSystemGestureExclusionRects(be.b_2.L(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
