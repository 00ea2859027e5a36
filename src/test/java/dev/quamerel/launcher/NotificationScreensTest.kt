/*
 * Follows notifications from MediaListenerService callbacks, through the shared NotificationUtils
 * state, to the home screen and the spoken reply flow. setUp runs in this order: it clears
 * NotificationUtils, which outlives a test, points the assistant at a ClaudeStandIn through a
 * system property, grants RECORD_AUDIO, starts MainActivity, finishes TTS init, and then builds
 * the service. Each test posts StatusBarNotifications with postTo and runs frames. It then reads
 * texts, taps nodes, drives the speech recognizer, and checks what was spoken and which broadcasts
 * fired. tearDown closes the screens before stopping the server and clearing the property.
 */
package dev.quamerel.launcher

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import app.dispatch3.prefSetter
import app.actions.ActivityActionFunction
import dev.quamerel.launcher.data.MediaListenerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.ClaudeStandIn

/** The notification listener feeds the home screen: the navigation card, the ongoing line, the call overlay, the message panel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class NotificationScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ClaudeStandIn()
    private lateinit var activity: MainActivity
    private lateinit var service: MediaListenerService
    /**
     * This is a getter, so it always reads the activity that the current setUp started.
     */
    private val view get() = activity.window.decorView
    /**
     * Every text the shadow engine was asked to speak, in order, so last() is the newest
     * utterance.
     */
    private val spoken get() = shadowOf(activity.speaker.tts).spokenTextList
    /**
     * Each fired broadcast PendingIntent shows up here by its action string, which tells which
     * button or reply ran.
     */
    private val sent get() = shadowOf(app).broadcastIntents.map { it.action }

    @Before
    fun setUp() {
        resetNotifications()
        System.setProperty("quamerel.claude.baseUrl", server.url)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity = startMain()
        // Calls the shadow engine's init listener with SUCCESS, as a ready engine would.
        shadowOf(activity.speaker.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        service = Robolectric.setupService(MediaListenerService::class.java)
    }

    @After
    fun tearDown() {
        closeScreens()
        server.close()
        System.clearProperty("quamerel.claude.baseUrl")
    }

    /**
     * Each action string makes a distinct broadcast, so the sent list shows exactly which action a
     * tap fired.
     */
    private fun intent(action: String) = PendingIntent.getBroadcast(app, 0, Intent(action), PendingIntent.FLAG_IMMUTABLE)

    /** The driver's words, heard by the recognizer MainActivity listens with. */
    private fun hear(words: String) = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) })

    /** The TTS engine finishes what it says, which runs what waits for it. */
    private fun doneSpeaking() {
        // Reports utterance "u" finished; the two frames let whatever was waiting on it, such as
        // starting to listen, run.
        shadowOf(activity.speaker.tts).utteranceProgressListener.onDone("u")
        frames(2)
    }

    @Test
    fun notificationsShowTheNavigationCardTheCallAndTheMessagePanelAndAReplyGoesOutThroughTheNotification() {
        // A second navigation notification whose title must not reach the screen; only the Waze
        // one is shown.
        postTo(service, "com.example.nav", 1) { setContentTitle("Outro app").setCategory(Notification.CATEGORY_NAVIGATION) }
        // The text and subtext are expected joined as "em 200 m · Av. Paulista".
        postTo(service, "com.waze", 2) { setContentTitle("Vire à direita").setContentText("em 200 m").setSubText("Av. Paulista").setCategory(Notification.CATEGORY_NAVIGATION) }
        postTo(service, "com.spotify.music", 3) { setContentTitle("Tocando").setContentText("Rádio").setOngoing(true) }
        val call = postTo(service, "com.android.dialer", 4) {
            setContentTitle("Carlos").setCategory(Notification.CATEGORY_CALL)
            setActions(Notification.Action.Builder(null, "Recusar", intent("recusar")).build(), Notification.Action.Builder(null, "Atender", intent("atender")).build())
        }
        // The action strings of the reply intents tell the two conversations apart when a reply is
        // sent.
        postTo(service, "com.whatsapp", 5) { setContentTitle("Ana").setContentText("Chego em 5 min").setActions(replyAction(service, "whatsapp")) }
        postTo(service, "org.telegram.messenger", 6) { setContentTitle("Bia").setContentText("Onde você está?").setActions(replyAction(service, "telegram")) }
        // 60 frames of 16 ms each is about 960 ms of screen time.
        frames(60)

        val shown = texts(view)
        assertTrue(shown.toString(), shown.containsAll(listOf("Vire à direita", "em 200 m · Av. Paulista", "Tocando · Rádio", "Carlos", "Ligação chegando")))
        assertFalse(shown.contains("Outro app"))
        val answer = node(view, "Atender", 0).bounds
        // The tap lands 58 px above the label's top, on the button drawn above its text.
        tap(view, answer.center.x, answer.top - 58f)
        val decline = node(view, "Recusar", 0).bounds
        tap(view, decline.center.x, decline.top - 58f)
        assertEquals(listOf("atender", "recusar"), sent)

        // The call ends: the newest message's panel is seen.
        service.cancelNotification(call.key)
        // The notification is removed from the shadow's active list and the listener is told, so
        // the call's state can go.
        service.onNotificationRemoved(call)
        frames(60)
        // Bia's panel shows because hers was the last message posted.
        assertTrue(texts(view).containsAll(listOf("Bia", "Telegram", "Onde você está?", "Ouvir", "Responder")))
        tap(view, "Ouvir", index = 0)
        // A message is spoken as "Mensagem de <sender>: <text>".
        assertEquals("Mensagem de Bia: Onde você está?", spoken.last())

        // Responder asks what to answer, listens, and the assistant sends it once the driver says "enviar".
        ActivityActionFunction(activity, 6)("sk-teste")
        tap(view, "Responder", index = 0)
        assertEquals("O que respondo para Bia?", spoken.last())
        doneSpeaking()
        hear("chego em dez minutos")
        waitUntil { spoken.last() == "Vou responder Bia: chego em dez minutos. Posso enviar?" }
        doneSpeaking()
        hear("pode enviar")
        waitUntil { spoken.last() == "Pronto. Enviado para Bia." }
        // Exactly one broadcast went out through Bia's reply action; Ana's was never fired.
        val reply = shadowOf(app).broadcastIntents.single { it.action == "telegram" }
        // "reply_text" is the RemoteInput key that replyAction gives the notification.
        assertEquals("chego em dez minutos", RemoteInput.getResultsFromIntent(reply)?.getCharSequence("reply_text"))
        assertTrue(server.requests[0]["messages"][0]["content"].asText().endsWith("]\nResponda para Bia: chego em dez minutos"))
    }

    @Test
    fun newMessagesAreReadAloudOnlyWhenAskedAndNothingElseSpeaks() {
        // Read-aloud is still off here, so Ana's "Oi" is never spoken.
        postTo(service, "com.whatsapp", 1) { setContentTitle("Ana").setContentText("Oi") }
        prefSetter<Boolean>(activity.prefs, "updateReadAloud", "Z", 17)(true)
        // This is spoken with the emoji dropped, as "mensagem de voz".
        postTo(service, "com.whatsapp", 2) { setContentTitle("Bia").setContentText("🎤 Mensagem de voz") }
        // While the assistant is busy, Caio's message is not spoken, yet it still becomes the
        // pending message.
        activity.assistant.busyState.value = true
        postTo(service, "com.whatsapp", 3) { setContentTitle("Caio").setContentText("Tudo bem?") }
        assertEquals(listOf("Mensagem de Bia: mensagem de voz"), spoken)
        assertEquals("Caio", activity.pendingMessage.value?.sender)
    }

    @Test
    fun theMessagePanelGoesWhenDraggedPast90Dp() {
        postTo(service, "com.whatsapp", 1) { setContentTitle("Ana").setContentText("Oi") }
        frames(30)
        val text = node(view, "Oi", 0).bounds
        // Under mdpi 1 dp equals 1 px, so a 60 px drag stays under the 90 dp limit and the panel
        // stays.
        drag(view, text.center.x, text.center.y, 0f, dx = 60f)
        frames(30)
        assertEquals("Ana", activity.pendingMessage.value?.sender)
        // A 200 px drag to the left passes 90 dp, so the panel is dismissed.
        drag(view, text.center.x, text.center.y, 0f, dx = -200f)
        frames(30)
        assertNull(activity.pendingMessage.value)
    }
}
