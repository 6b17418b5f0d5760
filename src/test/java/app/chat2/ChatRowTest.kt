/*
 * Renders two chat rows through ChatRowContent inside a Compose view, compares the UI driver's
 * text dump with an expected tree, and then clicks a row. The rows use the user map and the
 * repository's current user id to show titles, initials, the online mark and preview prefixes. The
 * click callback records the id of the chat that was opened.
 */
package app.chat2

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import realtime.WebSocketFactory

@RunWith(RobolectricTestRunner::class)
class ChatRowTest {
    @Test
    fun chatRowsShowTitlePreviewTimeAndUnreadAndOpenTheChat() {
        val app = RuntimeEnvironment.getApplication() as PengApp
        val http = OkHttpClient()
        val db = Room.databaseBuilder(app, PengDb::class.java, "rows.db").build()
        val repo = PengRepo(app, db, SessionStore(app), WebSocketFactory(http), ApiService(app, http), http,
            CoroutineScope(Dispatchers.Unconfined))
        // With the current user set to 1, the expected private row shows the other member's name
        // instead of its stored title and prefixes the preview with "Вы:".
        repo.currentUserId = 1
        val now = System.currentTimeMillis()
        // The group row has an empty preview, which the expected screen shows as the sender's name
        // followed by "нет сообщений", and its 150 appears as the unread count.
        val chats = listOf(
            ChatEntity(10, "private", "чат", "", "1,2", "привет", 1, now, 0, 0, 0),
            ChatEntity(11, "group", "Семья", "", "1,2,3", "", 3, now, 150, 0, 0),
        )
        val users = mapOf(2L to UserEntity(2, "200", "Боря Петров", true, null), 3L to UserEntity(3, "300", "Вера", false, null))
        val opened = ArrayList<Long>()
        val row = ChatRowContent(chats, v5.c_2<Any?, Any?> { opened.add(it as Long) }, repo, users)
        val view = D0.ComposeView(app)
        view.setContent(Z.a_2(1, { composer: Any?, _: Any? ->
            widgets.ChatWidgets.chatList(null, null, null, false, null, null, null, false, { scope: Any? ->
                (scope as lazylist.ListScope).items(chats.size, null, null, composable.ComposableLambda(1, row, true))
            }, composer as runtime.Composer, 0, 255)
        }, true))
        // The driver is given a callback that idles the main looper, so posted Compose work can
        // run between steps.
        val driver = UiDriver(view) { shadowOf(Looper.getMainLooper()).idle() }
        // The expected time comes from ChatUiHelpers.formatTime on the same timestamp, so the
        // expectation follows the clock and locale of the run.
        val time = common.ChatUiHelpers.formatTime(now)
        assertEquals(
            """
            List
              Box (click)
                Text "БП"
                Online
                Text "Боря Петров"
                Text "Вы: привет"
                Text "$time"
              Box (click)
                Text "С"
                Text "Семья"
                Text "Вера: нет сообщений"
                Text "$time"
                Text "150"

            """.trimIndent(), driver.screen())
        // Clicking the group's title must report only chat 11, so the callback receives nothing
        // for chat 10.
        driver.click("Семья")
        assertEquals(listOf(11L), opened)
    }
}
