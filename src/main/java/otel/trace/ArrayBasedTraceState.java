/*
 * Models a trace state holding no entries: all instances compare equal, share one constant hash,
 * and print an empty entry list.
 */
package otel.trace;

import java.util.Collections;

public final class ArrayBasedTraceState {
    @Override
    public final boolean equals(Object obj) {
		return (obj == this) || 
                (
                    (obj instanceof ArrayBasedTraceState) &&
                    Collections.emptyList().equals(Collections.emptyList())
        );
	}

    @Override
    public final int hashCode() {
		// The result never varies, which keeps hashCode consistent with equals.
		int h = 1;
		h *= 1000003;
		h ^= Collections.emptyList().hashCode();
		return h;
	}

    @Override
    public final String toString() {
		return "ArrayBasedTraceState{" + "entries=" + Collections.emptyList() + "}";
	}
}
