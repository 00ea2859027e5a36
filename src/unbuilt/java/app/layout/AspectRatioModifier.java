/*
 * Layout modifier that fixes a child's width and height to the incoming maximum times aspectRatio,
 * clamped to the incoming range, and then places the child at its measured size. orientation
 * limits which axis is fixed: Vertical leaves the width range as given and Horizontal leaves the
 * height range as given. An unbounded axis is also left as given.
 */
package app.layout;

import app.coroutine.ResultRegistry;
import app.core2.LayoutModifier;
import app.dispatch3.PlacementBlock;
import app.measure.Measurable;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.NodeCanvas;
import app.stdlib.DefaultValue;
import app.text3.Constraints;
import app.text3.ConstraintsKt;

public final class AspectRatioModifier extends ResultRegistry implements LayoutModifier {
    public float aspectRatio;
    public Orientation orientation;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int i;
        int i2;
        int i3;
        int i4;
        if (Constraints.hasBoundedWidth(j) && this.orientation != Orientation.Vertical) {
            // Example: maxWidth 300, minWidth 0 and aspectRatio 1.5 give 450, which is clamped to
            // 300, so min and max width both become 300.
            int round = Math.round(((float) Constraints.maxWidth(j)) * this.aspectRatio);
            int minWidth = Constraints.minWidth(j);
            int maxWidth = Constraints.maxWidth(j);
            if (round < minWidth) {
                round = minWidth;
            }
            if (round > maxWidth) {
                round = maxWidth;
            }
            i2 = round;
            i = round;
        } else {
            // Unbounded width, or Vertical orientation, keeps the incoming width range.
            i = Constraints.minWidth(j);
            i2 = Constraints.maxWidth(j);
        }
        if (Constraints.hasBoundedHeight(j) && this.orientation != Orientation.Horizontal) {
            int round2 = Math.round(((float) Constraints.maxHeight(j)) * this.aspectRatio);
            int minHeight = Constraints.minHeight(j);
            int maxHeight = Constraints.maxHeight(j);
            // Same clamp as for width, written the other way round: a value under minHeight
            // becomes minHeight, and one over maxHeight becomes maxHeight. For example, maxHeight
            // 200 and ratio 0.5 fix the height at 100.
            if (round2 >= minHeight) {
                minHeight = round2;
            }
            if (minHeight <= maxHeight) {
                maxHeight = minHeight;
            }
            i4 = maxHeight;
            i3 = maxHeight;
        } else {
            i3 = Constraints.minHeight(j);
            i4 = Constraints.maxHeight(j);
        }
        NodeCanvas placeable = measurable.measure(ConstraintsKt.create(i, i2, i3, i4));
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(placeable, 2);
        // Reports the child's own measured size rather than the computed bounds.
        return measureScope.layout(width, height, DefaultValue.EMPTY_ALIGNMENT_LINES, placementBlock);
    }
}
