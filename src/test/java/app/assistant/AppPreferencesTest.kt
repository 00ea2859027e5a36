/*
 * Exercises AppPreferences against the "quamerel" shared preferences of a Robolectric
 * MainActivity. It covers a JSON export and import round trip, the parsing of stored places,
 * favourites and car style, and the oil-change reminders that buildReminders derives from stored
 * kilometres. After each write the checks build a fresh AppPreferences, so values are read back
 * from storage and not from the instance that set them. Some keys are written directly through
 * [stored] to plant malformed favourites or an unknown style index.
 */
package app.assistant

import android.content.Context
import app.places.parsePlace
import app.ui.buildReminders
import dev.quamerel.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    /**
     * The same store AppPreferences uses, as the clear-then-null check below shows; edits here
     * bypass its setters.
     */
    private val stored = activity.getSharedPreferences("quamerel", Context.MODE_PRIVATE)

    @Test
    fun settingsExportedAsJsonComeBackAfterClearAndImport() {
        val prefs = AppPreferences(activity)
        prefs.setHome(Place("Casa", -23.5, -46.6))
        prefs.setSpeedReactive(false)
        prefs.setCarStyle(AvatarMode.PHOTO)
        prefs.setFavorites(arrayListOf(Favorite("Ana", "11 9999-0000")))
        prefs.oilChangedNow() // a whole Float, 0.0, which org.json writes as 0
        val json = prefs.exportJson()

        // commit applies the clear synchronously, so the empty home read next, and the values read
        // after import, cannot come from leftover keys.
        stored.edit().clear().commit()
        assertEquals(null, AppPreferences(activity).home.value)
        assertTrue(AppPreferences(activity).importJson(json))

        val back = AppPreferences(activity)
        assertEquals(Place("Casa", -23.5, -46.6), back.home.value)
        assertFalse(back.speedReactive.value)
        assertEquals(AvatarMode.PHOTO, back.carStyle.value)
        assertEquals(listOf(Favorite("Ana", "11 9999-0000")), back.favorites.value)
        // Comparing with 0f means the value exported as the whole number 0 is read back as a
        // Float.
        assertEquals(0f, back.oilAt.value)
        // Malformed JSON makes importJson return false instead of throwing.
        assertFalse(back.importJson("{not json"))
    }

    @Test
    fun storedPlacesFavouritesAndStyleParseAndMalformedValuesAreLeftOut() {
        // The key round trip keeps a name that itself contains "|".
        assertEquals(Place("Trabalho|2", -23.56, -46.65), parsePlace(Place("Trabalho|2", -23.56, -46.65).toKey()))
        assertNull(parsePlace(""))
        // Both an empty string and a key that does not parse give null rather than a Place.
        assertNull(parsePlace("abc|Casa"))

        val prefs = AppPreferences(activity)
        prefs.setFavorites(ArrayList((1..5).map { Favorite("F$it", "$it") }))
        // Five favourites are stored and four come back, so the list is capped at four, keeping
        // the first ones.
        assertEquals(listOf("F1", "F2", "F3", "F4"), AppPreferences(activity).favorites.value.map { it.name })

        // The line without "|" is skipped while its neighbours still parse, and the unknown style
        // index 9 falls back to CITY.
        stored.edit().putString("favorites", "Ana|1\nsem numero\nBia|2").putInt("carStyle", 9).commit()
        val reread = AppPreferences(activity)
        assertEquals(listOf("Ana", "Bia"), reread.favorites.value.map { it.name })
        assertEquals(AvatarMode.CITY, reread.carStyle.value)
    }

    @Test
    fun oilChangeIsDueByKilometresAndUnrecordedChangeShowsNothing() {
        // Worked numbers: changed at 10000 km with a 5000 km interval gives a due point of 15000;
        // at 14700 that is 300 km ahead, and at 15250 it is 250 km overdue.
        stored.edit().putFloat("oilAt", 10000f).putInt("oilEvery", 5000).putFloat("odometer", 14700f).commit()
        assertTrue(buildReminders(AppPreferences(activity)).contains("Troca de óleo em 300 km"))
        stored.edit().putFloat("odometer", 15250f).commit()
        assertTrue(buildReminders(AppPreferences(activity)).contains("Troca de óleo vencida há 250 km"))
        // An oilAt of -1 counts as no recorded change, and no oil reminder is built.
        stored.edit().putFloat("oilAt", -1f).commit()
        assertTrue(buildReminders(AppPreferences(activity)).none { it.startsWith("Troca de óleo") })
    }
}
