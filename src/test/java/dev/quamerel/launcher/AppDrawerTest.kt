/*
 * Drives MainActivity's app drawer and quick actions by tapping screen coordinates and reading the
 * texts on screen. Before each test, four launcher activities are registered with the shadow
 * package manager; launch counts and slot choices are read from and seeded into the "quamerel"
 * shared preferences. The tests cover grouping by first letter, search, ordering by launch count,
 * filling an empty quick-action slot from the picker, and which sheet each quick action opens.
 * Each test starts from a fresh MainActivity, and closeScreens runs after every test.
 */
package dev.quamerel.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.actions.SheetState
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The drawer, its search, the quick actions and their slots, with four apps installed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class AppDrawerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the same preferences the launcher writes keys such as "launch_<package>/<class>"
     * and "slot_RADIO" into, so the tests can seed and check them.
     */
    private val stored = app.getSharedPreferences("quamerel", Context.MODE_PRIVATE)

    @Before
    fun install() {
        // The labels cover a leading digit, a lowercase first letter and an accented capital, so
        // each grouping rule gets one app.
        for ((label, pkg) in listOf("Waze" to "com.waze", "Ônibus" to "br.onibus", "agenda" to "br.agenda", "99 Táxi" to "br.taxi")) {
            // Each entry answers the MAIN/LAUNCHER query, which is how the drawer finds
            // installable apps.
            shadowOf(app.packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                ResolveInfo().apply {
                    nonLocalizedLabel = label
                    activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" }
                },
            )
        }
    }

    @After
    fun close() = closeScreens()

    /**
     * Gives null when nothing was started, so a missing launch fails as a mismatch instead of an
     * exception.
     */
    private fun started(activity: MainActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    /** The sheet's texts: those after the home screen's. */
    private fun sheet(activity: MainActivity) = texts(activity.window.decorView).dropWhile { it != "Aplicativos" && it != "Escolha o app" }

    @Test
    fun theDrawerGroupsTheAppsAToZAndASearchNarrowsThem() {
        val activity = startMain()
        val view = activity.window.decorView
        frames(10)
        // At the mdpi qualifier one dp is one pixel, so (650, 658) is the drawer's quick action in
        // screen pixels.
        tap(view, 650f, 658f)
        frames(40)
        // "#" comes before the letters; "agenda" and "Ônibus" are filed under A and O.
        assertEquals(listOf("Aplicativos", "4 apps", "Buscar", "#", "99 Táxi", "A", "agenda", "O", "Ônibus", "W", "Waze"), sheet(activity))
        save(activity, File("target/app-drawer.png"))

        // "o" matches "Ônibus" only, so the search ignores accents and case; the other three
        // labels have no o.
        type(view, "o")
        assertEquals(listOf("Aplicativos", "4 apps", "O", "Ônibus"), sheet(activity))
        type(view, "xyz")
        assertEquals(listOf("Aplicativos", "4 apps"), sheet(activity))
    }

    @Test
    fun aTapInTheDrawerStartsTheAppAndItsLaunchCountOrdersTheTopRow() {
        // A stored count of 2 for Waze puts it in the top row, ahead of the "#" group.
        stored.edit().putInt("launch_com.waze/com.waze.Main", 2).commit()
        val activity = startMain()
        val view = activity.window.decorView
        frames(10)
        tap(view, 650f, 658f)
        frames(40)
        // subList(2, 5) skips the title and the app count.
        assertEquals(listOf("Buscar", "Waze", "#"), sheet(activity).subList(2, 5))
        tap(view, "agenda")
        assertEquals("br.agenda.Main", started(activity))
        assertEquals(1, stored.getInt("launch_br.agenda/br.agenda.Main", 0))

        frames(40)
        tap(view, 650f, 658f)
        frames(40)
        // After one launch, agenda's count of 1 places it in the top row after Waze's 2.
        assertEquals(listOf("Buscar", "Waze", "agenda", "#"), sheet(activity).subList(2, 6))
    }

    @Test
    fun anAppPickedForAnEmptySlotIsWhatItsQuickActionOpens() {
        val activity = startMain()
        val view = activity.window.decorView
        frames(10)
        // No app answers to Rádio: its quick action opens the picker.
        tap(view, 600f, 658f)
        frames(40)
        assertEquals(listOf("Escolha o app", "Ele vai abrir quando você tocar em \"Rádio\".", "Buscar"), sheet(activity).take(3))
        tap(view, "Ônibus")
        frames(40)
        // The slot stores the package and class joined by a slash.
        assertEquals("br.onibus/br.onibus.Main", stored.getString("slot_RADIO", null))
        assertFalse(sheet(activity).contains("Escolha o app"))

        tap(view, 600f, 658f)
        // The same quick action now starts the picked app instead of opening the picker.
        assertEquals("br.onibus.Main", started(activity))
    }

    @Test
    fun aLongPressOnAQuickActionStartsTheAppOfItsSlot() {
        val activity = startMain()
        frames(10)
        tap(activity.window.decorView, 500f, 658f, long = true)
        assertEquals("com.waze.Main", started(activity))
    }

    @Test
    fun theAssistantAndThemeQuickActionsOpenTheirSheets() {
        val activity = startMain()
        frames(10)
        // x = 450 is the assistant's quick action and x = 700 the theme's; the sheet is hidden in
        // between so the second tap reaches the home screen.
        tap(activity.window.decorView, 450f, 658f)
        assertEquals(SheetState.Assistant, activity.sheetState)
        activity.setSheetState(SheetState.Hidden)
        frames(40)
        tap(activity.window.decorView, 700f, 658f)
        assertEquals(SheetState.Settings, activity.sheetState)
    }
}
