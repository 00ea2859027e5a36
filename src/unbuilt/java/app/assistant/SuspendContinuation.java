package app.assistant;

import android.content.Context;
import coroutines.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final UpdateChecker owner;
    public Object result;
    public Context context;
    public int labelBits;

    public SuspendContinuation(UpdateChecker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed value and sets the top bit of labelBits. It then re-enters checkForUpdate
     * with this continuation and null for the other two arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.checkForUpdate(null, null, this);
    }
}
