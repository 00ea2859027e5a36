/*
 * Replaces the base no-op by excluding the overlay's whole area, from its origin to width by
 * height, from system gestures.
 */
package ui.layout;

import android.graphics.Rect;

import androidx.compose.ui.window.PopupLayout;

import kotlin.collections.CollectionsKt;

public final class SystemGestureExclusion extends GestureExclusionBase {

    @Override
    public final void applyExclusionRects(PopupLayout screenOverlayView, int width, int height) {
        // The one-element list replaces any exclusion rects set earlier on this view.
        screenOverlayView.setSystemGestureExclusionRects(CollectionsKt.mutableListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
