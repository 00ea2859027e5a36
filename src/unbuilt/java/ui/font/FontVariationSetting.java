/*
 * A font variation setting fixed to the wght axis, holding an integer weight that asFloat widens
 * to float; equality and hashing use only the weight.
 */
package ui.font;

import l.z0_2;

public final class FontVariationSetting {
    public final int weight;

    public FontVariationSetting(int weight) {
        this.weight = weight;
    }

    public final String axisName() {
        return "wght";
    }

    public final float asFloat() {
        return (float) this.weight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontVariationSetting)) return false;
        FontVariationSetting that = (FontVariationSetting) obj;
        return this.weight == that.weight;
    }

    @Override
    public int hashCode() {
        // A fixed offset plus the weight, so equal weights hash equally; e.g. weights 400 and 401
        // hash one apart.
        return 113071012 + this.weight;
    }

    @Override
    public String toString() {
        return z0_2.j(new StringBuilder("FontVariation.Setting(axisName='wght', value="), this.weight, ')');
    }
}
