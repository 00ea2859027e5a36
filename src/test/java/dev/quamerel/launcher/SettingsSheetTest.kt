package dev.quamerel.launcher

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import android.view.WindowInsets
import app.actions.ActionSheetState
import app.assistant.AppSlot
import app.assistant.AvatarMode
import app.assistant.sendReply
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ClaudeStandIn

/** The settings sheet "Seu tema", opened from the home's Tema quick action, and the quick panel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class SettingsSheetTest {
    @After
    fun close() = closeScreens()

    /** Starts the home and taps Tema, the last icon of the bottom bar (the icons show no text). */
    private fun openSheet(activity: MainActivity = startMain()): MainActivity {
        frames(10)
        tap(activity.window.decorView, 700f, 657f)
        frames(30)
        assertTrue(texts(activity.window.decorView).contains("Seu tema"))
        return activity
    }

    /** Whether the Tema icon's left half, drawn in the accent, is red like Lanterna (FF5B4A). */
    private fun temaIconIsRed(activity: MainActivity) =
        screen(activity).getPixel(694, 657).let { Color.red(it) - Color.green(it) > 80 }

    @Test
    fun changesInTheSheetPersistAndTheHomeShowsThem() {
        val activity = openSheet()
        val view = activity.window.decorView
        assertFalse(temaIconIsRed(activity))
        type(view, "Alex", "Bia")
        tap(view, "Lanterna")
        tap(view, "Modo noite automático", dx = 30f)
        tap(view, "Trocar o óleo a cada", dx = 176f) // "+"
        tap(view, "Esporte")
        assertTrue(texts(view).contains("11000 km"))
        assertEquals(mapOf("name" to "Bia", "accent" to 2, "autoNight" to false, "oilEvery" to 11000, "driveMode" to 1), activity.prefs.sp.all)

        activity.onBackPressedDispatcher.onBackPressed()
        frames(60)
        assertTrue(texts(view).toString(), texts(view).any { it.endsWith(", Bia.") })
        assertTrue(temaIconIsRed(activity))
    }

    @Test
    fun theSystemBarsFollowTheHideBarsToggleAndTheSavedChoiceAtStart() {
        val activity = openSheet()
        val view = activity.window.decorView
        // What the window's insets controller was asked to show.
        fun barsShown(a: MainActivity) = a.window.insetsController!!.requestedVisibleTypes and WindowInsets.Type.systemBars() == WindowInsets.Type.systemBars()
        assertFalse(barsShown(activity))
        tap(view, "Esconder as barras do sistema", dx = 30f)
        assertTrue(barsShown(activity))
        tap(view, "Esconder as barras do sistema", dx = 30f)
        assertFalse(barsShown(activity))
        tap(view, "Esconder as barras do sistema", dx = 30f)
        closeScreens()
        assertTrue(barsShown(startMain()))
    }

    @Test
    fun anApiKeySavedInTheSheetIsStoredEncryptedAndSentByTheAssistantAndAnEmptyOneRemovesIt() {
        val activity = openSheet()
        val view = activity.window.decorView
        type(view, "Chave da API do Claude", "sk-ant-teste")
        tap(view, "Salvar", index = 0)
        assertTrue(texts(view).contains("Chave salva — cole outra para trocar"))
        val stored = activity.secrets.preferences.getString("claude_api_key", null)!!
        assertFalse(stored.contains("sk-ant"))
        assertEquals(12 + "sk-ant-teste".length + 16, Base64.decode(stored, Base64.NO_WRAP).size) // IV, text, GCM tag

        ClaudeStandIn().use { server ->
            System.setProperty("quamerel.claude.baseUrl", server.url)
            runBlocking { activity.assistant.sendReply("oi") }
            assertEquals(listOf("sk-ant-teste"), server.keys)

            tap(view, "Salvar", index = 0) // the field is empty
            assertNull(activity.secrets.preferences.getString("claude_api_key", null))
            assertTrue(texts(view).contains("Chave da API do Claude"))
            assertEquals("Coloque a sua chave da API do Claude em Tema, Assistente.", runBlocking { activity.assistant.sendReply("oi") })
            assertEquals(1, server.requests.size)
        }
        System.clearProperty("quamerel.claude.baseUrl")
    }

    @Test
    fun exportThenImportRestoresTheChangedSettings() {
        val activity = openSheet()
        val view = activity.window.decorView
        val file = File.createTempFile("ajustes", ".json")
        tap(view, "Lanterna")
        tap(view, "Troquei hoje") // at the GPS odometer's 0 km: exported as "oilAt": 0
        tap(view, "Exportar")
        val export = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, export.intent.action)
        shadowOf(activity).receiveResult(export.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        tap(view, "Menta")
        assertEquals(3, activity.prefs.sp.getInt("accent", 0))

        tap(view, "Importar")
        val import = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, import.intent.action)
        shadowOf(activity).receiveResult(import.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val restarted = recreated()
        frames(30)
        assertEquals(2 to 0f, restarted.prefs.accent.intValue to restarted.prefs.oilAt.value)
        assertTrue(temaIconIsRed(restarted))
    }

    @Test
    fun theRowsOpenThePickersAndTheSystemScreensTheCodeAsksFor() {
        val activity = startMain()
        activity.prefs.setCarStyle(AvatarMode.PHOTO)
        openSheet(activity)
        val view = activity.window.decorView
        val photo = File.createTempFile("carro", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        tap(view, "Escolher")
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.intent.action to pick.intent.type)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(listOf<Byte>(1, 2, 3), activity.photoFile.value.readBytes().toList())
        assertEquals(1, activity.prefs.sp.getInt("carPhoto", 0))

        tap(view, "Definir")
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        tap(view, "Permitir", index = -2)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        tap(view, "Permitir")
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        tap(view, "Trocar", index = 0)
        assertEquals(ActionSheetState(AppSlot.MUSIC), activity.sheetState)
    }

    @Test
    fun theQuickPanelSetsVolumeBrightnessNightMotionAndDriveMode() {
        val activity = startMain()
        val view = activity.window.decorView
        frames(10)
        drag(view, 640f, 5f, 200f) // down from the top edge
        frames(30)
        // Each track starts 16 dp after its 90 dp label and is 626 dp wide: its middle is 0.5.
        tap(view, "Volume", dx = 16f + 313f)
        tap(view, "Brilho", dx = 16f + 313f)
        tap(view, "Noite: auto")
        tap(view, "Movimento")
        tap(view, "Esporte")

        val audio = activity.audioManager
        assertEquals(Math.round(0.5f * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(0.5f, activity.window.attributes.screenBrightness, 0.02f)
        assertEquals(true, activity.nightOverride.value)
        assertTrue(texts(view).containsAll(listOf("Noite: sim", "Sem movimento")))
        assertEquals(mapOf("speedReactive" to false, "driveMode" to 1), activity.prefs.sp.all)
    }
}
