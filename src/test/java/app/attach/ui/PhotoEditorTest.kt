package app.attach.ui

import app.peng.eventuallyOnMain
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.unit.IntSize
import app.chat2.RefreshDataJob
import app.compose.util.AttachmentsDialog
import app.peng.core.proto.Attachment
import app.peng.core.protocolJson
import app.peng.PengApp
import app.peng.photo.ConnectionState
import app.peng.photo.DataStoreProvider
import app.peng.socket.Connection
import compose.UiDriver
import data.ApiService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import realtime.WebSocketFactory
import server.PengServer

/** The photo editor sheet and the viewer on the Compose stand-in, with the app's repository against the stand-in server and a second client. */
@RunWith(RobolectricTestRunner::class)
class PhotoEditorTest {
    private val server = PengServer().start()
    private val app = RuntimeEnvironment.getApplication() as PengApp
    private val repo = app.repository
    private val http = OkHttpClient()
    private lateinit var peer: Connection

    @After
    fun stop() {
        runBlocking { runCatching { RefreshDataJob(repo).run() } }
        if (::peer.isInitialized) peer.close()
        server.close()
        DataStoreProvider.dataStoreDelegate.d = null
    }

    private fun online(): Long = runBlocking {
        val api = ApiService(app, http)
        val peerAuth = withContext(Dispatchers.IO) { api.register(server.wsUrl, "Боря", "200") }
        peer = WebSocketFactory(http).create(server.wsUrl)
        peer.request("auth.token", buildJsonObject { put("session_token", peerAuth.sessionToken) })
        withContext(Dispatchers.IO) { api.register(server.wsUrl, "Аня", "100") }
        repo.refreshState()
        eventuallyOnMain { repo.statusState.value.takeIf { it == ConnectionState.ONLINE } }
        eventuallyOnMain { runBlocking { repo.chatList.first().singleOrNull()?.chatId } }
    }

    private fun photo(name: String, color: Int): Uri {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun show(content: (runtime.Composer) -> Unit): UiDriver {
        val view = D0.ComposeView(app)
        view.setContent(Z.a_2(1, { composer: Any?, _: Any? -> content(composer as runtime.Composer) }, true))
        return UiDriver(view) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A finger pressing at from, moving to to and lifting, on a 1000 px square. */
    private class Drag(from: Offset, to: Offset) : PointerInputScope, AwaitPointerEventScope {
        private val events = listOf(from to from, to to from, to to to).mapIndexed { i, (now, before) ->
            PointerEvent(listOf(PointerInputChange(0L, i.toLong(), now, i < 2, 0L, before, i > 0)))
        }.iterator()
        override val size = IntSize(1000, 1000)
        override var currentEvent = PointerEvent(emptyList())

        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
            if (!events.hasNext()) kotlinx.coroutines.awaitCancellation()
            return events.next().also { currentEvent = it }
        }

        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()
    }

    private fun C0.G_2.canvas(): C0.G_2? = if (kind == "Canvas") this else children().firstNotNullOfOrNull { it.canvas() }

    @Test
    fun aStrokeDrawnOnOneOfTwoPhotosIsSentWithThemAsAnAlbum() {
        val chatId = online()
        val progress = mutableStateOf<Any?>(null)
        val status = mutableStateOf<Any?>(null)
        val picked = mutableStateOf<Any?>(listOf(photo("a.png", -1), photo("b.png", -1)))
        val scope = M5.c_2(Dispatchers.Main)
        var sent: Any? = null
        val driver = show { composer ->
            @Suppress("UNCHECKED_CAST")
            val uris = picked.value as List<Uri>
            if (uris.isNotEmpty()) {
                AttachmentComposablesKt.AttachmentSheet(uris, v5.a_2 { picked.value = emptyList<Uri>() },
                    v5.c_2<Any?, Any?> { sent = it; ItemsLoader(chatId, scope, picked, progress, status, repo).a(it) }, composer as R.p_2, 0)
            }
        }
        eventuallyOnMain { driver.find("1/2") }
        driver.click("Рамка")
        val canvas = eventuallyOnMain { driver.find("Рисуйте пальцем").s().s().canvas() }
        val drawing = (canvas.modifier as Modifier).foldIn<SuspendPointerInputElement?>(null) { found, e -> found ?: e as? SuspendPointerInputElement }!!
        runBlocking { withTimeoutOrNull(1000) { drawing.pointerInputHandler.invoke(Drag(Offset(100f, 500f), Offset(900f, 500f))) } }
        driver.click("Отправить")

        val album = eventuallyOnMain {
            val rows = runBlocking { peer.request("messages.history", buildJsonObject { put("chat_id", chatId) }) }
                .jsonObject["messages"]!!.jsonArray.map { it.jsonObject }
            rows.takeIf { it.size == 2 }
        }
        assertEquals(setOf("photo"), album.map { it["kind"]!!.jsonPrimitive.content }.toSet())
        val group = album.map { it["media_group_id"]!!.jsonPrimitive.content }.toSet().single()
        assertNotEquals("", group)
        // the stroke drawn on the first photo goes with it, in the brush's first colour; the second has none
        @Suppress("UNCHECKED_CAST")
        val edits = (sent as List<Pair<Uri, app.peng.photo.PhotoEdit>>).map { it.second.strokes as List<app.peng.photo.Stroke> }
        assertEquals(listOf(1, 0), edits.map { it.size })
        assertEquals(listOf(0.1f to 0.5f, 0.9f to 0.5f), edits[0][0].points)
        assertEquals(AttachmentComposablesKt.colorPalette[0], edits[0][0].color)
        // the upload's progress is cleared once it is done
        eventuallyOnMain { true.takeIf { progress.value == null } }
    }
}
