/*
 * Builds a fixed skyline of SkylineStrip objects and holds Compose snapshot states that all start
 * at zero. The random generator is seeded with 23, so every instance gets the same strips and
 * windows.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Random;

public final class ParticleField {
    public float delta;
    public float touchSlop;
    public final java.util.List<SkylineStrip> particles;
    public final androidx.compose.runtime.MutableLongState x;
    public final androidx.compose.runtime.MutableFloatState y;
    public final androidx.compose.runtime.MutableFloatState alpha;
    public final androidx.compose.runtime.MutableFloatState controller;
    public final androidx.compose.runtime.MutableFloatState progress;
    public final androidx.compose.runtime.MutableFloatState phase;

    public ParticleField() {
        // A fixed seed makes java.util.Random repeat its sequence, so the skyline is identical on
        // every run.
        Random random = new Random(23L);
        ArrayList strips = new ArrayList();
        float startX = 0.0f;
        // Lays strips left to right while their start stays below 2600. Each start advances by the
        // width plus a 6 to 36 gap, so strips never overlap.
        while (startX < 2600.0f) {
            float width = 70.0f + (random.nextFloat() * 120.0f);
            float height = 150.0f + (random.nextFloat() * 190.0f);
            ArrayList windows = new ArrayList();
            float startY = 18.0f + height;
            // Window rows start at 18 + height and step by 19 while below 560. A height of 300
            // gives rows 318 through 546, thirteen in all.
            while (startY < 560.0f) {
                float col = startX + 12.0f;
                // Window columns keep a 12-unit margin at each side and step by 15. A width of 100
                // starting at 0 gives columns 12 through 87, six in all.
                while (col < (startX + width) - 12.0f) {
                    if (random.nextFloat() < 0.22f) {
                        // Packs the window position with the raw bits of x in the high half and y
                        // in the low half.
                        long offset = (long) Float.floatToRawIntBits(col) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                        windows.add(offset);
                    }
                    col += 15.0f;
                }
                startY += 19.0f;
            }
            float offset = random.nextFloat();
            strips.add(new SkylineStrip(startX, width, height, offset, windows));
            startX += width + 6.0f + (random.nextFloat() * 30.0f);
        }
        this.particles = strips;
        this.x = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
        this.y = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.alpha = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.controller = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.progress = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.phase = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
