/*
 * Offers one shared NoopTraceState instance through the INSTANCE field.
 */
package otel.trace;

public final class NoopTraceState implements TraceStateApi {
    public static final NoopTraceState INSTANCE = new NoopTraceState();
}
