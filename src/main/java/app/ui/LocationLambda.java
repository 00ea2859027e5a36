/*
 * Defers one of two location widgets, UiComponentsKt.LocationMap or CallScreens.SpeedReadout,
 * until a composer invokes it. The constructor used sets kind and decides what the shared fields
 * hold.
 */
package app.ui;

import android.location.Location;

public final class LocationLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Holds a Location for kind 0 and an onOpenSettings Function0 for kind 1, and invoke casts it
     * accordingly.
     */
    public final Object value;
    /**
     * Holds the bearing for the map and the speed in km/h for the readout. Both are forwarded as
     * boxed Floats.
     */
    public final Float reading;
    /**
     * Holds a Modifier for kind 0 and the Integer height for kind 1.
     */
    public final Object options;
    public final boolean enabled;
    /**
     * The caller's flags. invoke's own changed parameter has the same name, so the code reads
     * this.changed explicitly.
     */
    public final int changed;

    public LocationLambda(Location location, Float bearing, androidx.compose.ui.Modifier modifier, boolean compact, int changed) {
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
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) options;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                // A stored changed of 6 becomes 7 before updateChangedFlags, and kind 1 follows
                // the same rule.
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiComponentsKt.LocationMap(location, reading, modifier, enabled, composer3, changed3);
                break;
            }
            default: {
                kotlin.jvm.functions.Function0 onOpenSettings = (kotlin.jvm.functions.Function0) value;
                Integer size = (Integer) options;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // enabled is passed as compact, and options as the size argument.
                CallScreens.SpeedReadout(reading, enabled, onOpenSettings, size, composer3, changed3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public LocationLambda(Float speedKmh, boolean compact, kotlin.jvm.functions.Function0 onOpenSettings, Integer height, int changed) {
        this.kind = 1;
        this.reading = speedKmh;
        this.enabled = compact;
        this.value = onOpenSettings;
        this.options = height;
        this.changed = changed;
    }
}
