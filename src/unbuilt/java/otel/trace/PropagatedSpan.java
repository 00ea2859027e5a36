/*
 * Wraps a given context object as a span; INVALID wraps ContextDefaults.INVALID, and toString
 * shows the wrapped value inside braces.
 */
package otel.trace;

import tracecore.ContextDefaults;

public final class PropagatedSpan implements TraceSpan {

    public final CodeResultSink spanContext;
    public static final PropagatedSpan INVALID = new PropagatedSpan(ContextDefaults.INVALID);

    public PropagatedSpan(CodeResultSink spanContext) {
        this.spanContext = spanContext;
    }

    @Override
    public final String toString() {
        return "PropagatedSpan{" + spanContext + "}";
    }
}
