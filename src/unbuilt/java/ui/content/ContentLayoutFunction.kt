/*
 * Composes one box layout node by hand inside the current group. It remembers a StateCallback for
 * locals and adds it to the modifier, then creates or reuses a ComposeUiNode and sets its measure
 * policy, composition locals, key hash and modifier. It composes content as the node's children
 * and closes the node. When the composer allows skipping, the whole group is skipped instead.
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

/**
 * Emits a box layout node that propagates min constraints around [content]. Its modifier is
 * extended with a remembered [StateCallback] bound to [locals].
 */
class ContentLayoutFunction(
    val modifier: Modifier,
    val locals: MutableState<*>,
    val content: ComposableLambda
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0 and 1 of changed equal to 2 is the only case where the composer may skip this
        // group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            var remembered = composer.rememberedValue()
            // Created once, on first composition, so every recomposition passes the same callback
            // instance to the modifier.
            if (remembered === Composer.Empty) {
                remembered = StateCallback(locals, 2)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val callback = remembered as (Any?) -> Unit
            val nodeModifier = androidx.compose.ui.layout.a_2.b(modifier, callback)
            // TopStart alignment, with min constraints propagated to the children.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(nodeModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // A new node is built only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is remembered and applied only when it is new or has changed, so an
            // unchanged hash costs no node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // Composed between startReusableNode and endNode, so its nodes become children of this
            // box.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
