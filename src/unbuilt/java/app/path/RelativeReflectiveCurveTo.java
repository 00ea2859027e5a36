/*
 * Immutable path segment holding two relative offset pairs. Equality, hashing and printing all
 * work on the four float values.
 */
package app.path;

import app.format.ToStringUtil;
import app.dispatch2.HashUtil;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float f, float f2, float f3, float f4) {
        // Passes 2 to PathSegment, unlike the 1 passed by RelativeQuadTo, which has the same four
        // fields.
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the same class matches, so a RelativeQuadTo with identical numbers is never equal
        // to this segment.
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f. This matches
        // Float.hashCode, so equal segments hash alike.
        if (Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the same mixing as RelativeQuadTo, so the two classes give identical numbers the
        // same hash. equals still tells them apart.
        return Float.hashCode(this.dy2) + HashUtil.combine(HashUtil.combine(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return ToStringUtil.appendClosing(sb, this.dy2, ')');
    }
}
