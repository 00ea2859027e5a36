package otel.trace;

import keys.NamedKey;

public abstract class SpanKeys {
    /**
     * One shared NamedKey constant so every lookup uses the same key instance.
     */
    public static final NamedKey SPAN_KEY =
        new NamedKey("opentelemetry-trace-span-key");
}
