package dev.quamerel.launcher

import app.assistant.PhoneMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** MainActivity wires its parts: an iPhone message goes to the feed, the second page and the new-message callback. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class MainActivityTest {
    @After
    fun close() = closeScreens()

    @Test
    fun anIPhoneMessageReachesTheMessagesCard() {
        val activity = startMain()
        activity.ancs.onMessage!!(PhoneMessage(7, "net.whatsapp.WhatsApp", "WhatsApp", "Bia", "Chego em 10 min", 4, System.currentTimeMillis()))
        activity.homeCount.intValue = 1
        frames(60)

        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Bia", "Chego em 10 min")))
        assertEquals("ancs:net.whatsapp.WhatsApp:Bia", activity.lastMessage.value?.conversation)
    }
}
