/*
 * Converts between dp and sp with one fixed factor: dp to sp divides by fontScale and sp to dp
 * multiplies, so with fontScale 2, 24 dp becomes 12 sp and converts back to 24 dp.
 */
package app.text3;

import app.dispatch2.HashUtil;
import fontscale.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(float dp) {
        return dp / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float sp) {
        return sp * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LinearFontScaleConverter)) {
                return false;
            }
            // Float.compare treats NaN scales as equal and 0.0 and -0.0 as different, matching the
            // Float.hashCode used below.
            return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
        return HashUtil.appendAndBuild(sb, this.fontScale, ')');
    }
}
