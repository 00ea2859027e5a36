package app.ui;

import android.location.Location;

/**
 * Both constructors share the fields. For kind 0, value is a Location, options a modifier, and
 * reading a bearing. For kind 1, value is a callback, options an Integer height, and reading a
 * speed.
 */
public final class LocationLambda implements ia.n_2 {
    public final int kind;
    public final Object value;
    public final Float reading;
    public final Object options;
    public final boolean enabled;
    public final int changed;

    public LocationLambda(Location location, Float bearing, c1.q_2 modifier, boolean compact, int changed) {
        this.kind = 0;
        this.value = location;
        this.reading = bearing;
        this.options = modifier;
        this.enabled = compact;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Location location = (Location) value;
                c1.q_2 modifier = (c1.q_2) options;
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                // this.changed is the stored int, not the Object parameter of the same name, which
                // is only type-checked.
                int changed3 = q0.b_2.w(this.changed | 1);
                CallScreens.LocationMap(location, reading, modifier, enabled, composer3, changed3);
                break;
            }
            default: {
                ia.a_2 onOpenSettings = (ia.a_2) value;
                Integer size = (Integer) options;
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                int changed3 = q0.b_2.w(this.changed | 1);
                CallScreens.SpeedReadout(reading, enabled, onOpenSettings, size, composer3, changed3);
                break;
            }
        }
        return t9.y_2.a;
    }

    public LocationLambda(Float speedKmh, boolean compact, ia.a_2 onOpenSettings, Integer height, int changed) {
        this.kind = 1;
        this.reading = speedKmh;
        this.enabled = compact;
        this.value = onOpenSettings;
        this.options = height;
        this.changed = changed;
    }
}
