/*
 * Uploads a processed photo and returns the server's Attachment record for it. It first sends a
 * GET with the photo's SHA-256. A successful reply is decoded and returned, so nothing is
 * uploaded. Any other status leads to a multipart POST of the JPEG, its thumbnail and the pixel
 * dimensions, whose reply is decoded instead. Both requests take the server URL and bearer token
 * from the first session snapshot.
 */
package app.peng.photo

import app.peng.core.proto.Attachment
import app.peng.core.protocolJson as json
import java.io.IOException
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class AttachmentUploadTask(
    private val repo: PengRepo,
    private val photo: ProcessedPhoto,
) {

    suspend fun run(): Attachment {
        val snapshot = repo.sessionStore.session.first()
        val baseUrl = SessionStore.toHttpUrl(snapshot.serverUrl)
        val token = snapshot.token

        // Reuse an already uploaded file with the same hash
        val checkReq = Request.Builder()
            .url("$baseUrl/api/v1/upload?sha256=${photo.sha256}")
            .header("Authorization", "Bearer $token")
            .build()
        // OkHttp's execute() is synchronous, so this call and the upload below block the thread
        // that runs this suspend function.
        val checkResp = repo.httpClient.newCall(checkReq).execute()
        try {
            // A non-2xx status on the check means the file must be sent; that response's body is
            // never read before closing.
            if (checkResp.isSuccessful) {
                val text = checkResp.body?.string().orEmpty()
                return json.decodeFromString(Attachment.serializer(), text)
            }
        } finally {
            // Runs on the early return as well, so the check response is always released.
            checkResp.close()
        }

        val multipart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("kind", "photo")
            .addFormDataPart("name", "photo.jpg")
            .addFormDataPart("width", photo.width.toString())
            .addFormDataPart("height", photo.height.toString())
            .addFormDataPart(
                "file",
                "photo.jpg",
                photo.jpeg.toRequestBody("image/jpeg".toMediaType()),
            )
            .addFormDataPart(
                "thumb",
                "thumb.jpg",
                photo.thumbnail.toRequestBody("image/jpeg".toMediaType()),
            )
            .build()

        val uploadReq = Request.Builder()
            .url("$baseUrl/api/v1/upload")
            .header("Authorization", "Bearer $token")
            .post(multipart)
            .build()

        val uploadResp = repo.httpClient.newCall(uploadReq).execute()
        try {
            val text = uploadResp.body?.string().orEmpty()
            if (!uploadResp.isSuccessful) {
                // The server's own body text becomes the error message; an empty body falls back
                // to text with the status code.
                throw IOException(text.ifEmpty { "сервер вернул ${uploadResp.code}" }.trim())
            }
            return json.decodeFromString(Attachment.serializer(), text)
        } finally {
            uploadResp.close()
        }
    }
}
