/*
 * Robolectric test of the update path against a PengServer started per test. After signing up,
 * fetchUpdateInfo returns null until the server publishes an APK, then reports its version code
 * and name. The test then sets updateInfoFlow, invokes CallStarter and records every
 * updateProgress value until 1 arrives. Finally it checks that an ACTION_VIEW activity was started
 * whose data holds exactly the published bytes.
 */
package app.peng.core.update

import app.peng.eventually
import android.content.Intent
import app.peng.PengApp
import app.peng.photo.CallStarter
import app.peng.photo.DataStoreProvider
import data.ApiService
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PengServer

/** The update check, download and install against the stand-in server's release. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val server = PengServer().start()
    private val app = RuntimeEnvironment.getApplication() as PengApp
    private val repo = app.repository

    @After
    fun stop() {
        server.close()
        DataStoreProvider.dataStoreDelegate.INSTANCE = null
    }

    @Test
    fun aNewerReleaseIsOfferedDownloadedWithProgressAndInstalled() = runBlocking<Unit> {
        ApiService(app, OkHttpClient()).register(server.wsUrl, "Аня", "100")
        assertNull(repo.fetchUpdateInfo())
        // 300,000 bytes, each its index truncated to 8 bits, so the install can be compared byte
        // for byte; the progress assert also needs at least one value strictly between 0 and 1.
        val apk = ByteArray(300_000) { it.toByte() }
        server.publishApk(32, "0.14.0", apk)
        val info = repo.fetchUpdateInfo()!!
        assertEquals(listOf<Any>(32, "0.14.0"), listOf(info.versionCode, info.versionName))

        repo.updateInfoFlow.value = info
        val progress = Collections.synchronizedList(ArrayList<Float?>())
        // Unconfined starts the collector at once in this thread, so it is already collecting
        // before CallStarter runs; values may then arrive from other threads, hence the
        // synchronized list.
        val watch = launch(Dispatchers.Unconfined) { repo.updateProgress.collect { progress += it } }
        CallStarter(repo, 1).b()
        eventually { progress.takeIf { 1f in it } }
        watch.cancel()
        assertTrue(progress.toString(), progress.any { it != null && it > 0f && it < 1f })
        val install = eventually { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("app.peng.files", install.data!!.authority)
        assertArrayEquals(apk, File(install.data!!.path!!).readBytes())
    }
}
