/*
 * Holds the suspended state of FrameSource.awaitValue. Resuming stores the result, sets the sign
 * bit of label and calls awaitValue again with 0 and this object.
 */
package app.coroutines;

import app.suspend.ContinuationImpl;

public final class IntrinsicContinuation extends ContinuationImpl {
    public int label;
    public final FrameSource owner;
    public Object result;
    public long time;

    public IntrinsicContinuation(FrameSource frameSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = frameSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitValue(0, this);
    }
}
