/*
 * When a() runs, removes the stored task from the callbacks queued on host field h, so it no
 * longer fires.
 */
package app.dispatch4;

import dd.i0_2;
import dd.u1_2;

import app.dispatch4.e_2;

public final class CallbackCanceller implements i0_2 {

    public final e_2 host;

    public final u1_2 task;

    public CallbackCanceller(e_2 host, u1_2 task) {
        this.host = host;
        this.task = task;
    }

    @Override // dd.i0_2
    public final void a() {
        this.host.h.removeCallbacks(this.task);
    }
}
