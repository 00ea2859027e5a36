/*
 * A layout modifier that lets its content be measured wider than the space it is given while
 * reporting at most that space. The child is measured under the incoming constraints only when its
 * max intrinsic width at the max height is below the max width. The reported size is the child's
 * height, with its width clamped to the max width. equals and hashCode both cover all four
 * constructor values.
 */
package app.dispatch3

import functions.Producer
import hashing.HashHelper
import input.TextLayoutCache
import kotlin.math.min
import layout.LayoutModifier
import layout.Measurable
import layout.MeasureResult
import layout.MeasureScope
import maps.MapConstants
import app.text3.Constraints

class HorizontalScrollModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TextLayoutCache,
    val textLayoutResultProvider: Producer,
) : LayoutModifier {
    override fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // Content narrower than the available width keeps the given constraints; otherwise the width is unbounded.
        val childConstraints = if (measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints)) < Constraints.maxWidth(constraints)) {
            constraints
        } else {
            Constraints.copyWith(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
        }
        val placeable = measurable.measure(childConstraints)
        // Example: a max width of 300 and a child measured 500 wide give a layout 300 wide; a
        // child 200 wide keeps 200.
        val width = min(placeable.width, Constraints.maxWidth(constraints))
        val height = placeable.height
        // Placement is left to MeasureLambda, which receives this modifier, the placeable and the
        // clamped width.
        val measureLambda = MeasureLambda(this, measureScope, placeable, width, 0)
        return measureScope.layout(width, height, MapConstants.NONE, measureLambda)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, in the same order.
        var result = scrollerPosition.hashCode() * 31
        result = HashHelper.combine(cursorOffset, result, 31)
        result = (transformedText.hashCode() + result) * 31
        result = textLayoutResultProvider.hashCode() + result
        return result
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
