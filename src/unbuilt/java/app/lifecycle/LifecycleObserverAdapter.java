package app.lifecycle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

/**
 * One observer class with two behaviours: kind 0 drives a StateRestorer, any other kind a d0_2 map
 * host (that branch builds in src/main).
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
        }
    }
}
