/*
 * Ties an Android view holder to its layout node through callbacks chosen by kind, with the view
 * and holder captured for every kind. Kind 0 attaches the holder to an owning views container.
 * Kind 1 repositions the view. Other kinds also reposition it, request layout, and re-send window
 * insets when the position or size changed.
 */
package app.view.callbacks

import android.view.View

import compat.AccessibilitySupport
import layout.Event
import layout.LayoutCoordinates
import node.ActionIcon
import node.ActionIcon2
import platform.AndroidViewsContainer
import platform.ViewHolderListener
import app.text3.IntSizeValue

class ViewLayoutActions(
    private val view: AndroidViewHolder,
    private val holder: ActionIcon,
    private val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // For a views container, both maps are filled so the holder and layout node can
                // find each other. The holder is then added as a child and made important for
                // accessibility with its own delegate.
                val owner = it as ActionIcon2
                val container = owner as? AndroidViewsContainer
                if (container != null) {
                    val holderToLayoutNode = container.androidViewsHandler.holderToLayoutNode
                    holderToLayoutNode.put(view, holder)
                    container.androidViewsHandler.addView(view)
                    container.androidViewsHandler.layoutNodeToHolder.put(holder, view)
                    view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    AccessibilitySupport.setDelegate(view, ViewHolderListener(container, holder, container))
                }
                // The wrapped view is added only when it is not already a child, so repeated
                // attaches do not add it twice.
                if (view.view.parent !== view) {
                    view.addView(view.view)
                }
            }

            1 -> {
                it as Event?
                HolderLayout.positionView(view, holder)
            }

            else -> {
                val coordinates = it as LayoutCoordinates
                HolderLayout.positionView(view, holder)
                (view.owner as AndroidViewsContainer).layoutRequested = true
                // location still holds the previous screen coordinates. getLocationOnScreen
                // overwrites it in place, so the old values are copied out first.
                val location = view.locationOnScreen
                val previousX = location[0]
                val previousY = location[1]
                view.view.getLocationOnScreen(location)
                val previousSize = view.lastSize
                val size = coordinates.getSize()
                view.lastSize = size
                val insets = view.insets
                // Re-dispatch insets when the view moved on screen or changed size.
                if (insets != null && (previousX != location[0] || previousY != location[1] || !IntSizeValue.areEqual(previousSize, size))) {
                    val windowInsets = view.insetsForView(insets).toWindowInsets()
                    if (windowInsets != null) {
                        view.view.dispatchApplyWindowInsets(windowInsets)
                    }
                }
            }
        }
        return Unit
    }
}
