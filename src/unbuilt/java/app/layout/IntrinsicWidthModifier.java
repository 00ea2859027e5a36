/*
 * Layout modifier that sets a child's width to its minimum or maximum intrinsic width, as
 * intrinsicSize picks, while leaving height open. Intrinsic-width queries through this modifier
 * report that same chosen width, and height queries go straight to the child. A parent asking
 * before measurement therefore sees the width that measure will use.
 */
package app.layout;

import app.coroutine.ResultRegistry;
import app.core2.LayoutModifier;
import app.core2.NodeCoordinator;
import app.dispatch3.PlacementBlock;
import app.measure.Measurable;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.NodeCanvas;
import app.stdlib.DefaultValue;
import app.text3.Constraints;
import app.text3.ConstraintsKt;
import app.text3.Preconditions;

public final class IntrinsicWidthModifier extends ResultRegistry implements LayoutModifier {
    public boolean fillBounds;
    public IntrinsicSize intrinsicSize;

    @Override
    public final int maxIntrinsicHeight(NodeCoordinator nodeCoordinator, Measurable measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(NodeCoordinator nodeCoordinator, Measurable measurable, int i) {
        // Min and max queries give the same chosen intrinsic, so with Min a parent's
        // maxIntrinsicWidth also gets the child's minimum.
        return this.intrinsicSize == IntrinsicSize.Min ? measurable.minIntrinsicWidth(i) : measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(NodeCoordinator nodeCoordinator, Measurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(NodeCoordinator nodeCoordinator, Measurable measurable, int i) {
        return this.intrinsicSize == IntrinsicSize.Min ? measurable.minIntrinsicWidth(i) : measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int minWidth;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            // The intrinsic width is queried at the incoming maxHeight.
            minWidth = measurable.minIntrinsicWidth(Constraints.maxHeight(j));
        } else {
            minWidth = measurable.maxIntrinsicWidth(Constraints.maxHeight(j));
        }
        // A negative intrinsic width is raised to 0.
        if (minWidth < 0) {
            minWidth = 0;
        }
        if (minWidth < 0) {
            Preconditions.throwIllegalArgument("width must be >= 0");
        }
        // Both width bounds equal the intrinsic width, so 120 gives a width of 120 to 120, with
        // height from 0 to Integer.MAX_VALUE.
        long fixedWidth = ConstraintsKt.fixedWidth(minWidth, minWidth, 0, Integer.MAX_VALUE);
        // With fillBounds, the fixed constraints are first combined with the incoming ones through
        // constrainWidth; otherwise they are passed as they are.
        NodeCanvas placeable = measurable.measure(this.fillBounds ? ConstraintsKt.constrainWidth(j, fixedWidth) : fixedWidth);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(placeable, 3);
        return measureScope.layout(width, height, DefaultValue.EMPTY_ALIGNMENT_LINES, placementBlock);
    }
}
