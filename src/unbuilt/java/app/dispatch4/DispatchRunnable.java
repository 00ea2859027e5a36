/*
 * One Runnable whose action is picked by kind: 0 hands the argument to the target's B, 1 drains
 * queued tasks for an owner, 2 does nothing, and any other kind feeds the argument to a
 * ValueReceiver.
 */
package app.dispatch4;

import dd.a0_2;
import dd.g_2;
import dd.s_2;

import app.dispatch4.e_2;

import id.h_2;

import receivers.ValueReceiver;

import x9.j_2;

public final class DispatchRunnable implements Runnable {

    public final int kind;

    /**
     * Not final because kind 1 replaces it with each next task it runs.
     */
    public Object target;

    public final Object argument;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((g_2) this.target).B((e_2) this.argument);
                return;
            case 1:
                // Runs target, then keeps pulling the next task from owner.J() into target until
                // it returns null; a throwing task is passed to a0_2.m instead of ending the loop.
                h_2 owner = (h_2) this.argument;
                s_2 scheduler = owner.h;
                int i = 0;
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th) {
                        a0_2.m(th, j_2.f);
                    }
                    Runnable next = owner.J();
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                } while (++i < 16 || !scheduler.I());
                // After 16 runs, stop once I() holds and resubmit this runnable.
                scheduler.G(owner, this);
                return;
            case 2:
                break;
            default:
                ((ValueReceiver) this.target).accept(this.argument);
                break;
        }
    }

    public DispatchRunnable(h_2 owner, Runnable runnable) {
        this(1, runnable, owner);
    }
}
