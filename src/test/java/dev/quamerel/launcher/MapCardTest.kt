package dev.quamerel.launcher

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import app.dispatch3.prefSetter
import app.assistant.AppEntry
import app.ui.BooleanStringCallback
import app.ui.SettingsActions
import app.ui.PlaceButtonAction
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's geocoder for these tests: the addresses below, by name, and the nearest within 200 m of a point. */
@Implements(Geocoder::class)
class PlacesGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        addresses.filter { distance(it, latitude, longitude) < 200f }.sortedBy { distance(it, latitude, longitude) }.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        addresses.filter { it.getAddressLine(0).contains(locationName, ignoreCase = true) }.take(maxResults)

    companion object {
        val addresses = listOf(address("Avenida Paulista", "1000", -23.5653, -46.6519), address("Rua Augusta", "500", -23.5540, -46.6550))

        fun address(street: String, number: String, lat: Double, lon: Double) = Address(Locale("pt", "BR")).apply {
            thoroughfare = street; subThoroughfare = number; latitude = lat; longitude = lon
            setAddressLine(0, "$street, $number, São Paulo")
        }

        fun distance(address: Address, lat: Double, lon: Double) =
            FloatArray(1).also { Location.distanceBetween(address.latitude, address.longitude, lat, lon, it) }[0]
    }
}

/** The map card follows the fixes of the location manager; home and work are set and used. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", shadows = [PlacesGeocoder::class])
class MapCardTest {
    private val app = RuntimeEnvironment.getApplication()
    private var clock = 1_000_000L

    @After
    fun close() = closeScreens()

    private fun start(): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return startMain().also { frames(10) }
    }

    /** A GPS fix [east] metres east of Avenida Paulista, 1000, at [kmh], 3 s after the last. */
    private fun feed(activity: MainActivity, east: Double, kmh: Float) {
        clock += 3000
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply {
            latitude = -23.5653; longitude = -46.6519 + east / 102_060.0; speed = kmh / 3.6f; accuracy = 5f
            time = clock; elapsedRealtimeNanos = clock * 1_000_000
        })
        frames(5)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun fixesMoveTheCameraByCameraFollowAddToTripAndOdometerAndNameTheStreet() {
        val activity = start()
        lateinit var map: MapLibreMap
        find(activity.window.decorView, MapView::class.java)!!.getMapAsync { map = it }
        frames(2)

        feed(activity, 0.0, 0f)
        var camera = map.cameraPosition
        assertEquals(-23.5653, camera.target!!.latitude, 1e-9)
        // Standing: zoom 16.9, the camera's bearing kept; the scene's motion on: tilt 58.
        assertEquals(listOf(16.9, 0.0, 58.0), listOf(camera.zoom, camera.bearing, camera.tilt))
        feed(activity, 60.0, 72f)
        camera = map.cameraPosition
        // 72 km/h: zoom 15.6, and the bearing of the way driven (east).
        assertEquals(15.6, camera.zoom, 0.0)
        assertEquals(90.0, camera.bearing, 0.5)
        feed(activity, 120.0, 72f)

        // 120 m driven: the trip counts them and, past 100 m, the odometer takes them.
        assertEquals(0.12f, activity.speed.levelState.value, 0.002f)
        assertEquals(0.12f, activity.prefs.sp.getFloat("odometer", 0f), 0.002f)
        waitUntil(200) { "Avenida Paulista" in texts(activity.window.decorView) }

        // Calmo has no motion: the camera tilts less and the 3D buildings go.
        prefSetter<Int>(activity.prefs, "updateDriveMode", "I", 16)(2)
        feed(activity, 180.0, 72f)
        assertEquals(40.0, map.cameraPosition.tilt, 0.0)
        assertEquals("none", map.style!!.getLayer("buildings")!!.getVisibility().value)
    }

    @Test
    fun homeHereAndWorkByAddressPersistAndTheButtonsOpenThemInWaze() {
        val activity = start()
        feed(activity, 0.0, 0f)
        // The settings sheet's Lugares rows hand their taps to these callbacks of MainActivity.
        val places = SettingsActions(false, {}, "", activity.setPlaceHere, activity.searchPlace, activity.clearPlace, {}, "", {}, {})
        PlaceButtonAction(places, 0)()
        BooleanStringCallback(places, 1)("Rua Augusta")
        waitUntil(200) { activity.prefs.home.value != null && activity.prefs.work.value != null }
        val prefs = app.getSharedPreferences("quamerel", 0)
        assertEquals("-23.5653,-46.6519|Avenida Paulista, 1000", prefs.getString("home", null))
        assertEquals("-23.554,-46.655|Rua Augusta", prefs.getString("work", null))

        // An address the geocoder does not know saves nothing.
        BooleanStringCallback(places, 0)("Rua que não existe")
        Thread.sleep(100); frames(5)
        assertEquals("-23.5653,-46.6519|Avenida Paulista, 1000", prefs.getString("home", null))

        tap(activity.window.decorView, "Casa", index = 0)
        assertEquals("https://waze.com/ul?ll=-23.5653,-46.6519&navigate=yes", shadowOf(activity).nextStartedActivity.dataString)
        tap(activity.window.decorView, "Trabalho", index = 0)
        assertEquals("https://waze.com/ul?ll=-23.554,-46.655&navigate=yes", shadowOf(activity).nextStartedActivity.dataString)

        // A tap elsewhere on the card opens the navigation app.
        activity.apps.value = listOf(AppEntry("Waze", "com.waze", "com.waze.FreeMapAppActivity"))
        waitUntil(200) { "Avenida Paulista" in texts(activity.window.decorView) }
        tap(activity.window.decorView, "Avenida Paulista", index = 0)
        assertEquals("com.waze", shadowOf(activity).nextStartedActivity.component?.packageName)

        // Cleared, the button offers to set it, and a tap sets it where the car is.
        PlaceButtonAction(places, 3)()
        frames(5)
        assertEquals(null, prefs.getString("work", null))
        tap(activity.window.decorView, "Definir trabalho", index = 0)
        waitUntil(200) { activity.prefs.work.value != null }
        assertEquals("Avenida Paulista, 1000", activity.prefs.work.value!!.label)
    }
}
