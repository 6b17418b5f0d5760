/*
 * Same flow as the user avatar upload, but aimed at one chat. The JPEG at quality 85 is posted
 * raw, with the chat id as a query parameter. The returned Chat is decoded and handed to
 * repo.saveChat. A non-2xx reply throws an IOException with the server's text, or with the status
 * code when the body is empty.
 */
package app.peng.photo

import android.graphics.Bitmap
import app.peng.core.proto.Chat
import app.peng.core.protocolJson as json
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class ChatAvatarUploadTask(
    private val repo: PengRepo,
    private val chatId: Long,
    private val bitmap: Bitmap,
) {

    suspend fun run() {
        val jpg = ByteArrayOutputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            out.toByteArray()
        }

        val snapshot = repo.sessionStore.session.first()
        // The chat is picked only by the chat_id query value; the body holds nothing but image
        // bytes.
        val url = SessionStore.toHttpUrl(snapshot.serverUrl) + "/api/v1/avatar?chat_id=$chatId"
        val token = snapshot.token
        val body = jpg.toRequestBody("image/jpeg".toMediaType())

        val req = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $token")
            .post(body)
            .build()

        val resp = repo.httpClient.newCall(req).execute()
        try {
            val text = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw IOException(text.ifEmpty { "сервер вернул ${resp.code}" }.trim())
            }
            val updated = json.decodeFromString(Chat.serializer(), text)
            repo.saveChat(updated)
        } finally {
            resp.close()
        }
    }
}
