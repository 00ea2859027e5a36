package app.ui;

import java.util.List;

/**
 * Points of the car photo (CarPhotoDrawer), as fractions of its box, built once when the
 * class loads. Each list holds two packed offsets (Java cannot box Compose's Offset).
 */
public abstract class CarPhotoPoints {

    // Each long packs an offset: x in the high 32 bits, y in the low 32 bits.
    public static final List<Long> lightStops = java.util.Arrays.asList(new Long[] {
            (long) Float.floatToRawIntBits(0.565f) << 32 | Float.floatToRawIntBits(0.525f) & 0xffffffffL,
            (long) Float.floatToRawIntBits(0.935f) << 32 | Float.floatToRawIntBits(0.52f) & 0xffffffffL
    });
    public static final List<Long> darkStops = java.util.Arrays.asList(new Long[] {
            (long) Float.floatToRawIntBits(0.588f) << 32 | Float.floatToRawIntBits(0.8f) & 0xffffffffL,
            (long) Float.floatToRawIntBits(0.962f) << 32 | Float.floatToRawIntBits(0.775f) & 0xffffffffL
    });
    /**
     * These use the same x-high, y-low packing as the stops, but are kept as raw longs. The mask
     * stops a y with its top bit set from overwriting x.
     */
    public static final long accentColor = (long) Float.floatToRawIntBits(0.41f) << 32 | Float.floatToRawIntBits(0.985f) & 0xffffffffL;
    public static final long surfaceColor = (long) Float.floatToRawIntBits(0.075f) << 32 | Float.floatToRawIntBits(0.895f) & 0xffffffffL;
    public static final long onSurfaceColor = (long) Float.floatToRawIntBits(0.87f) << 32 | Float.floatToRawIntBits(0.95f) & 0xffffffffL;
}
