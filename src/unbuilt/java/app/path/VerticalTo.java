/*
 * Immutable path segment holding a single y value, compared, hashed and printed by value.
 */
package app.path;

import app.format.ToStringUtil;

public final class VerticalTo extends PathSegment {
    public final float y;

    public VerticalTo(float f) {
        super(3);
        this.y = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A RelativeVerticalTo with the same number and the same PathSegment argument 3 still
        // fails this check and is never equal.
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        return Float.compare(this.y, ((VerticalTo) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerticalTo(y=");
        return ToStringUtil.appendClosing(sb, this.y, ')');
    }
}
