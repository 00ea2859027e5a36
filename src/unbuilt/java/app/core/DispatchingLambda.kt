/*
 * A single function object whose behaviour is fixed by the integer kind given at construction:
 * invoke casts target and input to the types that kind expects, runs one handler and returns Unit,
 * a computed value or the handler's own result. The kinds cover read tracking under a lock, handle
 * semantics, scroll clamping, service response and message callbacks, context-menu building and
 * traversal, disposal handles, animation callbacks and child placement. A mismatched target or
 * input fails with ClassCastException at the cast. Any kind not listed falls to the last branch,
 * which expects a StructuredTextBlock target and a String input.
 */
package app.core

import android.graphics.BitmapShader
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.b
import app.animation.AnimatedValue
import app.animation.AnimationRunner
import app.animation.AnimationSpecs
import app.animation.AnimationState
import app.collections.ReadCountMap
import app.compose.ComposableBody
import app.contextmenu.MenuDataNode
import app.contextmenu.MenuModifierNode
import app.core2.Session
import app.core2.StateReader
import app.dispatch3.CallbackAdapter
import app.dispatch3.DisposeHandle
import app.dispatch3.EventHandler
import app.dispatch3.HandleKind
import app.dispatch3.ScrollerPosition
import app.drawing.Canvas2
import app.effects.EffectResource
import app.geometry.Bounds
import app.graphics.BitmapIcon
import app.graphics.CanvasBridge
import app.graphics.Color2
import app.graphics.GraphicsUtils
import app.graphics.LayerScope
import app.graphics.ShaderFill
import app.layout.Event
import app.layout.NodeCanvas
import app.lazylist.ListInterval
import app.lazylist.ListScope
import app.lists.IndexedListLambda
import app.menu.MenuBuilder
import app.render.DrawContextUtils
import app.scene.BackdropInput
import app.selection.Alignment
import app.selection.HandleState
import app.selection.MessageKind
import app.selection.TextStyle
import app.semantics.Chat
import app.splash.SplashBackdrop
import app.ui.ConversationState
import app.ui.ListItemLambda
import app.ui.ScreenEffects
import app.ui.WeatherState
import com.anthropic.core.http.HttpResponse
import com.anthropic.helpers.MessageAccumulator
import com.anthropic.internal.credentials.WorkloadIdentityCredentials
import com.anthropic.internal.telemetry.MessagesCreateRecording
import com.anthropic.models.beta.messages.BetaMessage
import com.anthropic.models.messages.Message
import com.anthropic.models.messages.RawMessageStreamEvent
import com.anthropic.models.messages.StructuredContentBlock
import com.anthropic.models.messages.StructuredMessage
import com.anthropic.models.messages.StructuredMessageCreateParams
import com.anthropic.models.messages.StructuredTextBlock
import com.anthropic.models.messages.TextBlock
import com.anthropic.services.async.FileServiceAsyncImpl
import com.anthropic.services.async.MessageServiceAsync
import com.anthropic.services.async.beta.organization.plugins.VersionServiceAsyncImpl
import otel.trace.TraceSpan

/**
 * One-argument function whose behavior is chosen by [kind]; each kind hands
 * [target] and the argument to a single handler.
 */
class DispatchingLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * Builds a kind-16 instance that wraps another DispatchingLambda; the adapter argument is
     * accepted but not stored.
     */
    constructor(
        target: DispatchingLambda,
        @Suppress("UNUSED_PARAMETER") adapter: CallbackAdapter,
    ) : this(target, 16)

    override fun invoke(input: Any?): Any? {
        return when (kind) {

            0 -> {
                val actionIcon = target as ActionIcon
                // The lock keeps the lazy creation of the read map and the recorded read together.
                // activeTracker and its scope must both be non-null here, or the !! throws.
                synchronized(actionIcon.lock) {
                    val varHandler = actionIcon.activeTracker!!
                    val turn = varHandler.scope!!
                    val token = varHandler.token
                    // The first read in a scope creates one ReadCountMap and stores it both as the
                    // current map and under the scope in readsByScope, so later reads in that
                    // scope reuse the same map.
                    val provider = varHandler.scopeReads ?: ReadCountMap().also {
                        varHandler.scopeReads = it
                        varHandler.readsByScope.set(turn, it)
                    }
                    varHandler.recordRead(input, token, turn, provider)
                }
                Unit
            }
            1 -> {
                val handleState = target as HandleState
                val handler = input as Chat
                // The cursor handle's current position is stored under MessageKind.key with middle
                // alignment.
                val style = TextStyle(
                    HandleKind.Cursor,
                    handleState.position(),
                    Alignment.Middle,
                    true,
                )
                handler.set(MessageKind.key, style)
                Unit
            }
            2 -> {
                val sp = target as ScrollerPosition
                var scroll = input as Float
                // Clamps the requested delta so the offset stays within 0 to maxOffset, applies
                // it, and returns the amount actually consumed. With offset 90 and max 100, an
                // input of 20 gives next 110, so the delta becomes 10 and the offset ends at 100.
                // An input of -120 gives next -30, so the delta becomes -90 and the offset ends at
                // 0.
                val next = sp.offset.floatValue() + scroll
                val limit = sp.maxOffset
                scroll =
                    if (next > limit.floatValue()) {
                        limit.floatValue() - sp.offset.floatValue()
                    } else if (next < 0f) {
                        -sp.offset.floatValue()
                    } else {
                        scroll
                    }
                sp.offset.setFloatValue(sp.offset.floatValue() + scroll)
                scroll
            }
            // Kinds 3 through 12 pass the cast target and input straight to a static helper and
            // return its result unchanged.
            3 -> WorkloadIdentityCredentials.b(target as WorkloadIdentityCredentials, input as HttpResponse)
            4 -> MessagesCreateRecording.q(target as MessageAccumulator, input as RawMessageStreamEvent)
            5 -> MessagesCreateRecording.k(target as BetaMessage, input as TraceSpan)
            6 -> MessagesCreateRecording.l(target as Message, input as TraceSpan)
            7 -> FileServiceAsyncImpl.WithRawResponseImpl.o(
                target as FileServiceAsyncImpl.WithRawResponseImpl,
                input as HttpResponse,
            )
            8 -> MessageServiceAsync.b(target as StructuredMessageCreateParams, input as Message)
            9 -> com.anthropic.services.async.beta.FileServiceAsyncImpl.WithRawResponseImpl.o(
                target as com.anthropic.services.async.beta.FileServiceAsyncImpl.WithRawResponseImpl,
                input as HttpResponse,
            )
            10 -> com.anthropic.services.async.beta.MessageServiceAsync.a(
                target as com.anthropic.models.beta.messages.StructuredMessageCreateParams,
                input as BetaMessage,
            )
            11 -> VersionServiceAsyncImpl.WithRawResponseImpl.e(
                target as VersionServiceAsyncImpl.WithRawResponseImpl,
                input as HttpResponse,
            )
            12 -> com.anthropic.services.async.beta.skills.VersionServiceAsyncImpl.WithRawResponseImpl.E(
                target as com.anthropic.services.async.beta.skills.VersionServiceAsyncImpl.WithRawResponseImpl,
                input as HttpResponse,
            )
            14 -> {
                val node = target as MenuModifierNode
                val scope = input as MenuBuilder
                // The provider receives the menu builder together with a value read for this node
                // through StateReader.
                node.onProvide.invoke(scope, StateReader.read(node, b))
                Unit
            }
            15 -> {
                val builder = target as MenuBuilder
                (input as (Any?) -> Any?).invoke(builder)
                Unit
            }
            16 -> {
                // Only MenuDataNode sessions are accepted. For those, the node's data goes to the
                // wrapped lambda and the branch returns true; any other session throws
                // IllegalStateException.
                val handler = target as DispatchingLambda
                when (val candidate = input as Session) {
                    is MenuDataNode -> {
                        handler.invoke(candidate.data)
                        true
                    }
                    else ->
                        throw IllegalStateException(
                            "TextContextMenuDataNode.TraverseKey key must only be " +
                                "attached to instances of TextContextMenuDataNode.",
                        )
                }
            }
            17 -> {
                // Kinds 17 and 25 return a new DisposeHandle around their resource, tagged 6 and 7
                // respectively.
                DisposeHandle(target as EffectResource, 6)
            }
            23 -> {
                val splashBackdrop = target as SplashBackdrop
                val canvas = input as BackdropInput
                splashBackdrop.attach(canvas)
                Unit
            }
            24 -> {
                val handler: EventHandler = target as EventHandler
                // The animation's velocity vector is converted back through the shared converter,
                // so the handler receives the current value and its velocity in the same form.
                val spec = AnimationSpecs.converter
                val animation = input as AnimationState
                handler.invoke(
                    animation.valueState.value,
                    spec.fromVector.invoke(animation.velocity),
                )
                Unit
            }
            25 -> {
                DisposeHandle(target as AnimationRunner, 7)
            }
            26 -> {
                val siblings = target as ArrayList<NodeCanvas>
                val host = input as Event
                val count = siblings.size
                // Each sibling is placed at the origin of the host, in list order; the count is
                // read once, before the loop.
                for (index in 0 until count) {
                    Event.place(host, siblings[index], 0, 0)
                }
                Unit
            }
            27 -> StructuredContentBlock.b(target as StructuredContentBlock, input as TextBlock)
            // Kinds 27 and 28 return the static helper's result unchanged, as kinds 3 to 12 do.
            28 -> StructuredMessage.b(target as StructuredMessage, input as List<StructuredContentBlock>)
            else -> StructuredTextBlock.a(target as StructuredTextBlock, input as String)
        }
    }
}
