/*
 * Rejects an incoming call by sending "call.end" with reason "busy". A null id is sent as JSON
 * null, and request failures are dropped.
 */
package callflow

import app.peng.core.call.CallSession
import kotlinx.serialization.json.buildJsonObject

/** Отклонить входящий звонок. */
internal class RejectCallAction(
  private val call: CallSession,
  private val callId: String?,
) {
  suspend fun run() {
    runCatching { call.callStore.request("call.end", buildJsonObject { put("call_id", callId?.let { kotlinx.serialization.json.JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull); put("reason", kotlinx.serialization.json.JsonPrimitive("busy")) }) }
  }
}
