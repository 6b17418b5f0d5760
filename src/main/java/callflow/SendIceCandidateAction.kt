/*
 * Sends one local ICE candidate to the other side as a "call.ice" request carrying its SDP line,
 * mid and m-line index. runCatching swallows any failure.
 */
package callflow

import app.peng.core.call.CallSession
import kotlinx.serialization.json.buildJsonObject

/** Отправить ICE-кандидат СВОЕГО пира второй стороне. */
internal class SendIceCandidateAction(
  private val call: CallSession,
  private val callId: String?,
  private val candidate: org.webrtc.IceCandidate,
) {
  suspend fun run() {
    runCatching {
      call.callStore.request("call.ice", buildJsonObject {
        put("call_id", kotlinx.serialization.json.JsonPrimitive(callId))
        put("candidate", kotlinx.serialization.json.JsonPrimitive(candidate.sdp))
        // A missing sdpMid is sent as an empty string, not null.
        put("sdp_mid", kotlinx.serialization.json.JsonPrimitive(candidate.sdpMid ?: ""))
        put("sdp_mline_index", kotlinx.serialization.json.JsonPrimitive(candidate.sdpMLineIndex))
      })
    }
  }
}
