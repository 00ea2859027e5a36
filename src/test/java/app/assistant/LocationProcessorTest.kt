package app.assistant

import android.location.Location
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.OverpassServer
import standin.url

@RunWith(RobolectricTestRunner::class)
class LocationProcessorTest {
    private fun limitAt(lat: Double, lon: Double) = runBlocking {
        LocationProcessor.process(Location("gps").apply { latitude = lat; longitude = lon })
        LocationProcessor.speedLimit.value
    }

    @Test
    fun speedLimitIsThatOfTheWayBeingDriven() {
        val server = OverpassServer.start()
        System.setProperty("quamerel.overpass", server.url + "/api/interpreter")
        try {
            // Points of stubs/standin/ways.txt: on Avenida Paulista (50), on Rua Augusta (40),
            // on the Marginal Tietê (90), about 100 m beside Avenida 23 de Maio, and on Rua Haddock
            // Lobo, which has no maxspeed.
            assertEquals(50, limitAt(-23.5679, -46.6490))
            assertEquals(40, limitAt(-23.55443, -46.6557))
            assertEquals(90, limitAt(-23.5165, -46.6525))
            assertEquals(null, limitAt(-23.5600, -46.6400))
            assertEquals(null, limitAt(-23.5590, -46.6640))
        } finally {
            server.stop(0)
        }
    }
}
