/*
 * Reacts to a state event only when its on/off value differs from the scroll request's current
 * one. On a change it stores the new value. It then expands through Repository when the request is
 * on and the handler is enabled, and collapses it otherwise. Turning on also passes a new
 * SessionJob and the coroutine scope to dd.a0_2.q when a session exists; turning off calls g(null)
 * on settings.
 */
package app.dispatch3;

import dd.CoroutineScope;
import ia.Function1;
import t9.Unit;

public final class StateChangeHandler implements Function1 {
    public final ScrollRequest scrollRequest;
    public final CoroutineScope coroutineScope;
    public final r2.x_2 scope;
    public final r2.w_2 request;
    public final r2.k_2 handler;
    public final r2.p_2 source;
    public final m0.u0_2 settings;
    public final boolean enabled;
    public final z.b_2 owner;

    public StateChangeHandler(ScrollRequest scrollRequest, boolean enabled, r2.x_2 scope, r2.w_2 request, r2.k_2 handler, r2.p_2 source, m0.u0_2 settings, CoroutineScope coroutineScope, z.b_2 owner) {
        this.scrollRequest = scrollRequest;
        this.coroutineScope = coroutineScope;
        this.scope = scope;
        this.request = request;
        this.handler = handler;
        this.source = source;
        this.settings = settings;
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        h1.t_2 event = (h1.t_2) obj;
        ScrollRequest scrollRequest = this.scrollRequest;
        boolean wasOn = scrollRequest.isOn();
        boolean isOn = ((h1.v_2) event).b();
        // Equal values return Unit with no writes, so repeated events carrying the same value are
        // ignored.
        if (wasOn != isOn) {
            boolean nowOn = ((h1.v_2) event).b();
            // Written before expand or collapse, so both see the new value.
            scrollRequest.onState.setValue(nowOn);
            boolean isOnAfter = scrollRequest.isOn();
            r2.w_2 request = this.request;
            r2.p_2 source = this.source;
            boolean enabled = this.enabled;
            // With enabled false the request is collapsed even when it has just turned on.
            if (isOnAfter && enabled) {
                Repository.expand(this.scope, scrollRequest, request, this.handler, source);
            } else {
                Repository.collapse(scrollRequest);
            }
            if (((h1.v_2) event).b()) {
                Session session = scrollRequest.getSession();
                // Without a session no SessionJob is created.
                if (session != null) {
                    SessionJob job = new SessionJob(this.owner, request, scrollRequest, session, source, null);
                    dd.a0_2.q(this.coroutineScope, null, null, job, 3);
                }
            }
            if (!((h1.v_2) event).b()) {
                this.settings.g(null);
            }
        }
        return Unit.INSTANCE;
    }
}
