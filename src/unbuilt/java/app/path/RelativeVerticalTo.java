/*
 * Immutable path segment holding a single vertical offset dy, compared, hashed and printed by
 * value.
 */
package app.path;

import app.format.ToStringUtil;

public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float f) {
        // Passes 3 to PathSegment, as VerticalTo does.
        super(3);
        this.dy = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        // Float.compare makes NaN equal itself and keeps 0.0f apart from -0.0f, matching
        // Float.hashCode.
        return Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(dy=");
        return ToStringUtil.appendClosing(sb, this.dy, ')');
    }
}
