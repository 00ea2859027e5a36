/*
 * Runs UpdateChecker against local UpdateServer instances that serve a version manifest and [apk].
 * A same-version manifest is not an update. An unreachable URL falls through to the mirrors named
 * in the quamerel.updateMirrors property, and a recent result is reused without a request.
 * downloadAndInstall keeps only a file whose SHA-256 matches the manifest, then starts an
 * ACTION_VIEW intent for it. status and update are held by the UpdateChecker object and shared
 * across tests.
 */
package app.assistant

import android.content.Intent
import dev.quamerel.launcher.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.UpdateServer
import standin.url
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    /**
     * The served update file; one test rewrites it after the manifest is read to break the hash.
     */
    private val apk = File.createTempFile("update", ".apk").apply { writeText("versão 1.2") }

    @Test
    fun onlyNewerVersionsCountAndUnreachableUrlsFallThrough() = runBlocking {
        // An empty mirror list means only the given URL is tried.
        System.setProperty("quamerel.updateMirrors", "")
        val same = UpdateServer.start(2, "1.1", "", apk)
        // Version 1.1 is not reported as newer: the call returns false, with the up-to-date status
        // and no release.
        assertFalse(UpdateChecker.checkForUpdate(activity, same.url + "/version.json"))
        assertEquals("Você já tem a versão mais nova (1.1)", UpdateChecker.status.value)
        assertNull(UpdateChecker.update.value)

        val newer = UpdateServer.start(3, "1.2", "Novidades", apk)
        // Started and then stopped at once, to give a URL that nothing answers.
        val gone = UpdateServer.start(3, "1.2", "", apk).apply { stop(0) }
        System.setProperty("quamerel.updateMirrors", newer.url + "/version.json")
        // The expected release points at the mirror's URL and carries the file's hash.
        val found = Release(3, "1.2", "Novidades", "${newer.url}/${apk.name}", UpdateChecker.sha(apk))
        assertEquals(found, UpdateChecker.fetchUpdateInfo(gone.url + "/version.json", true))
        newer.stop(0)
        same.stop(0)
        // Both servers are stopped and the URL is empty, so only the cached release can satisfy
        // this call.
        assertEquals(found, UpdateChecker.fetchUpdateInfo("", false)) // within 3 h: no new request
    }

    @Test
    fun noReachableServerIsReportedAsSuch() = runBlocking {
        System.setProperty("quamerel.updateMirrors", "")
        // Cleared so this test does not start from a release another test left behind.
        UpdateChecker.update.value = null
        val gone = UpdateServer.start(3, "1.2", "", apk).apply { stop(0) }
        assertFalse(UpdateChecker.checkForUpdate(activity, gone.url + "/version.json"))
        // A failed fetch reports a connection status and returns false.
        assertEquals("Não consegui falar com o site de atualizações", UpdateChecker.status.value)
    }

    @Test
    fun installsOnlyAFileMatchingTheManifestHash() = runBlocking {
        val server = UpdateServer.start(3, "1.2", "", apk)
        val release = UpdateChecker.fetchUpdateInfo(server.url + "/version.json", true)!!
        val dest = File(activity.cacheDir, "updates/Quamerel.apk")
        apk.writeText("outro arquivo") // changed after the manifest was read
        // A hash mismatch fails, sets the corrupted-file status and leaves no file at dest.
        assertFalse(UpdateChecker.downloadAndInstall(activity, release))
        assertEquals("Falha no download ou arquivo corrompido. Tente de novo.", UpdateChecker.status.value)
        assertFalse(dest.exists())
        // A release without a hash is refused as well.
        assertFalse(UpdateChecker.downloadAndInstall(activity, release.copy(sha256 = null)))

        apk.writeText("versão 1.2")
        // With matching content, the file is saved to updates/Quamerel.apk in the cache directory.
        assertTrue(UpdateChecker.downloadAndInstall(activity, release))
        server.stop(0)
        assertEquals("versão 1.2", dest.readText())
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The install URI points into the app's files authority under updates/.
        assertEquals("content://dev.quamerel.launcher.files/updates/Quamerel.apk", install.data.toString())
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}
