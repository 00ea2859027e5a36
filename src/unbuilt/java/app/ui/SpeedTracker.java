package app.ui;

import java.util.ArrayList;

/**
 * Each of barsLow and barsHigh holds exactly five entries. scale starts at 1, and every other
 * value starts at 0.
 */
public final class SpeedTracker {

    public final ArrayList barsLow;
    public final ArrayList barsHigh;
    public final m.c_2 scale;
    public final m.c_2 alpha;
    public final m.c_2 offsetX;
    public final m.c_2 offsetY;
    public final m.c_2 scaleX;
    public final m.c_2 scaleY;

    public SpeedTracker() {
        this.offsetX = m.d_2.a(0f);
        this.offsetY = m.d_2.a(0f);
        this.scaleX = m.d_2.a(0f);
        this.scaleY = m.d_2.a(0f);

        ArrayList barsLowTmp = new ArrayList(5);
        for (int j = 0; j < 5; j++) {
            barsLowTmp.add(m.d_2.a(0f));
        }
        barsLow = barsLowTmp;

        ArrayList barsHighTmp = new ArrayList(5);
        for (int j = 0; j < 5; j++) {
            barsHighTmp.add(m.d_2.a(0f));
        }
        barsHigh = barsHighTmp;

        this.scale = m.d_2.a(1f);
        this.alpha = m.d_2.a(0f);
    }
}
