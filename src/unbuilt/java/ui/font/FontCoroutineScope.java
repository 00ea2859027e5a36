/*
 * Keeps a dispatcher and a scope built once in the constructor; the static FontExceptionHandler is
 * a single instance shared by every FontCoroutineScope and passed into each scope's construction.
 */
package ui.font;

import app.dispatch3.c1_2;
import dd.q1_2;

public final class FontCoroutineScope {
    public static final FontExceptionHandler handler = new FontExceptionHandler(dd.t_2.f);
    public final id.d_2 scope;
    public final c1_2 dispatcher;

    public FontCoroutineScope(c1_2 dispatcher) {
        this.dispatcher = dispatcher;
        ed.e_2 fallbackFont = u2.h_2.a;
        FontExceptionHandler handler = FontCoroutineScope.handler;
        this.scope = dd.a0_2.a(x9.f_2.d(handler, fallbackFont).l(x9.j_2.f).l(new q1_2(null)));
    }
}
