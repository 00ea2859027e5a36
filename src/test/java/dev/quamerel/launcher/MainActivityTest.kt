package dev.quamerel.launcher

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import iphone.IPhoneStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        // The "iphone" setting is on, Bluetooth is on and permitted, and an app fills the Celular slot.
        val app = RuntimeEnvironment.getApplication()
        // Mode 0 is MODE_PRIVATE; commit writes synchronously, so the flag is stored before
        // startMain.
        app.getSharedPreferences("quamerel", 0).edit().putBoolean("iphone", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        // The name is the package plus ".Main", so the started component's class name can be
        // compared with it below.
        val auto = ActivityInfo().apply { packageName = "com.google.android.projection.gearhead"; name = "$packageName.Main" }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = auto; nonLocalizedLabel = "Android Auto" },
        )
        val activity = startMain()
        frames(2)
        val phone = IPhoneStandIn(activity)
        phone.connectTo(activity.ancs.gattServer!!)
        frames(5)
        assertEquals(listOf(IPhoneStandIn.DATA_SOURCE, IPhoneStandIn.NOTIFICATION_SOURCE), phone.subscriptions)
        assertEquals(auto.name, shadowOf(activity).nextStartedActivity.component?.className)

        phone.chunkSize = 8
        phone.post(7, "net.whatsapp.WhatsApp", "Bia", "Chego em 10 min")
        activity.homePage.intValue = 1
        frames(60)
        // ANCS command ID 0 is Get Notification Attributes, so exactly one attribute request went
        // back for the posted notification.
        assertEquals(0, phone.commands.single()[0].toInt())
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Bia", "Chego em 10 min")))
        // The conversation key is "ancs:", the app identifier, ":" and the title.
        assertEquals("ancs:net.whatsapp.WhatsApp:Bia", activity.pendingMessage.value?.conversation)
    }
}
