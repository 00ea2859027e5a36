/*
 * Frame-timing callbacks whose defaults do nothing: both long calculations return 0, and both
 * await methods return a TimeValue of 0 at once, without suspending.
 */
package app.coroutines;

import app.continuation.Continuation;
import app.text3.TimeValue;

public interface FrameCallbacks {
    default long durationFor(int i, long j) {
        return 0;
    }

    default long offsetFor(long j, long j2, int i) {
        return 0;
    }

    default Object awaitPair(long j, long j2, Continuation continuation) {
        return new TimeValue(0);
    }

    default Object awaitValue(long j, Continuation continuation) {
        return new TimeValue(0);
    }
}
