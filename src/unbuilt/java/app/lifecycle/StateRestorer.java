/*
 * Holds restore data for a saved-state owner and attaches itself once, while the owner is still
 * INITIALIZED. attach runs the restore callback, then registers a kind-0 LifecycleObserverAdapter
 * that sets active on start and clears it on stop.
 */
package app.lifecycle;

import app.core.g0_2;
import app.core.j_2;

import app.bridge.f_2;

import android.os.Bundle;

import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;

import java.util.LinkedHashMap;

public final class StateRestorer {

    public Bundle restoredState;

    public boolean restored;

    public final f_2 owner;

    public boolean attached;

    public final g0_2 onAttach;

    public final j_2 store;

    public final LinkedHashMap entries;

    public boolean active;

    public StateRestorer(f_2 savedStateOwner, g0_2 restoreCallback) {
        this.owner = savedStateOwner;
        this.onAttach = restoreCallback;
        this.store = new j_2(12);
        this.entries = new LinkedHashMap();
        // Starts true, so the restorer counts as active before any start event arrives.
        this.active = true;
    }

    /**
     * A second call, or a call once the owner has left INITIALIZED, throws before the callback
     * runs.
     */
    public final void attach() {
        w_2 lifecycleOwner = this.owner;
        if (lifecycleOwner.f().d != p_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.onAttach.invoke();
        lifecycleOwner.f().a(new LifecycleObserverAdapter(this, 0));
        // Set last, so a throwing callback or registration leaves attached false.
        this.attached = true;
    }
}
