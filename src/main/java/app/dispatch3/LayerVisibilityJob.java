/*
 * A coroutine body that runs to completion without suspending and returns Unit. The constructor
 * used fixes the mode: the (state, hidden) argument order gives mode 0 and the (hidden, state)
 * order gives mode 1. create builds a fresh copy through the matching constructor, so the copy
 * keeps its mode, and invoke runs that copy's invokeSuspend once.
 */
package app.dispatch3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;

/**
 * A coroutine body with two variants. Mode 0 clears the held state. Mode 1 shows or hides the
 * style's "buildings" layer (the 3D buildings of assets/map-style.json) of the map held in that
 * state.
 */
public final class LayerVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructors and read by create, invoke and invokeSuspend; any value other
     * than 0 takes the mode 1 paths.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState state;
    /**
     * Read only in mode 1; mode 0 still carries it so that create can pass it on to the copy.
     */
    public final boolean hidden;

    public LayerVisibilityJob(androidx.compose.runtime.MutableState state, boolean hidden, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, continuation);
        this.mode = 0;
        this.state = state;
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Both branches do the same thing: run a new copy bound to the given continuation,
                // resume it with Unit, and return Unit whatever invokeSuspend yields.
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
                // The argument order picks the mode 1 constructor, so swapping the order would
                // turn the copy into a clearing job.
                LayerVisibilityJob layerVisibilityJob2 = new LayerVisibilityJob(this.hidden, this.state, continuation);
                return layerVisibilityJob2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        androidx.compose.runtime.MutableState state = this.state;
        switch (mode) {
            case 0:
                // Rethrows if the value this body was resumed with is a failed Result.
                kotlin.ResultKt.throwOnFailure(obj);
                // Skips the write when the state already holds null.
                if (state.getValue() != null) {
                    state.setValue(null);
                }
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                // The state must hold a MapLibreMap or null; any other value makes this cast throw
                // ClassCastException.
                MapLibreMap map = (MapLibreMap) state.getValue();
                // A null map, a null style or a style without that layer each end the job with no
                // change.
                if (map != null) {
                    Style style = map.getStyle();
                    if (style != null) {
                        Layer layer = style.getLayer("buildings");
                        if (layer != null) {
                            // For example, hidden = true gives "none" and the layer is not drawn;
                            // hidden = false gives "visible".
                            String visibility = this.hidden ? "none" : "visible";
                            layer.setProperties(PropertyFactory.visibility(visibility));
                        }
                    }
                }
                return unit;
        }
    }

    public LayerVisibilityJob(boolean hidden, androidx.compose.runtime.MutableState state, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.hidden = hidden;
        this.state = state;
    }
}
