/*
 * Runs the calling side of call setup once, in order: peer connection and local media, a data
 * channel, an SDP offer that is set as the local description and then sent through the call store,
 * and finally a timeout. An exception at any step is logged, and the session is cleaned up with
 * its message.
 */
package callflow

import android.util.Log
import app.peng.core.call.CallSession
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.webrtc.DataChannel
import org.webrtc.SessionDescription

class StartCallCoroutine(
    private val call: CallSession,
    private val callId: String,
    private val userId: Long
){
    suspend fun run() {
        try {
            call.createPeerConnection()
            call.startLocalMedia()

            // The channel is created before the offer so that it is part of the negotiated
            // session.
            call.dataChannel = call.peerConnection!!.createDataChannel(
                "state",
                DataChannel.Init()
            )

            call.dataChannel?.registerObserver(call.dataChannelObserver)

            // createOffer reports through a callback, so the coroutine suspends until
            // SdpStepObserver resumes cont.
            val offer = suspendCancellableCoroutine<SessionDescription> { cont ->
                call.peerConnection!!.createOffer(
                    SdpStepObserver(cont, 0),
                    call.offerConstraints()
                )
            }

            // The offer is sent only after setLocalDescription returns.
            call.setLocalDescription(offer)

            call.callStore.request(
                "call.offer",
                buildJsonObject {
                    put("call_id", callId)
                    put("to_user_id", userId)
                    put("sdp", offer.description)
                }
            )

            call.scheduleTimeout(60_000, "нет ответа", false)

        } catch (e: Exception) {
            // CancellationException is an Exception, so cancelling this coroutine also reaches
            // this cleanup.
            Log.w("PengCall", "startCall failed", e)
            call.cleanup("ошибка: ${e.message}")
        }
    }
}
