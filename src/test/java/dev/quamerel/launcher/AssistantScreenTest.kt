/*
 * Runs the assistant sheet end to end: a shadow speech recognizer supplies the driver's words, the
 * ClaudeStandIn server records every request and answers, the app's tools start activities or send
 * broadcasts, and the shadow TTS engine collects what is spoken. openAssistant sets the key,
 * readies TTS, opens the sheet and finds the orb, and it has to run before say. say taps the orb,
 * feeds one result and waits until something new is spoken. One test calls the tool functions
 * directly, with no request made.
 */
package dev.quamerel.launcher

import android.Manifest
import android.app.RemoteInput
import android.graphics.PointF
import android.media.session.ISessionController
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Binder
import android.os.Bundle
import android.os.Process
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import app.actions.ActivityActionFunction
import app.actions.SheetState
import app.assistant.AppEntry
import app.assistant.Favorite
import app.assistant.Place
import app.ui.PreferenceSetterCallback
import dev.quamerel.launcher.data.MediaListenerService
import java.lang.reflect.Proxy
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

/** The assistant sheet from MainActivity: the orb listens, Claude (the stand-in) answers, the tools run, the reply is spoken. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class AssistantScreenTest {
    /**
     * Each request body is kept in requests as a JSON tree, and status can be set to make the next
     * answers fail.
     */
    private val server = ClaudeStandIn()
    private lateinit var activity: MainActivity
    private lateinit var orb: PointF
    private val view get() = activity.window.decorView
    /**
     * Every text handed to the shadow TTS engine, in order, so the last entry is the newest reply.
     */
    private val spoken get() = shadowOf(activity.speaker.tts).spokenTextList

    @Before
    fun setUp() {
        System.setProperty("quamerel.claude.baseUrl", server.url)
        // Listening needs RECORD_AUDIO; without it the orb would not reach the recognizer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        resetNotifications()
    }

    @After
    fun tearDown() {
        closeScreens()
        server.close()
        // Cleared so no later test sends requests to this closed server.
        System.clearProperty("quamerel.claude.baseUrl")
    }

    /** MainActivity with the key saved as the settings save it, the TTS engine ready and the assistant sheet open. */
    private fun openAssistant(key: String?) {
        activity = startMain()
        // Saves the key the way the settings screen does, so the sheet sees a configured key.
        key?.let { ActivityActionFunction(activity, 6)(it) }
        // Marks the engine as initialised; the replies are only read from spokenTextList after
        // this.
        shadowOf(activity.speaker.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        activity.setSheetState(SheetState.Assistant)
        frames(40)
        // The orb is found relative to its hint line: the hint's horizontal centre, 152 px above
        // the hint's top. With the hint's top at y = 500, the tap goes to y = 348. With no key the
        // hint is absent, which is why the second test finds the orb only after saving one.
        if (key != null) orb = node(view, "Toque no orbe e fale", 0).bounds.let { PointF(it.center.x, it.top - 22f - 130f) }
    }

    private fun recognizer() = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    /** Taps the orb, says [words] and lets the turn run until something is spoken. */
    private fun say(words: String) {
        tap(view, orb.x, orb.y)
        // The count is taken before the result arrives, so the wait ends on this turn's reply and
        // not an earlier one.
        val count = spoken.size
        // Delivers the words as the recognizer's single result, which starts the turn.
        recognizer().triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) })
        // Waits only for something to be spoken, not for the server to go idle; frames(30) then
        // lets the transcript draw.
        waitUntil { spoken.size > count }
        frames(30)
    }

    @Test
    fun anUtteranceGoesToClaudeItsToolsRunAndTheReplyIsShownAndSpoken() {
        openAssistant("sk-teste")
        activity.prefs.setHome(Place("Rua das Flores, 10", -23.5, -46.6))
        say("navegar para casa")

        val first = server.requests[0]
        assertTrue(first["system"][0]["text"].asText().startsWith("Você é a assistente de voz do Quamerel, a central multimídia do Honda City de Alex."))
        // The tool names and their order as sent to the API.
        assertEquals(
            listOf("web_search", "navegar", "musica", "ligar", "abrir_app", "ler_mensagens", "responder_mensagem"),
            first["tools"].map { it["name"].asText() },
        )
        // The driver's words go last, after a bracketed context line opened with the hour.
        assertTrue(first["messages"][0]["content"].asText().let { it.startsWith("[contexto: hora ") && it.endsWith("]\nnavegar para casa") })
        // Navigating home uses the saved coordinates as ll, not the address text.
        assertEquals("https://waze.com/ul?ll=-23.5,-46.6&navigate=yes", shadowOf(activity).nextStartedActivity.dataString)
        val reply = "Pronto. Rota aberta no Waze para Rua das Flores, 10."
        assertTrue(texts(view).containsAll(listOf("navegar para casa", "Rota: casa", reply)))
        assertEquals(reply, spoken.last())

        // The playing session gets the command; the question goes with the first one's turns.
        val commands = ArrayList<String>()
        // A proxy implementing ISessionController records each method called. It returns a Binder
        // for asBinder and zero or false for primitive return types. Everything else gets null.
        val binder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISessionController::class.java)) { _, method, _ ->
            commands += method.name
            if (method.name == "asBinder") Binder() else mapOf(Int::class.java to 0, Long::class.java to 0L, Boolean::class.java to false)[method.returnType]
        } as ISessionController
        shadowOf(activity.getSystemService(MediaSessionManager::class.java))
            .addController(MediaController(activity, MediaSession.Token(Process.myUid(), binder)))
        // The media component only learns of the new controller after this refresh.
        activity.media.refreshSessions()
        say("musica proxima")
        assertTrue(commands.toString(), "next" in commands)
        // The first turn took two requests, so index 2 is this turn's first. Its 5 messages are
        // the first turn's four plus the new question.
        assertEquals(5, server.requests[2]["messages"].size())

        tap(view, "Nova conversa", index = 0)
        // Nova conversa clears the transcript, so the earlier reply is gone from the screen.
        assertFalse(texts(view).contains(reply))
    }

    @Test
    fun withoutAKeyTheSheetAsksForItAndApiErrorsAreShownWithTheChosenModel() {
        openAssistant(null)
        // With no key saved, the sheet shows the key prompt instead of the orb's hint.
        assertTrue(texts(view).containsAll(listOf("Falta a sua chave da API do Claude", "Coloque em Tema, na seção Assistente. Ela fica criptografada na central.")))
        tap(view, "Abrir Tema", index = 0)
        assertEquals(SheetState.Settings, activity.sheetState)

        ActivityActionFunction(activity, 6)("sk-recusada")
        // Picks a model: the next line checks that the sheet then names Claude Haiku 5.5.
        PreferenceSetterCallback(activity.prefs, 3)(2)
        activity.setSheetState(SheetState.Assistant)
        frames(40)
        assertTrue(texts(view).contains("Com o seu Claude Haiku 5.5"))
        orb = node(view, "Toque no orbe e fale", 0).bounds.let { PointF(it.center.x, it.top - 22f - 130f) }

        // A 401 is turned into a spoken line that points back to where the key is set.
        server.status = 401
        say("oi")
        assertEquals("A chave da API do Claude não foi aceita. Confira em Tema, Assistente.", spoken.last())
        // Haiku is not among the models that get the server-side fallback.
        assertEquals("claude-haiku-5-5", server.requests[0]["model"].asText())
        // The request carries no "fallbacks" field at all, not an empty one.
        assertNull(server.requests[0]["fallbacks"])
        server.status = 429
        say("oi")
        // spoken[0] is the 401 message, so an error line stays in the transcript when the next
        // error comes.
        assertTrue(texts(view).containsAll(listOf(spoken[0], "Muitas perguntas seguidas. Tente de novo em instantes.")))
    }

    @Test
    fun theOrbListensStopsAndShowsWhatWentWrong() {
        openAssistant("sk-teste")
        tap(view, orb.x, orb.y)
        // The first tap starts listening and the second stops it, so the orb toggles.
        assertTrue(activity.listener.listening.value)
        assertTrue(texts(view).contains("Pode falar…"))

        tap(view, orb.x, orb.y)
        assertFalse(activity.listener.listening.value)
        assertTrue(texts(view).contains("Toque no orbe e fale"))

        tap(view, orb.x, orb.y)
        // ERROR_NO_MATCH shows a "nothing heard" line instead of a request.
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        frames(5)
        assertTrue(texts(view).contains("Não ouvi nada"))
        // The next utterance heard answers it, and the line goes; Nova conversa takes it away too.
        say("oi")
        assertFalse(texts(view).contains("Não ouvi nada"))
        tap(view, orb.x, orb.y)
        recognizer().triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
        // A timeout error also shows the line; here Nova conversa removes it without a new
        // utterance.
        tap(view, "Nova conversa", index = 0)
        assertFalse(texts(view).contains("Não ouvi nada"))
    }

    @Test
    fun aProposedReplyIsShownAndEnviarSendsItThroughTheNotification() {
        openAssistant("sk-teste")
        // The notification listener service must be running for the posted notification and its
        // reply action to reach the assistant's tools.
        val service = Robolectric.setupService(MediaListenerService::class.java)
        // The notification carries a reply action whose broadcast action is "reply".
        postTo(service, "com.whatsapp", 1) { setContentTitle("Ana").setContentText("Chegou?").setActions(replyAction(service, "reply")) }
        say("responder Ana chego logo")

        assertEquals("Vou responder Ana: chego logo. Posso enviar?", spoken.last())
        // Once the question is spoken the orb listens for the answer, from an empty transcript.
        shadowOf(activity.speaker.tts).utteranceProgressListener.onDone("")
        frames(5)
        assertTrue(activity.listener.listening.value && activity.listener.transcript.value == "")
        assertTrue(texts(view).containsAll(listOf("Responder Ana", "“chego logo”", "Cancelar", "Enviar")))
        // Tapping Enviar answers the question, so listening stops even though no words came.
        tap(view, "Enviar", index = 0)
        assertFalse(activity.listener.listening.value) // the tap answered: nothing more is heard
        waitUntil { spoken.last() == "Pronto. Enviado para Ana." }
        assertEquals(2, server.requests.size) // the question and the tool's result
        // The reply goes out as the notification action's broadcast. Its RemoteInput result holds
        // the proposed text under "reply_text".
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.first { it.action == "reply" }
        assertEquals("chego logo", RemoteInput.getResultsFromIntent(sent)?.getCharSequence("reply_text"))
    }

    @Test
    fun theCarToolsFindWhatTheDriverNamed() {
        activity = startMain()
        // The tools are called directly here, so no request reaches the server.
        val tools = activity.assistant.actions
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        activity.prefs.setFavorites(listOf(Favorite("Ana Souza", "11999990000")))
        // A lowercase first name is enough to match the saved favourite by its full name.
        assertEquals("Ligando para Ana Souza.", tools.call("ana"))
        assertEquals("tel:11999990000", shadowOf(activity).nextStartedActivity.dataString)
        // Anyone else is looked up in the contacts, which need their own permission.
        assertEquals("Preciso de acesso aos contatos. Peça ao motorista para permitir na tela e tente de novo.", tools.call("Bruno"))
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        assertEquals("Não encontrei \"Bruno\" nos contatos.", tools.call("Bruno"))

        activity.apps.value = listOf(AppEntry("Maps Go", "a.go", "a.go.Main"), AppEntry("Maps", "a.maps", "a.maps.Main"))
        // Earlier tool calls started activities; clearing them makes the next check read what
        // openApp started.
        shadowOf(activity).clearNextStartedActivities()
        // "maps" opens the app labelled exactly "Maps", even though "Maps Go" comes first in the
        // list.
        assertEquals("Abri o Maps.", tools.openApp("maps"))
        assertEquals("a.maps", shadowOf(activity).nextStartedActivity.component?.packageName)
        assertEquals("Não encontrei um app chamado Rádio.", tools.openApp("Rádio"))

        assertEquals("Esse lugar ainda não foi salvo. Peça ao motorista para salvar em Tema, Lugares.", tools.navigate("trabalho"))
        // Both words are taken as the same saved place, which is not set. Any other name becomes a
        // search whose spaces are encoded as %20.
        assertEquals("Esse lugar ainda não foi salvo. Peça ao motorista para salvar em Tema, Lugares.", tools.navigate("serviço"))
        assertEquals("Rota aberta no Waze para Padaria Real.", tools.navigate("Padaria Real"))
        assertEquals("https://waze.com/ul?q=Padaria%20Real&navigate=yes", shadowOf(activity).nextStartedActivity.dataString)
    }
}
