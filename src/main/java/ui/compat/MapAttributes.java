/*
 * Reads map settings from styled attributes at fixed indices; with a null array the zoom and
 * bearing fields keep -1 and center stays null, otherwise absent entries read as 0.
 */
package ui.compat;

import android.content.res.TypedArray;

import org.maplibre.android.geometry.LatLng;

public final class MapAttributes {

    public double minZoom = -1.0d;

    public double maxZoom = -1.0d;

    public double bearing = -1.0d;

    public LatLng center;

    public MapAttributes(TypedArray typedArray) {
        if (typedArray != null) {
            this.minZoom = typedArray.getFloat(6, 0.0f);
            this.center = new LatLng(typedArray.getFloat(9, 0.0f), typedArray.getFloat(10, 0.0f));
            this.maxZoom = typedArray.getFloat(11, 0.0f);
            this.bearing = typedArray.getFloat(12, 0.0f);
        }
    }
}
