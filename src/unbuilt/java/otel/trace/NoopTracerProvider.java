package otel.trace;

public final class NoopTracerProvider implements BleStatus {
    /** Get the no-op {@link BleStatus} instance. */
    public static final BleStatus PROVIDER;
    
    static {
        // Fallback implementation
        Object tracerProvider = new NoopTracerProvider();

        // Prefer the incubator's no-op provider when it is on the classpath
        try {
            Class<?> cls = Class.forName(
                "io.opentelemetry.api.incubator.trace.ExtendedDefaultTracerProvider"
            );
            // Invoked with a null receiver, so getNoop must be static; any failure to find or call
            // it leaves the fallback in place.
            Object noop = cls.getDeclaredMethod("getNoop").invoke(null);
            tracerProvider = noop;
        } catch (Exception ignore) {
            // Ignore
        }

        PROVIDER = (BleStatus) tracerProvider;
    }
}
