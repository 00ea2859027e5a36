/*
 * Composable content lambda that draws CallScreensKt.showCallScreen. invoke hands all seventeen
 * captured values to it in constructor order, together with the composer and two change-flag
 * words. It holds no logic of its own, so each field reaches showCallScreen exactly as it was
 * passed to the constructor.
 */
package app.ui;

import android.location.Location;
import app.assistant.NavInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationPanelContent implements Function2 {
    public final Function0 $onClick;
    public final Function0 $onClose;
    public final Function0 $onLongClick;
    public final Function0 $onNext;
    public final Function0 $onPrev;
    public final Location $location;
    public final boolean $isLoading;
    public final boolean $isMuted;
    public final boolean $isNavigating;
    public final boolean $isTracking;
    public final androidx.compose.ui.Modifier $mapStyle;
    public final NavInfo $routeInfo;
    public final boolean $showLabel;
    public final Float $speed;
    public final String $title;
    public final boolean $useBearing;
    public final Integer $zoom;

    /**
     * flags is accepted but not kept. Six parameters are booleans and five are Function0, so
     * values of the same type are told apart only by position; swapping two of them still
     * compiles.
     */
    public LocationPanelContent(Location location, Float speed, boolean useBearing, NavInfo routeInfo, String title, boolean showLabel, androidx.compose.ui.Modifier mapStyle, Function0 onClick, Function0 onLongClick, Function0 onClose, Integer zoom, boolean isNavigating, boolean isTracking, boolean isMuted, Function0 onPrev, Function0 onNext, boolean isLoading, int flags) {
        this.$location = location;
        this.$speed = speed;
        this.$useBearing = useBearing;
        this.$routeInfo = routeInfo;
        this.$title = title;
        this.$showLabel = showLabel;
        this.$mapStyle = mapStyle;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onClose = onClose;
        this.$zoom = zoom;
        this.$isNavigating = isNavigating;
        this.$isTracking = isTracking;
        this.$isMuted = isMuted;
        this.$onPrev = onPrev;
        this.$onNext = onNext;
        this.$isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The changed argument is read and discarded, and both flag words come from fixed values
        // instead.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(4097);
        // The last seven arguments take no change bits from here.
        int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0);
        CallScreensKt.showCallScreen(this.$location, this.$speed, this.$useBearing, this.$routeInfo, this.$title, this.$showLabel, this.$mapStyle, this.$onClick, this.$onLongClick, this.$onClose, this.$zoom, this.$isNavigating, this.$isTracking, this.$isMuted, this.$onPrev, this.$onNext, this.$isLoading, (androidx.compose.runtime.Composer) composer, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}
