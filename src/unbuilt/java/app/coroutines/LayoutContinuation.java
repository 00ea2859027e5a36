/*
 * Holds the suspended state of FrameOwner.layout. Resuming stores the result, sets the sign bit of
 * label and calls layout again with 0 and itself.
 */
package app.coroutines;

import app.suspend.ContinuationImpl;

public final class LayoutContinuation extends ContinuationImpl {
    public int label;
    public final FrameOwner owner;
    public Object result;

    public LayoutContinuation(FrameOwner frameOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = frameOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.layout(0, this);
    }
}
