/*
 * Asks the server to end a call with a "call.end" request. A null id or reason is sent as JSON
 * null, and runCatching swallows any request failure.
 */
package callflow

import app.peng.core.call.CallSession
import kotlinx.serialization.json.buildJsonObject

/** Завершить текущий вызов. */
internal class EndCallAction(
  private val call: CallSession,
  private val callId: String?,
  private val reason: String?,
) {
  suspend fun run() {
    runCatching {
      call.callStore.request("call.end", buildJsonObject {
        put("call_id", callId?.let { kotlinx.serialization.json.JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull)
        put("reason", reason?.let { kotlinx.serialization.json.JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull)
      })
    }
  }
}
