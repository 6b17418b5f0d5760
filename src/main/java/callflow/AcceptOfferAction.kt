/*
 * Answers an incoming call: gets the caller's offer, sets up the peer connection and local media,
 * then creates and sends an SDP answer. It then marks the call active and arms a connect timeout.
 * Any exception is logged and ends the session through cleanup.
 */
package callflow

import app.peng.core.call.CallSession
import app.peng.core.proto.CallOfferPayload
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.buildJsonObject

/** Принять входящий звонок: answer на полученный offer. */
internal class AcceptOfferAction(private val call: CallSession, private val incoming: IncomingCall) {
  suspend fun run() {
    val id = incoming.callId
    try {
      // Uses the offer the session already holds; only when none is held does it fetch one by call
      // id and decode it.
      val caller = call.offer ?: call.callStore.request("call.fetch", buildJsonObject { put("call_id", id?.let { kotlinx.serialization.json.JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull) })
        .let { app.peng.core.protocolJson.decodeFromJsonElement(CallOfferPayload.`$serializer`.INSTANCE, it) as CallOfferPayload }
      call.createPeerConnection()
      call.startLocalMedia()
      call.setRemoteDescription(org.webrtc.SessionDescription(org.webrtc.SessionDescription.Type.OFFER, caller.sdp))
      // Turns the callback-based createAnswer into a suspend call. The peer connection it
      // dereferences exists only after createPeerConnection above.
      val answer = suspendCancellableCoroutine<org.webrtc.SessionDescription> { cont ->
        call.peerConnection!!.createAnswer(SdpStepObserver(cont, 0), call.offerConstraints())
      }
      call.setLocalDescription(answer)
      call.callStore.request("call.answer", buildJsonObject { put("call_id", id?.let { kotlinx.serialization.json.JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull); put("sdp", answer.description?.let { kotlinx.serialization.json.JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull) })
      call.callState.value = ActiveCall(incoming.peerId, id, incoming.peerName)
      call.scheduleTimeout(3_000L * 10, "не удалось соединиться", true)
    } catch (e: Exception) {
      android.util.Log.w("PengCall", "accept failed", e)
      call.cleanup("ошибка: ${e.message}")
    }
  }
}
