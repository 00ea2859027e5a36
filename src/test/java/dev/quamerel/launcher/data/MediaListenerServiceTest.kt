package dev.quamerel.launcher.data

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import app.assistant.CallInfo
import app.assistant.ChatMessage
import app.assistant.NavInfo
import app.assistant.NotificationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaListenerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.setupService(MediaListenerService::class.java)
    private val announced = ArrayList<ChatMessage>()

    @Before
    fun setUp() {
        NotificationUtils.messages.value = emptyList()
        NotificationUtils.seenKeys.clear()
        NotificationUtils.pendingCallback = { announced += it }
    }

    private fun post(pkg: String, id: Int, time: Long = 1_000L, build: Notification.Builder.() -> Unit) {
        val n = Notification.Builder(app, "c").apply(build).build()
        shadowOf(service).addActiveNotification(StatusBarNotification(pkg, pkg, id, null, 0, 0, n, Process.myUserHandle(), null, time))
        service.onNotificationPosted(null)
    }

    private fun intent(action: String) = PendingIntent.getBroadcast(app, 0, Intent(action), PendingIntent.FLAG_IMMUTABLE)

    @Test
    fun navigationCardOngoingLineAndIncomingCallComeFromTheirNotifications() {
        post("com.example.nav", 1) { setContentTitle("Outro app").setCategory(Notification.CATEGORY_NAVIGATION) }
        assertNull(NotificationUtils.contentFlow.value)

        post("com.google.android.apps.maps", 2) { setContentTitle("Maps") }
        post("com.waze", 3) { setContentTitle("Vire à direita").setContentText("em 200 m").setSubText("Av. Paulista").setCategory(Notification.CATEGORY_NAVIGATION) }
        assertEquals(NavInfo("Vire à direita", "em 200 m", "Av. Paulista", null, "com.waze"), NotificationUtils.contentFlow.value)

        post("com.spotify.music", 4) { setContentTitle("Tocando").setContentText("Rádio").setOngoing(true) }
        assertEquals("Tocando · Rádio", NotificationUtils.permissionFlow.value["com.spotify.music"])

        val decline = intent("recusar")
        val answer = intent("atender")
        post("com.android.dialer", 5) {
            setContentTitle("Ana").setCategory(Notification.CATEGORY_CALL)
            setActions(Notification.Action.Builder(null, "Recusar", decline).build(), Notification.Action.Builder(null, "Atender", answer).build())
        }
        assertEquals(CallInfo("Ana", "com.android.dialer", answer, decline), NotificationUtils.flagFlow.value)
        assertEquals(emptyList<ChatMessage>(), NotificationUtils.messages.value)
    }

    @Test
    fun messagesKeepTheNewest40WithoutDuplicatesAndAnnounceOnlyNewOnes() {
        for (i in 0 until 45) post("com.whatsapp", i, 1_000L * i) { setContentTitle("Contato $i").setContentText("mensagem $i") }
        // The same message again under another notification id.
        post("com.whatsapp", 99, 1_000L * 44) { setContentTitle("Contato 44").setContentText("mensagem 44") }
        service.onNotificationRemoved(null)

        val kept = NotificationUtils.messages.value
        assertEquals(40, kept.size)
        assertEquals((44 downTo 5).map { "mensagem $it" }, kept.map { it.text })
        assertEquals(ChatMessage("com.whatsapp:Contato 44", "Contato 44", "mensagem 44", "WhatsApp", "com.whatsapp", 44_000L, false), kept[0])
        assertEquals((0 until 45).map { "mensagem $it" }, announced.map { it.text })
    }
}
