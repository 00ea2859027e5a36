package app.assistant;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import dev.quamerel.launcher.MainActivity;
import app.actions.ActivityActionFunction;
import common.PermissionUtils;
import core.Failure;
import core.Unit;
import state.ComposeFunctions;
import state.ObservableState;
import support.RuntimeSupport;

public final class LocationTracker {
    public final MainActivity activity;
    public final ObservableState locationState;
    public final ObservableState lastLocation;
    public final ObservableState hasPermission;
    public ActivityActionFunction callback;
    public final ObservableState levelState;
    public final ObservableState timeState;
    public final ObservableState intervalState;
    public final LocationManager locationManager;
    public final LocationSpeedListener listener;
    public float level;
    public boolean updatesRequested;

    public LocationTracker(MainActivity activity) {
        this.activity      = activity;
        this.locationState = ComposeFunctions.mutableStateOf(null);
        this.lastLocation  = ComposeFunctions.mutableStateOf(null);
        this.hasPermission = ComposeFunctions.mutableStateOf(false);
        this.levelState    = ComposeFunctions.mutableStateOf(0.0f);
        this.timeState     = ComposeFunctions.mutableStateOf(System.currentTimeMillis());
        this.intervalState = ComposeFunctions.mutableStateOf(0L);
        this.locationManager = activity.getSystemService(LocationManager.class);
        this.listener      = new LocationSpeedListener(this);
    }

    /**
     * Sets level to 0, time to now and interval to 0. It does not touch location or permission
     * state.
     */
    public final void reset() {
        Float f = 0.0f;
        levelState.setValue(f);
        Long l = Long.valueOf(System.currentTimeMillis());
        timeState.setValue(l);
        Long l2 = 0L;
        intervalState.setValue(l2);
    }

    /**
     * Refreshes hasPermission on every call, even when it then returns early. Updates are
     * registered at most once, guarded by updatesRequested.
     */
    public final void requestLocation() {
        boolean granted = PermissionUtils.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0;
        Boolean allowed = Boolean.valueOf(granted);
        ObservableState permission = hasPermission;
        permission.setValue(allowed);
        if (!(((Boolean) permission.getValue()).booleanValue()) || updatesRequested) {
            return;
        }
        LocationManager manager = locationManager;
        if (manager == null) {
            return;
        }
        ObservableState last = lastLocation;
        // Seeds lastLocation only once. It tries GPS first, then network, and a thrown lookup
        // counts as no location. If both fail, the value stays null.
        if (last.getValue() == null) {
            Object location;
            Object location2 = null;
            try {
                location = manager.getLastKnownLocation("gps");
            } catch (Throwable th) {
                location = RuntimeSupport.createFailure(th);
            }
            Location location3 = (Location) (location instanceof Failure ? null : location);
            if (location3 == null) {
                try {
                    location2 = manager.getLastKnownLocation("network");
                } catch (Throwable th) {
                    location2 = RuntimeSupport.createFailure(th);
                }
                if (location2 instanceof Failure) {
                    location2 = null;
                }
                location3 = (Location) location2;
            }
            last.setValue(location3);
        }
        Object unit;
        try {
            // Asks for updates at least every 500 ms, with no minimum distance. The listener is
            // called on the main looper.
            locationManager.requestLocationUpdates("gps", 500L, 0.0f, listener, Looper.getMainLooper());
            unit = Unit.INSTANCE;
        } catch (Throwable th) {
            unit = RuntimeSupport.createFailure(th);
        }
        // Stays false if registration threw, so a later call tries again.
        updatesRequested = !(unit instanceof Failure);
    }
}
