/*
 * Composes the same hand-built box node as ContentLayoutFunction, but with a StateCallback bound
 * to locals under index 3 instead of 2. After the box's content, it shows overlay with onTap
 * inside the same node, so the overlay becomes a later child than content. Skipping, node reuse
 * and key-hash handling follow the same order as there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.content

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import ui.common.StateCallback
import ui.overlay.OverlayHost

/**
 * Same box layout node as [ContentLayoutFunction], additionally showing [overlay] with [onTap]
 * after [content].
 */
class ContentOverlayFunction(
    val modifier: Modifier,
    val locals: MutableState<*>,
    val content: ComposableLambda,
    val overlay: OverlayHost,
    val onTap: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // Remembered on first composition only; later passes read the same instance back.
                remembered = StateCallback(locals, 3)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val callback = remembered as (Any?) -> Unit
            val nodeModifier = androidx.compose.ui.layout.a_2.b(modifier, callback)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(nodeModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Applies the key hash only on insert, or when it differs from the remembered one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            content.invoke(composer, 0)
            // Called after content, so it is the box's last child and, by layout order, drawn over
            // content.
            overlay.show(onTap, composer, 6)
            // Closes the node opened by startReusableNode; both children must be composed before
            // this call.
            composer.endNode()
        } else {
            // Skips the whole group, leaving content and overlay as they were.
            composer.skipToGroupEnd()
        }
    }
}
