package app.lifecycle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import org.maplibre.android.maps.d0_2;
import org.maplibre.android.maps.renderer.MapRenderer;

/**
 * One observer class with two behaviours: kind 0 drives a StateRestorer, any other kind a d0_2 map
 * host.
 */
public final class LifecycleObserverAdapter implements u_2 {

    public final int kind;

    public final Object target;

    public LifecycleObserverAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void b(w_2 source, o_2 event) {
        switch (this.kind) {
            case 0:
                StateRestorer stateRestorer = (StateRestorer) this.target;
                // Track whether the owner is between start and stop
                if (event == o_2.ON_START) {
                    stateRestorer.active = true;
                    return;
                } else {
                    // Events other than start and stop leave active unchanged.
                    if (event == o_2.ON_STOP) {
                        stateRestorer.active = false;
                        return;
                    }
                    return;
                }
            default:
                // Any nonzero kind must wrap a d0_2, or this cast throws.
                d0_2 mapHost = (d0_2) this.target;
                // Start and stop go to the host; resume and pause go only to its renderer.
                switch (event) {
                    case ON_START:
                        mapHost.b();
                        return;
                    case ON_RESUME:
                        MapRenderer mapRenderer = mapHost.n;
                        // The renderer may be absent; resume and pause are then dropped, not
                        // deferred.
                        if (mapRenderer != null) {
                            mapRenderer.onResume();
                            return;
                        }
                        return;
                    case ON_PAUSE:
                        MapRenderer mapRenderer2 = mapHost.n;
                        if (mapRenderer2 != null) {
                            mapRenderer2.onPause();
                            return;
                        }
                        return;
                    case ON_STOP:
                        mapHost.c();
                        return;
                    // Create, destroy and other events are not forwarded.
                    default:
                        return;
                }
        }
    }
}
