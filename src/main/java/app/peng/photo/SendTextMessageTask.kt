package app.peng.photo

import android.util.Log
import app.peng.core.proto.Message
import app.peng.core.proto.ReplyRef
import app.peng.core.protocolJson
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.peng.socket.Connection

/** Отправляет текстовое сообщение и отмечает его в базе как отправленное. */
class SendTextMessageTask(
    private val repo: PengRepo,
    private val connection: Connection,
    private val clientId: String,
    private val chatId: Long,
    private val text: String,
    private val replyTo: ReplyRef?,
) {

    suspend fun run() {
        try {
            val payload = buildJsonObject {
                put("chat_id", chatId)
                put("client_id", clientId)
                put("kind", "text")
                put("text", text)
                // reply_to_id is sent only when there is a reply reference.
                if (replyTo != null) put("reply_to_id", replyTo.messageId)
            }
            val response = connection.request("messages.send", payload, 15000L)
            val msg = protocolJson.decodeFromJsonElement(Message.serializer(), response)
            // The row is found by clientId and gets the server's id and send time.
            repo.db.messageDao().markSent(msg.id, msg.createdAt, clientId)
        } catch (e: Exception) {
            // The caller's own cancellation goes on up; on any other failure the message is not
            // marked sent, so it stays in the queue.
            currentCoroutineContext().ensureActive()
            Log.w("PengRepo", "send failed, оставляем в очереди: $e")
        }
    }
}
