/*
 * Fetches an attachment's bytes over HTTP with the repository's OkHttpClient and saves them as a
 * new gallery image under Pictures/Peng. An unsuccessful HTTP status, or a MediaStore insert or
 * stream that comes back null, ends the call with IOException. It returns the new image's id.
 */
package app.peng.photo

import android.content.ContentUris
import android.content.ContentValues
import android.provider.MediaStore
import app.peng.core.proto.Attachment
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

/** Downloads the attachment and adds it to the gallery under Pictures/Peng; gives the new row's id. */
class SaveImageToGalleryCoroutine(
    private val repo: PengRepo,
    private val attachment: Attachment,
) : suspend (CoroutineScope) -> Long {

    override suspend fun invoke(scope: CoroutineScope): Long {
        // execute() blocks the calling thread, and use closes the response whether reading
        // succeeds or throws.
        val bytes = repo.httpClient.newCall(Request.Builder().url(attachment.url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            response.body!!.bytes()
        }
        val values = ContentValues().apply {
            // An empty name falls back to peng-<fileId>.jpg, so fileId 42 gives peng-42.jpg.
            put(MediaStore.Images.Media.DISPLAY_NAME, attachment.name.ifEmpty { "peng-" + attachment.fileId + ".jpg" })
            put(MediaStore.Images.Media.MIME_TYPE, attachment.mime.ifEmpty { "image/jpeg" })
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Peng")
        }
        val resolver = repo.app.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: throw IOException("MediaStore")
        (resolver.openOutputStream(uri) ?: throw IOException("MediaStore")).use { it.write(bytes) }
        // parseId takes the number at the end of the content URI as the row id.
        return ContentUris.parseId(uri)
    }
}
