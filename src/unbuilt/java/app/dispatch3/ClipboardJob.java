/*
 * A coroutine body with two modes that runs without suspending and returns Unit; the constructor
 * used fixes the mode. Mode 0 holds a state object as its receiver and swaps that object's value
 * for a new s.i_2. Mode 1 gets its receiver from the first argument of invoke, through create, and
 * calls c on that receiver's controller with sourceId.
 */
package app.dispatch3;

import ia.Function2;
import t9.Unit;
import x9.Continuation;
import y9.CoroutineSingletons;
import z9.SuspendLambda;

public final class ClipboardJob extends SuspendLambda implements Function2 {
    public final int mode;
    public final long sourceId;
    /**
     * Mode 0 sets it in the constructor; mode 1 leaves it null until create stores the coroutine's
     * first argument in the copy.
     */
    public Object receiver;

    public ClipboardJob(long sourceId, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.sourceId = sourceId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy runs, not this instance, so in mode 1 receiver is already set on the copy
        // before invokeSuspend reads it.
        ClipboardJob clipboardJob = (ClipboardJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clipboardJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ClipboardJob clipboardJob = new ClipboardJob((q0.v0_2) this.receiver, this.sourceId, continuation);
                return clipboardJob;
            default:
                ClipboardJob clipboardJob2 = new ClipboardJob(this.sourceId, continuation);
                clipboardJob2.receiver = obj;
                return clipboardJob2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        long id = this.sourceId;
        switch (mode) {
            case 0:
                q0.v0_2 state = (q0.v0_2) this.receiver;
                ud.d_2.O(obj);
                // Clearing first, and only when the value is not already null, means a non-null
                // value passes through null before the new object is written.
                if (state.getValue() != null) {
                    state.setValue(null);
                }
                state.setValue(new s.i_2());
                return unit;
            default:
                ud.d_2.O(obj);
                // The receiver must be a q.r1_2 here, or the cast throws.
                q.t1_2 controller = ((q.r1_2) this.receiver).a;
                controller.c(controller.k, id, 1);
                return unit;
        }
    }

    public ClipboardJob(q0.v0_2 state, long sourceId, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.receiver = state;
        this.sourceId = sourceId;
    }
}
