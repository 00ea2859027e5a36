package ui.layout;

public class GestureExclusionBase {

    /**
     * The default does nothing; subclasses override it to set exclusion rects.
     */
    public void applyExclusionRects(ScreenOverlayView screenOverlayView, int width, int height) {
    }
}
