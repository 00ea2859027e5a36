package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import org.maplibre.android.maps.MapView;

/**
 * kind selects the cleanup: 0 for lifecycle and map view (the other kinds wait in src/unbuilt).
 * The owner, key and value types must fit that kind, or the casts throw ClassCastException.
 */
public final class DisposableCleanup implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object value;

    public DisposableCleanup(Object owner, Object key, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void dispose() {
        Lifecycle lifecycle = (Lifecycle) this.owner;
        lifecycle.removeObserver((LifecycleObserver) this.key);
        MapView mapView = (MapView) this.value;
        mapView.onPause();
        mapView.onStop();
        mapView.onDestroy();
    }
}
