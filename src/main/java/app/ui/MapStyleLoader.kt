package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style

// Aplica o estilo do mapa a partir de assets/map-style.json.
class MapStyleLoader(
    private val context: Context,
    private val styleStatus: MutableState<Boolean>,
    private val mapState: MutableState<MapLibreMap?>,
) {
    fun applyStyle(m: MapLibreMap) {
        // Esconde atribuição, logo e bússola e desliga todos os gestos do mapa.
        m.uiSettings.apply {
            isAttributionEnabled = false
            isLogoEnabled = false
            isCompassEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomGesturesEnabled = false
            isScrollGesturesEnabled = false
            isDoubleTapGesturesEnabled = false
            isQuickZoomGesturesEnabled = false
        }
        
        // The asset is read synchronously on the calling thread. If it is missing or unreadable,
        // this throws before any style is set and mapState is left unchanged.
        val styleJson = context.assets
            .open("map-style.json")
            .bufferedReader()
            .use { it.readText() }

        // MapLibre loads the style asynchronously and reports the result through the callback. The
        // camera move and mapState assignment below do not wait for it.
        m.setStyle(
            Style.Builder().fromJson(styleJson),
            MapStyleCallback(styleStatus),
        )

        // Câmera inicial centrada no Brasil.
        m.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(-14.2, -51.9))
                    .zoom(3.0)
                    .build(),
            ),
        )

        // The map is published last, so observers only see it after its UI settings, style request
        // and camera are applied.
        mapState.value = m
    }
}

/** Marks the style as loaded, so the map fades in. */
class MapStyleCallback(private val styleStatus: MutableState<Boolean>) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        styleStatus.value = true
    }
}
