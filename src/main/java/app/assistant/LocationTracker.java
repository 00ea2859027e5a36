/*
 * Keeps GPS state for the activity in Compose state holders. requestLocation checks fine-location
 * permission, fills lastLocation once from the last known GPS or network fix, then registers a
 * listener for GPS updates on the main looper; resetTrip zeroes the level and interval and
 * restamps the start time. The listener is built with this tracker.
 */
package app.assistant;

import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.content.ContextCompat;
import dev.quamerel.launcher.MainActivity;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationTracker {
    public final MainActivity activity;
    public final MutableState<Float> speedState;
    public final MutableState<Location> lastLocation;
    public final MutableState<Boolean> hasPermission;
    public Function1<? super Float, Unit> callback;
    public final MutableState<Float> levelState;
    public final MutableState<Long> timeState;
    public final MutableState<Long> intervalState;
    public final LocationManager locationManager;
    public final LocationSpeedListener listener;
    public float level;
    /**
     * Set only when requestLocationUpdates returns without throwing, so later calls skip
     * registration; a failed call leaves it false and the next call tries again.
     */
    public boolean updatesRequested;

    public LocationTracker(MainActivity activity) {
        this.activity      = activity;
        // Every holder uses structural equality, so setting an equal value does not notify
        // readers.
        this.speedState    = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.lastLocation  = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.hasPermission = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.levelState    = SnapshotStateKt.mutableStateOf(0.0f, SnapshotStateKt.structuralEqualityPolicy());
        this.timeState     = SnapshotStateKt.mutableStateOf(System.currentTimeMillis(), SnapshotStateKt.structuralEqualityPolicy());
        this.intervalState = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
        // getSystemService can return null, in which case requestLocation returns early after
        // publishing permission.
        this.locationManager = activity.getSystemService(LocationManager.class);
        this.listener      = new LocationSpeedListener(this);
    }

    public final void resetTrip() {
        levelState.setValue(0.0f);
        timeState.setValue(System.currentTimeMillis());
        intervalState.setValue(0L);
    }

    public final void requestLocation() {
        // Permission is rechecked on every call and published even when it has been revoked.
        boolean granted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        hasPermission.setValue(granted);
        if (!hasPermission.getValue() || updatesRequested) {
            return;
        }
        LocationManager manager = locationManager;
        if (manager == null) {
            return;
        }
        // A cached fix is looked up only while none is stored; GPS is tried first and network only
        // when GPS gives null or throws.
        if (lastLocation.getValue() == null) {
            Object gps;
            Object network = null;
            try {
                gps = manager.getLastKnownLocation("gps");
            } catch (Throwable th) {
                // Exceptions are wrapped as Kotlin Result failures and then treated as no
                // location.
                gps = ResultKt.createFailure(th);
            }
            Location known = (Location) (gps instanceof Failure ? null : gps);
            if (known == null) {
                try {
                    network = manager.getLastKnownLocation("network");
                } catch (Throwable th) {
                    network = ResultKt.createFailure(th);
                }
                if (network instanceof Failure) {
                    network = null;
                }
                known = (Location) network;
            }
            lastLocation.setValue(known);
        }
        Object registration;
        try {
            // Updates every 500 ms with a minimum distance of 0, delivered on the main looper.
            locationManager.requestLocationUpdates("gps", 500L, 0.0f, listener, Looper.getMainLooper());
            registration = Unit.INSTANCE;
        } catch (Throwable th) {
            registration = ResultKt.createFailure(th);
        }
        updatesRequested = !(registration instanceof Failure);
    }
}
