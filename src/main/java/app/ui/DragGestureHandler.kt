package app.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

// Accumulates a horizontal drag in a shared offset; SwipeAction acts on it when the drag ends.
class DragGestureHandler(val actions: HomeActions, val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A fresh offset per gesture scope is shared by all three callbacks: reset when the drag
        // starts, accumulated during it, and read when it ends. kind picks SwipeAction's rule.
        val drag = Ref.FloatRef()
        detectHorizontalDragGestures(
            onDragStart = { ResetOffset(drag, kind)(it) },
            onDragEnd = { SwipeAction(drag, actions, kind)() },
            onHorizontalDrag = { change, amount -> DragHandler(drag, this, kind)(change, amount) },
        )
    }
}
