/*
 * Drives the photo attachment sheet and the chat screen's media viewer and player through
 * Robolectric, with the app's repository and a second client, peer, sharing one chat. Test images
 * are one-colour PNGs written into the cache dir. A drawing gesture is replayed by handing a
 * scripted Drag straight to the canvas's pointer-input handler. Gallery saving goes to a byte
 * buffer registered on the content resolver's shadow, and picked videos come through the Gallery
 * provider. Results are read from the peer's messages.history and from the screen dump.
 */
package app.attach.ui

import app.peng.eventuallyOnMain
import android.graphics.Bitmap
import android.net.Uri
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import app.chat.nav.ChatScreen
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import kotlinx.serialization.json.long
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
import app.peng.core.protocolJson
import compose.UiDriver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo editor sheet and the viewer on the Compose stand-in, with the app's repository against the stand-in server and a second client. */
@RunWith(RobolectricTestRunner::class)
class PhotoEditorTest : app.peng.TwoClients() {

    /**
     * Writes a width×100 PNG of one colour to the cache dir and returns its file uri. The width
     * parameter lets a test give one photo 2000 px.
     */
    private fun photo(name: String, color: Int, width: Int = 100): Uri {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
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
        /**
         * Builds three events for pointer 0 as (position now, position before): press at from,
         * move to to, lift at to. i sets the time, pressed is i < 2 and previously pressed is i >
         * 0. So i = 0 gives true/false, i = 1 gives true/true and i = 2 gives false/true.
         */
        private val events = listOf(from to from, to to from, to to to).mapIndexed { i, (now, before) ->
            PointerEvent(listOf(PointerInputChange(0L, i.toLong(), now, i < 2, 0L, before, i > 0)))
        }.iterator()
        /**
         * The test expects stroke points as fractions of this square, so a press at x 100 becomes
         * 0.1.
         */
        override val size = IntSize(1000, 1000)
        override var currentEvent = PointerEvent(emptyList())

        /**
         * After the third event this suspends until cancelled. The handler therefore never returns
         * by itself, and the caller must time it out.
         */
        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
            if (!events.hasNext()) kotlinx.coroutines.awaitCancellation()
            return events.next().also { currentEvent = it }
        }

        /**
         * Runs the block on this same object, so the handler reads the scripted events.
         */
        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()
    }

    /**
     * Searches depth-first: this node if it is a Canvas, otherwise the first Canvas found among
     * its children's subtrees.
     */
    private fun C0.G_2.canvas(): C0.G_2? = if (kind == "Canvas") this else children().firstNotNullOfOrNull { it.canvas() }

    @Test
    fun aStrokeDrawnOnOneOfTwoPhotosIsSentWithThemAsAnAlbum() {
        val chatId = online()
        val progress = mutableStateOf<Any?>(null)
        val status = mutableStateOf<Any?>(null)
        // a.png is 100 px wide and b.png 2000 px, so HD sizing can be told apart.
        val picked = mutableStateOf<Any?>(listOf(photo("a.png", -1), photo("b.png", -1, 2000)))
        val scope = M5.c_2(Dispatchers.Main)
        var sent: Any? = null
        val driver = show { composer ->
            @Suppress("UNCHECKED_CAST")
            val uris = picked.value as List<Uri>
            // The sheet is composed only while uris remain, and its dismiss callback empties the
            // list.
            if (uris.isNotEmpty()) {
                AttachmentComposablesKt.AttachmentSheet(uris, v5.a_2 { picked.value = emptyList<Uri>() },
                    v5.c_2<Any?, Any?> { sent = it; SendPhotosAction(chatId, scope, picked, progress, status, repo).a(it) }, composer as runtime.Composer, 0)
            }
        }
        eventuallyOnMain { driver.find("1/2") }
        driver.click("Рамка")
        // Applies s() twice to the draw hint's node, then takes the first Canvas in that subtree.
        val canvas = eventuallyOnMain { driver.find("Рисуйте пальцем").s().s().canvas() }
        // Folds the canvas's modifier chain, keeping the first SuspendPointerInputElement, whose
        // handler takes the drawing gesture.
        val drawing = (canvas.modifier as Modifier).foldIn<SuspendPointerInputElement?>(null) { found, e -> found ?: e as? SuspendPointerInputElement }!!
        // Feeds a left-to-right drag at mid height. The Drag suspends after its last event, so
        // withTimeoutOrNull ends the handler after a second.
        runBlocking { withTimeoutOrNull(1000) { drawing.pointerInputHandler.invoke(Drag(Offset(100f, 500f), Offset(900f, 500f))) } }
        driver.click("HD")
        eventuallyOnMain { driver.find("true")?.takeIf { it.kind == "FilterChip" } }
        driver.click("Отправить")

        val album = eventuallyOnMain {
            val rows = runBlocking { peer.request("messages.history", buildJsonObject { put("chat_id", chatId) }) }
                .jsonObject["messages"]!!.jsonArray.map { it.jsonObject }
            rows.takeIf { it.size == 2 }
        }
        assertEquals(setOf("photo"), album.map { it["kind"]!!.jsonPrimitive.content }.toSet())
        // single() fails unless both rows share one media_group_id, which is what ties them into
        // an album.
        val group = album.map { it["media_group_id"]!!.jsonPrimitive.content }.toSet().single()
        assertNotEquals("", group)
        // in HD the wide photo keeps its 2000 px (1600 px otherwise)
        assertEquals(listOf(100, 2000), album.map { it["attachment"]!!.jsonObject["width"]!!.jsonPrimitive.content.toInt() })
        // the stroke drawn on the first photo goes with it, in the brush's first colour; the second has none
        @Suppress("UNCHECKED_CAST")
        val edits = (sent as List<Pair<Uri, app.peng.photo.PhotoEdit>>).map { it.second.strokes as List<app.peng.photo.Stroke> }
        assertEquals(listOf(1, 0), edits.map { it.size })
        // The Drag's 1000 px size divides the points: (100, 500) and (900, 500) become (0.1, 0.5)
        // and (0.9, 0.5).
        assertEquals(listOf(0.1f to 0.5f, 0.9f to 0.5f), edits[0][0].points)
        assertEquals(AttachmentComposablesKt.colorPalette[0], edits[0][0].color)
        // the upload's progress is cleared once it is done
        eventuallyOnMain { true.takeIf { progress.value == null } }
        // the album shows its send mark in the chat, then the read mark once the other client reads it
        val (_, chat) = showChat(chatId)
        // Takes the time text after the first "Album" in the dump and returns its mark, " ✓" or "
        // ✓✓". It returns null when nothing matches.
        val mark = { Regex("Text \"\\d\\d:\\d\\d( ✓✓?)\"").find(chat.screen().substringAfter("Album"))?.groupValues?.get(1) }
        eventuallyOnMain({ chat.screen() }) { mark()?.takeIf { it == " ✓" } }
        runBlocking { peer.request("messages.read", buildJsonObject { put("chat_id", chatId); put("up_to_id", album.maxOf { it["id"]!!.jsonPrimitive.long }) }) }
        eventuallyOnMain({ chat.screen() }) { mark()?.takeIf { it == " ✓✓" } }
    }

    /** The chat screen on an activity, under the window-insets local that the app's root gives it. */
    private fun showChat(chatId: Long): Pair<androidx.activity.ComponentActivity, UiDriver> {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = D0.ComposeView(activity)
        view.setContent(Z.a_2(1, { composer: Any?, _: Any? ->
            R.d_2.a(ChatScreen.LocalSystemBarsInsets.a(y.b_2.e(composer as runtime.Composer).g),
                Z.a_2(2, { c: Any?, _: Any? -> showChatScreen(repo, chatId, v5.a_2 { Unit }, c as runtime.Composer, 0) }, true), composer, 56)
        }, true))
        // Returns the activity too, so tests can answer the activities the screen starts for a
        // result.
        return activity to UiDriver(view) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aReceivedPhotoOpensInTheViewerAndIsSavedToTheGallery() {
        val chatId = online()
        val file = File(photo("sea.png", -16776961).path!!)
        // Uploads the PNG as the peer with its bearer token, as a multipart form with kind "photo"
        // and the file part.
        val upload = Request.Builder().url(server.httpUrl + "/api/v1/upload").header("Authorization", "Bearer $peerToken")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("kind", "photo")
                .addFormDataPart("file", "sea.png", file.readBytes().toRequestBody("image/png".toMediaType())).build()).build()
        val fileId = http.newCall(upload).execute().use { protocolJson.parseToJsonElement(it.body!!.string()) }.jsonObject["file_id"]!!.jsonPrimitive.long
        runBlocking { peer.request("messages.send", buildJsonObject { put("chat_id", chatId); put("client_id", "sea"); put("kind", "photo"); put("text", ""); put("file_id", fileId) }) }
        val gallery = ByteArrayOutputStream()
        // Robolectric's content resolver shadow sends writes to this uri into the buffer. It is
        // the uri the first MediaStore image insert is expected to return.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        val (_, driver) = showChat(chatId)
        eventuallyOnMain { driver.find("Фото") }
        driver.click("Фото")
        eventuallyOnMain { driver.find("Закрыть") }
        driver.click("Сохранить в галерею")
        eventuallyOnMain({ driver.screen() }) { driver.find("Сохранено в галерею (Pictures/Peng)") }
        // The gallery must receive the uploaded PNG byte for byte.
        assertEquals(file.readBytes().toList(), gallery.toByteArray().toList())
        driver.click("Закрыть")
        assertEquals(null, driver.find("Закрыть"))
    }

    /** The gallery as the picker hands a video out: the file's bytes under a video type. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every uri is reported as video/mp4, so the picked file is taken as a video.
         */
        override fun getType(uri: Uri) = "video/mp4"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun aPickedVideoIsSentOnceConfirmedAndOpensInThePlayer() {
        val chatId = online()
        Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        // A 1000-byte clip in the cache dir; the sent attachment's size must match it.
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        val (activity, driver) = showChat(chatId)
        driver.click("Вложение")
        val started = shadowOf(activity).nextStartedActivityForResult
        // Answers the picker with a Gallery provider content uri that points at the clip.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery" + clip.path)))
        val dialog = eventuallyOnMain { driver.find("Отправить видео?") }.s()
        // Clicks the "Отправить" button inside the dialog's node rather than by text, so the click
        // cannot land on another node with that text.
        dialog.children().single { it.children().singleOrNull()?.text == "Отправить" }.onClick.invoke()
        val sent = eventuallyOnMain({ driver.screen() }) {
            runBlocking { peer.request("messages.history", buildJsonObject { put("chat_id", chatId) }) }
                .jsonObject["messages"]!!.jsonArray.singleOrNull()?.jsonObject
        }
        assertEquals("video", sent["kind"]!!.jsonPrimitive.content)
        assertEquals(1000L, sent["attachment"]!!.jsonObject["size"]!!.jsonPrimitive.long)
        eventuallyOnMain { driver.find("Видео") }
        driver.click("Видео")
        // The player is found as "C_2" once the video opens, and it must be gone after "Закрыть".
        eventuallyOnMain({ driver.screen() }) { driver.find("C_2") }
        driver.click("Закрыть")
        assertEquals(null, driver.find("C_2"))
    }
}

