/*
 * Uploads a video and returns the server's Attachment record. It first asks the server whether a
 * file with the video's SHA-256 is already stored, and returns that record if so. Otherwise it
 * posts a multipart form with the metadata, the file streamed through VideoRequestBody, and an
 * optional JPEG thumbnail. Both requests use blocking execute(), so they block the caller's
 * thread.
 */
package app.peng.photo

import android.net.Uri
import app.peng.core.proto.Attachment
import app.peng.core.protocolJson as apiJson
import kotlinx.coroutines.flow.first
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class VideoUploadTask(
    private val repo: PengRepo,
    private val video: VideoInfo,
    private val uri: Uri,
) {
    suspend fun upload(): Attachment {
        val session = repo.sessionStore.session.first()
        val base = UpdateInstaller.toHttpUrl(session.serverUrl)
        val auth = "Bearer ${session.token}"

        // A file with the same hash may already be on the server; reuse it instead of uploading again.
        val existing = repo.httpClient.newCall(
            Request.Builder()
                .url("$base/api/v1/upload?sha256=${video.sha256}")
                .header("Authorization", auth)
                .build(),
        ).execute().use { resp ->
            if (resp.isSuccessful) apiJson.decodeFromString<Attachment>(resp.body?.string().orEmpty()) else null
        }
        // Any non-success status, such as 404, makes the lookup null and leads to a full upload. A
        // successful response whose body cannot be decoded throws instead.
        if (existing != null) return existing

        val body = VideoRequestBody(video, repo, uri)
        val multipart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("kind", "video")
            .addFormDataPart("name", video.name)
            .addFormDataPart("width", video.width.toString())
            .addFormDataPart("height", video.height.toString())
            .addFormDataPart("duration", video.duration.toString())
            .addFormDataPart("file", video.name, body)
            .apply {
                // The thumb part is sent only when thumbnail data exists.
                if (video.thumbnail.isNotEmpty()) {
                    addFormDataPart("thumb", "thumb.jpg", video.thumbnail.toRequestBody("image/jpeg".toMediaType()))
                }
            }
            .build()

        return repo.httpClient.newCall(
            Request.Builder()
                .url("$base/api/v1/upload")
                .header("Authorization", auth)
                .post(multipart)
                .build(),
        ).execute().use { resp ->
            val raw = resp.body?.string().orEmpty()
            // The error body becomes the exception message. When the body is empty, a message
            // containing the status code is used instead.
            if (!resp.isSuccessful) {
                throw IOException(raw.ifEmpty { "сервер вернул ${resp.code}" }.trim())
            }
            apiJson.decodeFromString<Attachment>(raw)
        }
    }
}
