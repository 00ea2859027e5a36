/*
 * Deferred producer that, when invoked, casts its stored registry to Brush2 and creates a shader
 * from the stored long; a registry that is not a Brush2 throws ClassCastException.
 */
package app.text2;

import app.functions.Producer;
import app.graphics.Brush2;
import app.graphics.ResultRegistry;

public final class TypefaceInvoker implements Producer {
    public final long fontSize;
    public final ResultRegistry typeface;

    public TypefaceInvoker(ResultRegistry resultRegistry, long j) {
        this.typeface = resultRegistry;
        this.fontSize = j;
    }

    @Override
    public final Object invoke() {
        long j = this.fontSize;
        return ((Brush2) this.typeface).createShader(j);
    }
}
