/*
 * Saves a login and a CDN base through SessionStore, reads them back through a second store that
 * has to load them from the file, then clears the session.
 */
package data

import app.peng.photo.DataStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sessionIsSavedReadBackFromTheFileAndCleared() = runBlocking {
        // The app's start may have opened the store of an earlier test's files.
        DataStoreProvider.dataStoreDelegate.INSTANCE = null
        val store = SessionStore(context)
        store.saveLogin("ws://localhost:8080/ws", "t0k", 42, "Аня", "+100")
        store.saveCdnBase("http://cdn")

        // A new store reads the file again.
        DataStoreProvider.dataStoreDelegate.INSTANCE = null
        val again = SessionStore(context)
        val session = again.session.first()
        assertEquals(listOf("ws://localhost:8080/ws", "t0k", "Аня", "+100", "http://cdn"),
            listOf(session.serverUrl, session.token, session.userName, session.userNumber, session.cdnBase))
        // The Int 42 passed to saveLogin reads back as Long 42, and lastUpdateId, which nothing
        // set, reads back as 0.
        assertEquals(42L, session.userId)
        assertEquals(0L, session.lastUpdateId)

        again.clear()
        // After clear the flow still emits a session, but isValid reports false for it.
        assertFalse(again.session.first().isValid())
    }
}
