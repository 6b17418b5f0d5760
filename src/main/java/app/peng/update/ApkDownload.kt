/*
 * Fetches the APK named by the version info from baseUrl plus /app/, streams it in 64 KiB chunks
 * into the cache's updates folder and reports progress, blocking the calling thread throughout.
 */
package app.peng.update

import app.peng.PengApp
import app.peng.core.update.UpdateManager.VersionInfo
import app.peng.photo.UpdateInstaller
import java.io.File
import java.io.IOException
import okhttp3.Request

/** Told the downloaded fraction, 0 to 1, as the APK arrives. */
fun interface ProgressListener {
    fun onProgress(fraction: Float)
}

/** Downloads the release's APK from the server at [baseUrl] into the cache and returns the file. */
fun downloadApk(app: PengApp, baseUrl: String, info: VersionInfo, listener: ProgressListener): File {
    val request = Request.Builder().url(UpdateInstaller.toHttpUrl(baseUrl) + "/app/" + info.apk).build()
    val file = File(app.cacheDir, "updates/" + info.apk)
    file.parentFile?.mkdirs()
    app.repository.httpClient.newCall(request).execute().use { resp ->
        val body = resp.body
        // A non-2xx status or a missing body throws with the status code.
        if (!resp.isSuccessful || body == null) throw IOException("сервер вернул ${resp.code}")
        val total = body.contentLength()
        var done = 0L
        body.byteStream().use { input ->
            file.outputStream().use { out ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    done += n
                    // contentLength is -1 when unknown, and then no progress is reported. With
                    // 10,000,000 bytes, the first full chunk reports 65536 / 10,000,000 ≈ 0.0066.
                    if (total > 0) listener.onProgress(done.toFloat() / total)
                }
            }
        }
    }
    return file
}
