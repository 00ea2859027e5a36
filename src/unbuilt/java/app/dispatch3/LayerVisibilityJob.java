package app.dispatch3;

import ia.Function2;
import org.maplibre.android.style.layers.Layer;
import t9.Unit;
import x9.Continuation;
import y9.CoroutineSingletons;
import z9.SuspendLambda;

/**
 * A coroutine body with two variants. Mode 0 clears the held state. Mode 1 shows or hides a style
 * layer of the map held in that state.
 */
public final class LayerVisibilityJob extends SuspendLambda implements Function2 {
    public final int mode;
    public final q0.v0_2 state;
    public final boolean hidden;

    public LayerVisibilityJob(q0.v0_2 state, boolean hidden, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.state = state;
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Each call runs a fresh copy built by create, then starts it with Unit.
                LayerVisibilityJob layerVisibilityJob = (LayerVisibilityJob) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                layerVisibilityJob.invokeSuspend(unit);
                return unit;
            default:
                LayerVisibilityJob layerVisibilityJob2 = (LayerVisibilityJob) create(obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                layerVisibilityJob2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                LayerVisibilityJob layerVisibilityJob = new LayerVisibilityJob(this.state, this.hidden, continuation);
                return layerVisibilityJob;
            default:
                // The constructor with the boolean first is the one that sets mode 1. Swapping the
                // argument order switches the variant.
                LayerVisibilityJob layerVisibilityJob2 = new LayerVisibilityJob(this.hidden, this.state, continuation);
                return layerVisibilityJob2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        q0.v0_2 state = this.state;
        switch (mode) {
            case 0:
                ud.d_2.O(obj);
                // The state is written only when it holds a value, so an already empty state is
                // left untouched.
                if (state.getValue() != null) {
                    state.setValue(null);
                }
                return unit;
            default:
                ud.d_2.O(obj);
                org.maplibre.android.maps.v_2 map = (org.maplibre.android.maps.v_2) state.getValue();
                // Each of map, style and layer may be absent. If any is null, the job ends without
                // changing anything and without retrying.
                if (map != null) {
                    org.maplibre.android.maps.h0_2 style = map.c();
                    if (style != null) {
                        Layer layer = style.b();
                        if (layer != null) {
                            // "none" and "visible" are the two values of the layer layout property
                            // "visibility" in the MapLibre style specification.
                            String visibility = this.hidden ? "none" : "visible";
                            te.a_2[] values = {new te.a_2(visibility)};
                            // The property is written only while layer.a is false. Otherwise the
                            // requested visibility is dropped.
                            if (!layer.a) {
                                la.a_2.j("Mbgl-Layer");
                                layer.nativeSetLayoutProperty("visibility", values[0].a);
                            }
                        }
                    }
                }
                return unit;
        }
    }

    public LayerVisibilityJob(boolean hidden, q0.v0_2 state, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.hidden = hidden;
        this.state = state;
    }
}
