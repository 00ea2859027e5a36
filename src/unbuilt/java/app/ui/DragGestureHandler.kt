package app.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// Accumulates a horizontal drag in a shared offset; SwipeAction acts on it when the drag ends.
class DragGestureHandler(val actions: ScreenActions, val kind: Int) : PointerInputEventHandler {
    override suspend fun v1.v_2.invoke() {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            when (kind) {
                0 -> {
                    // A fresh offset per gesture scope is shared by all three callbacks: reset
                    // when the drag starts, accumulated during it, and read when it ends.
                    val drag = Ref.FloatRef()
                    val result = q.d0_2.e(
                        this,
                        ResetOffset(drag, 0),
                        SwipeAction(drag, actions, 0),
                        DragHandler(drag, this, 0),
                        continuation,
                        4,
                    )
                    // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any
                    // other result means detection finished, reported as Unit.
                    if (result !== COROUTINE_SUSPENDED) Unit else result
                }
                1 -> {
                    val drag = Ref.FloatRef()
                    val result = q.d0_2.e(
                        this,
                        ResetOffset(drag, 1),
                        SwipeAction(drag, actions, 1),
                        DragHandler(drag, this, 1),
                        continuation,
                        4,
                    )
                    if (result !== COROUTINE_SUSPENDED) Unit else result
                }
                else -> {
                    val drag = Ref.FloatRef()
                    val result = q.d0_2.e(
                        this,
                        ResetOffset(drag, 2),
                        SwipeAction(drag, actions, 2),
                        DragHandler(drag, this, 2),
                        continuation,
                        4,
                    )
                    if (result !== COROUTINE_SUSPENDED) Unit else result
                }
            }
        }
    }
}
