/*
 * Immutable pair of a MutableState, held as textStyle, and a Density, both fixed at construction.
 */
package app.text2;

import app.runtime.MutableState;
import app.unit.Density;

public final class TextStyleHolder {
    public final Density density;
    public final MutableState textStyle;

    public TextStyleHolder(MutableState mutableState, Density density) {
        this.textStyle = mutableState;
        this.density = density;
    }
}
