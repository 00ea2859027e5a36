/*
 * Moves the map camera to follow one location fix per run. invokeSuspend reads the map from
 * $mapViewState, picks a zoom from the speed, and picks a bearing. It then builds a camera
 * position with a fixed tilt and a top padding taken from $zoomState. $followEnabled is shared
 * state: while it is true the camera jumps and the flag is set to false, so each later run
 * animates instead. The run does nothing when the map or the location is null.
 */
package app.ui;

import android.location.Location;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

public final class CameraFollowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $followEnabled;
    public final Location $location;
    public final androidx.compose.runtime.MutableState $mapViewState;
    public final Float $speed;
    public final boolean $useTilt;
    public final androidx.compose.runtime.MutableState $zoomState;

    public CameraFollowCoroutine(Location location, Float speed, boolean useTilt, androidx.compose.runtime.MutableState mapViewState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState followEnabled, Continuation continuation) {
        super(2, continuation);
        this.$location = location;
        this.$speed = speed;
        this.$useTilt = useTilt;
        this.$mapViewState = mapViewState;
        this.$zoomState = zoomState;
        this.$followEnabled = followEnabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured values into a fresh instance tied to the new continuation; the value
        // argument is not used.
        return new CameraFollowCoroutine(this.$location, this.$speed, this.$useTilt, this.$mapViewState, this.$zoomState, this.$followEnabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any camera work.
        kotlin.ResultKt.throwOnFailure(result);
        MapLibreMap mapLibreMap = (MapLibreMap) this.$mapViewState.getValue();
        Unit unit = Unit.INSTANCE;
        // With no map in $mapViewState there is nothing to move, so the run just returns Unit.
        if (mapLibreMap != null) {
            Location location = this.$location;
            if (location == null) {
                return unit;
            }
            Float rawSpeed = this.$speed;
            // A null speed counts as 0, which selects zoom 16.9 and keeps the camera's current
            // bearing.
            float speed = rawSpeed != null ? rawSpeed.floatValue() : 0.0f;
            // The faster the movement, the farther the camera zooms out
            double zoom = speed < 20.0f ? 16.9d : speed < 60.0f ? 16.3d : speed < 90.0f ? 15.6d : 14.9d;
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The location's bearing is used only above speed 6. Below that, the bearing of
            // the current camera is kept so a slow fix does not spin the map.
            double bearing = (location.hasBearing() && speed > 6.0f) ? location.getBearing() : mapLibreMap.getCameraPosition().bearing;
            // Folds the bearing into the range 0 to under 360: 370 becomes 10, and -30 becomes 330
            // in the next loop.
            while (bearing >= 360.0d) {
                bearing -= 360.0d;
            }
            while (bearing < 0.0d) {
                bearing += 360.0d;
            }
            // $useTilt true gives a tilt of 40 and false gives 58; both already lie inside the 0
            // to 60 clamp.
            double tilt = Math.max(0.0d, Math.min(60.0d, this.$useTilt ? 40.0d : 58.0d));
            // The integer zoom state is multiplied by about 0.28, so a state of 100 gives a top
            // padding of about 28.
            double topPadding = ((Number) this.$zoomState.getValue()).intValue() * 0.13999998569488525d * 2.0d;
            // Only the top padding is set
            double[] padding = {0.0d, topPadding, 0.0d, 0.0d};
            CameraPosition cameraPosition = new CameraPosition(latLng, zoom, tilt, bearing, padding);
            androidx.compose.runtime.MutableState followEnabled = this.$followEnabled;
            if (((Boolean) followEnabled.getValue()).booleanValue()) {
                // The first fix jumps there, then the flag is cleared; later fixes animate
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                mapLibreMap.moveCamera(cameraUpdate);
                followEnabled.setValue(Boolean.FALSE);
                return unit;
            }
            mapLibreMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
        return unit;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create and runs it at once with Unit; the body never
        // suspends, so the work finishes within this call.
        return ((CameraFollowCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
