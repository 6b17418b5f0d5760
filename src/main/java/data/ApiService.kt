package data

import android.content.Context
import app.peng.core.proto.AuthResult
import app.peng.core.protocolJson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The server's HTTP side that comes before a session: the sign-up. */
class ApiService(val context: Context, private val httpClient: OkHttpClient) {

    /**
     * Signs up [name] with [number] on the server whose WebSocket address is [serverUrl] and stores
     * the new login; the result holds the user and its session token. A refusal throws with the
     * server's text.
     */
    suspend fun register(serverUrl: String, name: String, number: String): AuthResult {
        val auth = post(serverUrl, name, number)
        SessionStore(context).saveLogin(serverUrl, auth.sessionToken.orEmpty(), auth.user.id, auth.user.name, auth.user.number)
        return auth
    }

    private suspend fun post(serverUrl: String, name: String, number: String): AuthResult = withContext(Dispatchers.IO) {
        val body = buildJsonObject { put("name", name); put("number", number) }.toString()
        // OkHttp reads a ws:// or wss:// address as http:// or https://.
        val base = Request.Builder().url(serverUrl).build().url
        val request = Request.Builder()
            .url(base.resolve("api/v1/register")!!)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        httpClient.newCall(request).execute().use { resp ->
            val text = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) throw IOException(text.ifEmpty { "сервер вернул ${resp.code}" }.trim())
            protocolJson.decodeFromString<AuthResult>(text)
        }
    }
}
