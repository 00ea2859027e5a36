/*
 * Holds the suspended state of FrameOwner.measure. Resuming stores the result, sets the sign bit
 * of label and calls measure again with zeros and this object.
 */
package app.coroutines;

import app.suspend.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
    public int label;
    public final FrameOwner owner;
    public Object result;

    public MeasureContinuation(FrameOwner frameOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = frameOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.measure(0, 0, this);
    }
}
