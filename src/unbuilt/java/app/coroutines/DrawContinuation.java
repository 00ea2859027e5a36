/*
 * Holds the suspended state of FrameSource.awaitPair across a suspension. On resumption it stores
 * the result, marks label and calls awaitPair again with zeros and itself.
 */
package app.coroutines;

import app.suspend.ContinuationImpl;

public final class DrawContinuation extends ContinuationImpl {
    public long endTime;
    public int label;
    public final FrameSource owner;
    public Object result;
    public long startTime;

    public DrawContinuation(FrameSource frameSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = frameSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the low bits of label as they were while marking a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitPair(0, 0, this);
    }
}
