package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.maplibre.android.maps.MapView;

/**
 * One observer class with two behaviours: kind 0 drives a StateRestorer (its branch waits in
 * src/unbuilt), any other kind a MapView.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {

    public final int kind;

    public final Object target;

    public LifecycleObserverAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Any nonzero kind must wrap a MapView, or this cast throws.
        MapView mapHost = (MapView) this.target;
        // Start and stop go to the host; resume and pause reach its renderer through
        // onResume and onPause.
        switch (event) {
            case ON_START:
                mapHost.onStart();
                return;
            case ON_RESUME:
                mapHost.onResume();
                return;
            case ON_PAUSE:
                mapHost.onPause();
                return;
            case ON_STOP:
                mapHost.onStop();
                return;
            // Create, destroy and other events are not forwarded.
            default:
                return;
        }
    }
}
