/*
 * Compresses a bitmap to JPEG at quality 85 and posts the bytes as the raw request body to the
 * avatar endpoint, with the session's bearer token. The reply is decoded as a User. It is then
 * merged with the stored row for the same id through repo.mergeUserEntity and upserted. A non-2xx
 * reply throws an IOException carrying the server's text.
 */
package app.peng.photo

import android.graphics.Bitmap
import app.peng.core.proto.User
import app.peng.core.protocolJson as json
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class AvatarUploadTask(
    private val repo: PengRepo,
    private val bitmap: Bitmap,
) {

    suspend fun run() {
        // The whole compressed image is held in memory as one byte array before the request is
        // built.
        val jpg = ByteArrayOutputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            out.toByteArray()
        }

        val snapshot = repo.sessionStore.session.first()
        val url = SessionStore.toHttpUrl(snapshot.serverUrl) + "/api/v1/avatar"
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
                // An empty body is replaced by a message with the HTTP status code, and
                // surrounding whitespace is trimmed.
                throw IOException(text.ifEmpty { "сервер вернул ${resp.code}" }.trim())
            }
            val updated = json.decodeFromString(User.serializer(), text)
            val dao = repo.db.userDao()
            // Merge the returned user with the stored row before saving it
            val existing = repo.db.userDao().findUserById(updated.id)
            dao.upsertUsers(listOf(repo.mergeUserEntity(updated, existing)))
        } finally {
            // Closes the response on success, on a non-2xx status and on a decode failure alike.
            resp.close()
        }
    }
}
