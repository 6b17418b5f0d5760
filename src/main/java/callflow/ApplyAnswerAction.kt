/*
 * Completes an outgoing call once the other side answers. It sets that SDP as the remote
 * description, marks the call active with the outgoing peer and id, and arms a 30,000 ms connect
 * timeout. Failures are logged and cleaned up.
 */
package callflow

import app.peng.core.call.CallSession
import app.peng.core.proto.CallAnswerPayload

/** Принять answer от второй стороны и установить соединение. */
internal class ApplyAnswerAction(
  private val call: CallSession,
  private val answer: CallAnswerPayload,
  private val outgoing: OutgoingCall,
) {
  suspend fun run() {
    try {
      call.setRemoteDescription(org.webrtc.SessionDescription(org.webrtc.SessionDescription.Type.ANSWER, answer.sdp))
      call.callState.value = ActiveCall(outgoing.peerId, outgoing.callId, outgoing.peerName)
      call.scheduleTimeout(3_000L * 10, "не удалось соединиться", true)
    } catch (e: Exception) {
      android.util.Log.w("PengCall", "apply answer", e)
      call.cleanup("ошибка соединения")
    }
  }
}
