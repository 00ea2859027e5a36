package text.style;

import app.dispatch2.HashUtil;

/**
 * Style properties to apply geometric transform like scale and skew on text.
 */
public final class TextGeometricTransform {
    /**
     * The geometric identity transform which represents no transform i.e. identity
     */
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1f, 0.0f);

    /**
     * Create a geometric transform to be applied to text
     *
     * @param scaleX the amount to scale the text in the horizontal direction
     * @param skewX the amount of horizontal skew
     */
    public TextGeometricTransform(float scaleX, float skewX) {
        // The values are stored unchecked, so negative, zero or NaN factors are kept as given.
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    /**
     * The horizontal scaling factor.
     */
    public final float scaleX;

    /**
     * The horizontal skew factor.
     */
    public final float skewX;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof TextGeometricTransform)) return false;

        TextGeometricTransform textgeometrictransformVar = (TextGeometricTransform) obj;
        // The floats are compared with ==, so a transform holding NaN equals only itself, through
        // the identity check above.
        return this.scaleX == textgeometrictransformVar.scaleX && this.skewX == textgeometrictransformVar.skewX;
    }

    @Override
    public final int hashCode() {
        // scaleX is weighted by 31 and skewX is added. Overflow simply wraps.
        return Float.hashCode(this.skewX) + ((Float.hashCode(this.scaleX)) * 31);
    }

    @Override
    public final String toString() {
        // Prints both factors, for example TextGeometricTransform(scaleX=1.0, skewX=0.0) for
        // IDENTITY.
        return HashUtil.appendAndClose(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
    }
}
