package realtime

import app.peng.socket.Connection
import okhttp3.OkHttpClient

/** Opens server connections on the app's shared OkHttpClient. */
class WebSocketFactory(private val client: OkHttpClient) {
    fun create(url: String): Connection = Connection(client, url)
}
