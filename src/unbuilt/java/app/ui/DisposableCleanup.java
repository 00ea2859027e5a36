package app.ui;

import java.util.Map;

/**
 * kind selects the cleanup: 0 for lifecycle and map view (built in src/main), 1 for set and
 * element, anything else for store and registry. The owner, key and value types must fit that
 * kind, or the casts throw ClassCastException.
 */
public final class DisposableCleanup implements q0.e0_2 {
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
    public final void a() {
        switch (this.kind) {
            case 1:
                a1.a0_2 activeSet = (a1.a0_2) this.owner;
                Object element = this.key;
                activeSet.remove(element);
                ((l.p_2) this.value).c.k(element);
                break;
            default:
                z0.d_2 store = (z0.d_2) this.owner;
                Object storeKey = this.key;
                Object removed = store.g.k(storeKey);
                z0.i_2 registry = (z0.i_2) this.value;
                // Keep the saved values only while this registry is still the one for the key
                if (removed == registry) {
                    Map map = store.f;
                    Map mapReadFrom = registry.c();
                    if (!mapReadFrom.isEmpty()) {
                        map.put(storeKey, mapReadFrom);
                    } else {
                        map.remove(storeKey);
                    }
                }
                break;
        }
    }
}
