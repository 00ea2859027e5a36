/*
 * Immutable path segment holding two pairs of float offsets, compared, hashed and printed by
 * value.
 */
package app.path;

import app.format.ToStringUtil;
import app.dispatch2.HashUtil;

public final class RelativeQuadTo extends PathSegment {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public RelativeQuadTo(float f, float f2, float f3, float f4) {
        // Passes 1 to the PathSegment constructor, the same value RelativeReflectiveQuadTo passes.
        super(1);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    /**
     * Fields are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. This
     * keeps equals consistent with the Float.hashCode values used in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        if (Float.compare(this.dx1, relativeQuadTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeQuadTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeQuadTo.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash of dx1 times 31 seeds the result, dy1 and then dx2 are folded in through
        // HashUtil.combine with 31, and the hash of dy2 is added last.
        return Float.hashCode(this.dy2) + HashUtil.combine(HashUtil.combine(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return ToStringUtil.appendClosing(sb, this.dy2, ')');
    }
}
