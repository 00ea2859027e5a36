/*
 * Holds the one named context key used to store a span.
 */
package otel.trace;

import io.opentelemetry.context.ContextKey;

public abstract class SpanKeys {
    public static final ContextKey SPAN_KEY =
        ContextKey.named("opentelemetry-trace-span-key");
}
