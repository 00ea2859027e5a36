package app.ui;

import android.location.Location;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class CameraFollowCoroutine extends SuspendLambda implements Function2 {
    public final q0.v0_2 $followEnabled;
    public final Location $location;
    public final q0.v0_2 $mapViewState;
    public final Float $speed;
    public final boolean $useTilt;
    public final q0.v0_2 $zoomState;

    public CameraFollowCoroutine(Location location, Float speed, boolean useTilt, q0.v0_2 mapViewState, q0.v0_2 zoomState, q0.v0_2 followEnabled, Continuation continuation) {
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
        return new CameraFollowCoroutine(this.$location, this.$speed, this.$useTilt, this.$mapViewState, this.$zoomState, this.$followEnabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ud.d_2.O(result);
        org.maplibre.android.maps.v_2 mapLibreMap = (org.maplibre.android.maps.v_2) this.$mapViewState.getValue();
        Unit unit = Unit.INSTANCE;
        // Nothing changes while the map is null or the location is null.
        if (mapLibreMap != null) {
            Location location = this.$location;
            if (location == null) {
                return unit;
            }
            Float rawSpeed = this.$speed;
            // A null speed counts as 0, which gives zoom 16.9.
            float speed = rawSpeed != null ? rawSpeed.floatValue() : 0.0f;
            // The faster the movement, the farther the camera zooms out
            double zoom = speed < 20.0f ? 16.9d : speed < 60.0f ? 16.3d : speed < 90.0f ? 15.6d : 14.9d;
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The location's bearing is used only above speed 6. Below that, the bearing of
            // mapLibreMap.b() is kept so a slow fix does not spin the map.
            double bearing = (location.hasBearing() && speed > 6.0f) ? location.getBearing() : mapLibreMap.b().bearing;
            // Normalizes the bearing into [0, 360). For example, 370 becomes 10 and -30 becomes
            // 330.
            while (bearing >= 360.0d) {
                bearing -= 360.0d;
            }
            while (bearing < 0.0d) {
                bearing += 360.0d;
            }
            // useTilt true gives 40 and false gives 58. Both already lie inside the 0–60 clamp.
            double tilt = Math.max(0.0d, Math.min(60.0d, this.$useTilt ? 40.0d : 58.0d));
            // The value is zoomState × 0.14 × 2. For example, 100 gives about 28.
            double drawerWidthCompat = ((Number) this.$zoomState.getValue()).intValue() * 0.13999998569488525d * 2.0d;
            // Only the top padding is set
            double[] padding = {0.0d, drawerWidthCompat, 0.0d, 0.0d};
            CameraPosition cameraPosition = new CameraPosition(latLng, zoom, tilt, bearing, padding);
            q0.v0_2 followEnabled = this.$followEnabled;
            if (((Boolean) followEnabled.getValue()).booleanValue()) {
                // One-time update through the map's transform, then the flag is cleared
                ee.c_2 cameraUpdate = u9.b0_2.Q(cameraPosition);
                mapLibreMap.d();
                mapLibreMap.d.f(mapLibreMap, cameraUpdate);
                followEnabled.setValue(Boolean.FALSE);
                return unit;
            }
            mapLibreMap.a(u9.b0_2.Q(cameraPosition));
        }
        return unit;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CameraFollowCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
