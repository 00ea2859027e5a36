/*
 * Adapts a stored handler to Compose's PointerInputEventHandler. kind chooses which of three
 * suspending calls runs it inside the pointer scope.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final ia.k_2 handler;

    public PointerHandler(ia.k_2 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(v1.v_2 scope, x9.c_2 continuation) {
        switch (kind) {
            case 0: {
                Object result = q.d0_2.e(scope, null, null, new com.anthropic.client.okhttp.a_2(10, handler, scope), continuation, 7);
                // Returns t9.y_2.a when the call finishes at once, and hands back the
                // COROUTINE_SUSPENDED marker otherwise, as suspend functions must.
                return result != y9.a_2.COROUTINE_SUSPENDED ? t9.y_2.a : result;
            }
            case 1: {
                Object result = q.d2.d(scope, new com.anthropic.services.blocking.organization.s_2(13, handler, scope), continuation);
                return result != y9.a_2.COROUTINE_SUSPENDED ? t9.y_2.a : result;
            }
            default: {
                f0.b_2 block = new f0.b_2(handler, null, 1);
                // The default branch requires scope to be a v1.g0_2, and any other scope type
                // throws ClassCastException.
                Object result = ((v1.g0_2) scope).Q0(block, continuation);
                return result != y9.a_2.COROUTINE_SUSPENDED ? t9.y_2.a : result;
            }
        }
    }
}
