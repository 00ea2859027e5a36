/*
 * Two-argument callbacks whose arguments differ by selector: a composer and mask for 0, a response
 * and throwable for 1, a pointer change and drag amount for 7, and a scroll delta and velocity for
 * the rest. Only selector 1 returns its callee's result; the others return lang.Unit.
 */
package app.dispatch3

import com.anthropic.core.http.HttpResponseFor
import com.anthropic.core.opentelemetry.ApiCallClient
import com.anthropic.core.opentelemetry.TraceApiCall
import composables.ComposableContent
import functions.Function2
import functions.Producer
import gestures.DragDelta
import gestures.DragNode
import gestures.ScrollSession
import gestures.ScrollingLogic
import geometry.DragEvent
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import modifiers.Modifier
import app.core2.StateReader
import pointers.PointerChange
import runtime.ComposeFunctions
import runtime.Composer2
import app.ui.CallScreens
import app.ui.DriveScreen
import app.ui.DriveState
import app.ui.ScreenDependencies
import settings.Settings2
import threads.ThreadRunner
import tracking.Tracker

// Two-argument callbacks that share a class: `selector` picks the variant,
// `first`..`third` hold the values it captured. Selectors 2 to 6, which the two fixed-selector
// constructors build, are in src/main/java/app/dispatch3/EventHandler.kt.
class EventHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int
) : Function2 {
    constructor(first: Any?, second: Any?, third: Any?, unused: Int, selector: Int) : this(first, second, third, selector)

    constructor(second: String, first: Modifier, third: ComposableContent, unused: Int) : this(first, second, third, 6)

    constructor(second: String, third: List<*>, first: Modifier, unused: Int) : this(first, second, third, 3)

    override fun invoke(input: Any?, extra: Any?): Any? {
        return when (selector) {
            0 -> {
                val modifier = first as Modifier
                val settings = second as Settings2
                val content = third as ComposableContent
                val composer = input as Composer2
                val firstChangedMask = extra as Int
                // The changed value comes from updateChangedFlags(385); the mask given to invoke
                // is only type-checked.
                Repository.render(modifier, settings, content, composer, ComposeFunctions.updateChangedFlags(385))
                lang.Unit
            }
            1 -> {
                val firstDeferred = first as CompletableFuture<*>
                val completionToken = second as com.anthropic.core.opentelemetry.d_2
                val streamingClient = third as ApiCallClient
                // Response and throwable may each be null; both go to TraceApiCall.k after the
                // three captures, and k's result is returned.
                val httpResponse = input as HttpResponseFor<*>?
                val throwable = extra as Throwable?
                TraceApiCall.k(firstDeferred, completionToken, streamingClient, httpResponse, throwable)
            }
            7 -> {
                val node = first as DragNode
                val lastPosition = second as Ref.LongRef
                val tracker = third as Tracker
                val change = input as PointerChange
                val dragAmount = extra as DragEvent
                // The node's current root position is compared with the one stored last time, so
                // the node's own movement is folded into node.offset before tracking.
                val position = StateReader.coordinatesOf(node).localToRoot(0L)
                // shift the accumulated offset by how far the node itself moved
                if (!DragEvent.isEqual(position, lastPosition.element)) {
                    val moved = DragEvent.subtract(position, lastPosition.element)
                    node.offset = DragEvent.add(node.offset, moved)
                }
                // Stored on every call, changed or not, so the next call compares against this
                // position.
                lastPosition.element = position
                ThreadRunner.track(tracker, change, node.offset)
                // Skipped when events is null; the tracking call above still runs.
                node.events?.send(DragDelta(dragAmount.packed))
                lang.Unit
            }
            else -> {
                // Every selector other than 0, 1 and 7 lands here. consumed is a running total:
                // with consumed 3 and delta 10, only 7 is reversed, made an offset and dispatched,
                // and the amount the session reports is reversed back and added to consumed.
                val consumed = first as Ref.FloatRef
                val logic = second as ScrollingLogic
                val session = third as ScrollSession
                val delta = input as Float
                val velocity = extra as Float
                val offset = logic.toOffset(logic.reverse(delta - consumed.element))
                val sessionLogic = session.logic
                val used = logic.reverse(logic.toSingleAxis(sessionLogic.dispatch(sessionLogic.dispatchScope, offset, 1)))
                consumed.element += used
                lang.Unit
            }
        }
    }
}
