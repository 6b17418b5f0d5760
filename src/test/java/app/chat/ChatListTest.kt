/*
 * Renders ChatListOrEmptyState directly in a ComposeView, with a PengRepo built on a Room database
 * and an OkHttp client. It shows no chats first, then a private and a group chat. The open
 * callback appends each chat id it receives to a list, so row clicks can be checked in order.
 */
package app.chat

import android.os.Looper
import androidx.room.Room
import app.peng.PengApp
import app.peng.core.db.PengDb
import app.peng.data.ChatEntity
import app.peng.data.UserEntity
import app.peng.photo.PengRepo
import compose.UiDriver
import data.ApiService
import data.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat list on the Compose stand-in: the empty state, then two chats whose rows open them. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    /**
     * The Robolectric application must be a PengApp for this cast to pass.
     */
    private val app = RuntimeEnvironment.getApplication() as PengApp
    private val http = OkHttpClient()
    /**
     * The Unconfined scope starts the repo's coroutines on the calling thread.
     */
    private val repo = PengRepo(app, Room.databaseBuilder(app, PengDb::class.java, "list.db").build(), SessionStore(app),
        realtime.WebSocketFactory(http), ApiService(app, http), http, CoroutineScope(Dispatchers.Unconfined))

    private fun show(chats: List<ChatEntity>, users: Map<Long, UserEntity>, opened: MutableList<Long>): UiDriver {
        val view = D0.ComposeView(app)
        val onOpen = functions.Consumer<Any?, Any?> { opened.add(it as Long) }
        view.setContent(Z.a_2(1, { composer: Any?, _: Any? ->
            ChatScreensKt.ChatListOrEmptyState(chats, users, repo, onOpen, composer as runtime.Composer, 0)
        }, true))
        return UiDriver(view) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun emptyListShowsTheHintAndChatsShowRowsThatOpenTheirChat() {
        // The private chat's row is later found by user 2's name "Боря Петров" rather than by its
        // title "чат".
        repo.currentUserId = 1
        val opened = ArrayList<Long>()
        val empty = show(emptyList(), emptyMap(), opened).screen()
        assertTrue(empty, empty.contains("Пока тихо.") && empty.contains("Напишите кому-нибудь из своих!"))
        // The empty state draws no List node at all.
        assertFalse(empty, empty.contains("List"))

        val now = System.currentTimeMillis()
        val chats = listOf(
            ChatEntity(10, "private", "чат", "", "1,2", "привет", 1, now, 0, 0, 0),
            ChatEntity(11, "group", "Семья", "", "1,2,3", "", 3, now, 150, 0, 0),
        )
        val users = mapOf(2L to UserEntity(2, "200", "Боря Петров", true, null), 3L to UserEntity(3, "300", "Вера", false, null))
        val driver = show(chats, users, opened)
        val screen = driver.screen()
        assertTrue(screen, screen.startsWith("List"))
        assertFalse(screen, screen.contains("Пока тихо"))
        // Боря Петров's row comes before Семья's: its index is non-negative and below Семья's.
        assertTrue(screen, screen.indexOf("Боря Петров") in 0 until screen.indexOf("Семья"))
        driver.click("Боря Петров")
        driver.click("Семья")
        // The clicks report ids 10 and 11 in click order.
        assertEquals(listOf(10L, 11L), opened)
    }
}
