// Stand-in for MapLibre's org.maplibre.android.maps: MapLibre's native renderer cannot load here, so
// MapView draws a plain placeholder (the style's background colour) and MapLibreMap keeps the
// camera the app sets (moveCamera, animateCamera, getCameraPosition), the style it loads (its
// layers, from the JSON) and the UI settings. Only the members the app calls.
package org.maplibre.android.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import org.json.JSONObject
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.style.layers.Layer

class MapLibreMapOptions {
    var textureMode = false
        private set

    fun textureMode(enabled: Boolean) = apply { textureMode = enabled }

    companion object {
        @JvmStatic
        fun createFromAttributes(context: Context) = MapLibreMapOptions()
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(map: MapLibreMap)
}

class UiSettings {
    var isAttributionEnabled = true
    var isLogoEnabled = true
    var isCompassEnabled = true
    var isRotateGesturesEnabled = true
    var isTiltGesturesEnabled = true
    var isZoomGesturesEnabled = true
    var isScrollGesturesEnabled = true
    var isDoubleTapGesturesEnabled = true
    var isQuickZoomGesturesEnabled = true
}

/** A loaded style: its layers by id, read from the style JSON. */
class Style internal constructor(json: String) {
    val layers: Map<String, Layer>

    init {
        val array = JSONObject(json).optJSONArray("layers")
        layers = (0 until (array?.length() ?: 0)).map { i ->
            val spec = array!!.getJSONObject(i)
            Layer(spec.getString("id"), spec.getString("type")).also { layer ->
                listOf("paint", "layout").forEach { group ->
                    spec.optJSONObject(group)?.let { o -> o.keys().forEach { layer.properties[it] = o.get(it) } }
                }
            }
        }.associateBy { it.id }
    }

    fun getLayer(id: String): Layer? = layers[id]

    class Builder {
        internal var json: String = "{}"

        fun fromJson(json: String) = apply { this.json = json }
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}

class MapLibreMap internal constructor(private val view: MapView) {
    val uiSettings = UiSettings()
    var style: Style? = null
        private set
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0.0, 0.0, 0.0, null)
        private set

    /** Loads the style off the caller's turn, as MapLibre does, then reports it. */
    fun setStyle(builder: Style.Builder, callback: Style.OnStyleLoaded) {
        view.post {
            style = Style(builder.json).also(callback::onStyleLoaded)
            view.invalidate()
        }
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.getCameraPosition(this)
        view.invalidate()
    }

    /** No frames of the flight are drawn here: the camera takes the new position at once. */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)
}

/** The map view: a plain placeholder filled with the style's background colour. */
class MapView(context: Context, options: MapLibreMapOptions?) : FrameLayout(context) {
    private val map = MapLibreMap(this)

    init {
        setWillNotDraw(false)
    }

    /** Hands the map over once the view is ready, on a later turn of the main looper. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    override fun onDraw(canvas: Canvas) {
        val background = map.style?.layers?.values?.firstOrNull { it.type == "background" }
        (background?.properties?.get("background-color") as? String)?.let { canvas.drawColor(Color.parseColor(it)) }
    }

    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
