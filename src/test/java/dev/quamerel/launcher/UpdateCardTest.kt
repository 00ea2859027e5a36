package dev.quamerel.launcher

import android.content.Context
import android.content.Intent
import app.assistant.UpdateChecker
import com.sun.net.httpserver.HttpServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.UpdateServer
import standin.url

/** The periodic update check of MainActivity against the update stand-in, and the card it shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class UpdateCardTest {
    private val apk = File.createTempFile("update", ".apk").apply { writeText("versão 1.2") }
    private val servers = mutableListOf<HttpServer>()

    /** As in a new process: no check made yet (an earlier test's check in this JVM would count), no update, no status. */
    @Before
    fun freshProcess() {
        UpdateChecker::class.java.getDeclaredField("lastCheckedAt").apply { isAccessible = true }.setLong(null, 0L)
        UpdateChecker.update.value = null
        UpdateChecker.status.value = ""
    }

    @After
    fun close() {
        closeScreens()
        servers.forEach { it.stop(0) }
        System.setProperty("quamerel.updateMirrors", "")
        UpdateChecker.update.value = null
    }

    /** Starts MainActivity with the updateUrl preference at [url] and the code's mirrors replaced by [mirror]. */
    private fun start(url: String, mirror: String): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("quamerel", Context.MODE_PRIVATE).edit().putString("updateUrl", url).commit()
        System.setProperty("quamerel.updateMirrors", mirror)
        return startMain()
    }

    @Test
    fun aNewerVersionBehindAnUnreachableUrlShowsTheCardAndInstalarInstallsOnlyAFileWithTheManifestsHash() {
        val gone = UpdateServer.start(3, "1.2", "", apk).apply { stop(0) }
        val newer = UpdateServer.start(3, "1.2", "Novidades", apk).also { servers += it }
        val activity = start(gone.url + "/version.json", newer.url + "/version.json")
        val view = activity.window.decorView
        waitUntil(300) { texts(view).contains("Versão nova disponível") }
        frames(60) // it slides in
        assertTrue(texts(view).containsAll(listOf("Novidades", "Depois", "Instalar")) && texts(view).any { it.endsWith(" 1.2") })

        apk.writeText("outro arquivo") // changed after the manifest was read
        tap(view, "Instalar")
        waitUntil(300) { !UpdateChecker.isDownloading.value && UpdateChecker.status.value.startsWith("Falha") }
        assertEquals("Falha no download ou arquivo corrompido. Tente de novo.", UpdateChecker.status.value)
        assertNull(shadowOf(activity).nextStartedActivity)

        apk.writeText("versão 1.2")
        tap(view, "Instalar")
        waitUntil(300) { UpdateChecker.status.value == "Pronto para instalar a versão 1.2" }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
        assertEquals("content://dev.quamerel.launcher.files/updates/Quamerel.apk", install.data.toString())
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        tap(view, "Depois")
        frames(30)
        assertFalse(texts(view).contains("Versão nova disponível"))
    }

    @Test
    fun anEqualVersionShowsNoCard() {
        val served = UpdateServer.manifests.get()
        val same = UpdateServer.start(2, "1.1", "", apk).also { servers += it }
        val activity = start(same.url + "/version.json", "")
        waitUntil(300) { UpdateServer.manifests.get() > served }
        Thread.sleep(100)
        frames(30)
        assertNull(UpdateChecker.update.value)
        assertFalse(texts(activity.window.decorView).contains("Versão nova disponível"))
    }
}
