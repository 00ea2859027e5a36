/*
 * Creates one empty trace state when the class loads and publishes it as EMPTY, so callers share a
 * single instance.
 */
package otel.trace;

import java.util.Collections;
import java.util.List;

public abstract class TraceStateConstants {
    public static final ArrayBasedTraceState EMPTY;

    static {
        List<Object> entries = Collections.emptyList();
        ArrayBasedTraceState state = new ArrayBasedTraceState();
        if (entries == null) {
            throw new NullPointerException("Null entries");
        }
        EMPTY = state;
    }
}
