/*
 * Runs one call at a time over WebRTC. Incoming offers, answers, remote ICE candidates and remote
 * hang-ups enter through the on* methods, and the call actions launched on scope do the
 * asynchronous work, calling back into createPeerConnection, startLocalMedia and the two
 * description setters. UI-facing state lives in MutableStateFlows, which cleanup resets to their
 * defaults, setting callState back to Idle last. callId ties inbound answers, candidates and end
 * messages to the current call, and those carrying another id are ignored. Candidates that arrive
 * before the remote description are queued under a lock and flushed by setRemoteDescription.
 */
package app.peng.core.call

import app.peng.photo.CallSignaling

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.util.Log

import app.peng.PengApp
import app.peng.core.proto.CallAnswerPayload
import app.peng.core.proto.CallEndPayload
import app.peng.core.proto.CallIcePayload
import app.peng.core.proto.CallOfferPayload
import app.peng.core.proto.IceServer

import callflow.AcceptOfferAction
import callflow.ApplyAnswerAction
import callflow.CallActionHandler
import callflow.CallTimeoutAction
import callflow.EndCallAction
import callflow.IncomingCall
import callflow.OutgoingCall
import callflow.PeerObserver
import callflow.RejectCallAction
import callstate.Idle
import callstate.VideoQuality

import app.peng.core.protocolJson

import java.nio.ByteBuffer

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpSender
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

class CallSession(
    @JvmField val app: PengApp,
    @JvmField val scope: CoroutineScope,
    val callStore: CallSignaling,
) {
    /**
     * Private preferences file that holds the chosen video quality across calls.
     */
    private val prefs: SharedPreferences = app.getSharedPreferences("peng-call", Context.MODE_PRIVATE)

    /** Выбранное качество видео. По умолчанию — среднее. */
    @JvmField val qualityState = MutableStateFlow(run {
        // A stored name with no matching VideoQuality constant makes valueOf throw, and
        // getOrDefault then falls back to MEDIUM.
        runCatching {
            val n = prefs.getString("quality", VideoQuality.MEDIUM.name)!!
            VideoQuality.valueOf(n)
        }.getOrDefault(VideoQuality.MEDIUM)
    })

    /**
     * Typed Any. This class compares it against Idle, IncomingCall and OutgoingCall.
     */
    @JvmField val callState = MutableStateFlow<Any>(Idle)
    @JvmField val connected = MutableStateFlow(false)

    /** Локальный микрофон — вкл/выкл. */
    @JvmField val audioEnabled = MutableStateFlow(true)

    /** Камера — вкл/выкл. */
    @JvmField val videoEnabled = MutableStateFlow(true)

    /**
     * The peer's microphone and camera flags, reset to true by cleanup so each call starts with
     * both assumed on.
     */
    @JvmField val peerMic = MutableStateFlow(true)
    @JvmField val peerCam = MutableStateFlow(true)

    /** Фронтальная (true) или задняя (false) камера. */
    @JvmField val frontFacing = MutableStateFlow(true)
    @JvmField val localVideo = MutableStateFlow<VideoTrack?>(null)
    @JvmField val remoteVideo = MutableStateFlow<VideoTrack?>(null)

    /** Текст о завершении последнего вызова; сбрасывается при новом входящем. */
    @JvmField val idleText = MutableStateFlow<String?>(null)

    /**
     * Only the IceServer elements are used. createPeerConnection drops anything else with
     * filterIsInstance.
     */
    var iceServers: List<*> = emptyList<IceServer>()

    /**
     * Lazy, so the EGL context is created only on first use. startLocalMedia needs it for the
     * capture SurfaceTextureHelper.
     */
    private val eglBaseLazy = lazy { EglBase.create() }
    val eglBase: EglBase get() = eglBaseLazy.value

    /**
     * Built once per session from the result of CallActionHandler(this, 0).invoke(). If that
     * result is not a PeerConnectionFactory, the cast throws ClassCastException on first access.
     */
    private val factoryLazy = lazy { CallActionHandler(this, 0).invoke() as PeerConnectionFactory }
    val factory: PeerConnectionFactory get() = factoryLazy.value

    var peerConnection: PeerConnection? = null
    private var videoSender: RtpSender? = null
    @JvmField var capturer: CameraVideoCapturer? = null
    private var surfaceHelper: SurfaceTextureHelper? = null
    @JvmField var videoTrack: VideoTrack? = null
    @JvmField var audioTrack: AudioTrack? = null
    private var audioSource: AudioSource? = null
    private var videoSource: VideoSource? = null
    @JvmField var dataChannel: DataChannel? = null
    /**
     * A single observer instance that is kept for the whole session and reused across calls.
     */
    @JvmField val dataChannelObserver = PeerMediaObserver(this)

    /**
     * An empty string means there is no call, so hangUp returns early and does nothing.
     */
    @JvmField var callId: String = ""
    @JvmField var offer: CallOfferPayload? = null
    /**
     * This list also serves as the lock guarding remoteDescriptionSet, so queueing and flushing
     * never interleave.
     */
    private val pendingCandidates = ArrayList<IceCandidate>()
    private var remoteDescriptionSet = false
    @JvmField var timeoutJob: Job? = null

    private val peerObserver = PeerObserver(this)

    /**
     * Keeps frontFacing in step with the actual camera after a switch. Errors are ignored, which
     * leaves the flag unchanged.
     */
    val cameraSwitchHandler = object : CameraVideoCapturer.CameraSwitchHandler {
        override fun onCameraSwitchDone(isFrontCamera: Boolean) {
            frontFacing.value = isFrontCamera
        }

        override fun onCameraSwitchError(error: String?) {}
    }

    internal fun offerConstraints(): MediaConstraints {
        val constraints = MediaConstraints()
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        return constraints
    }

    /**
     * Suspends until the connection reports onSetSuccess. onSetFailure resumes with an
     * IllegalStateException carrying the error text. Requires peerConnection to be non-null,
     * otherwise it throws a NullPointerException.
     */
    internal suspend fun setLocalDescription(description: SessionDescription) {
        suspendCancellableCoroutine<Unit> { cont ->
            peerConnection!!.setLocalDescription(object : SdpObserver {
                override fun onCreateSuccess(desc: SessionDescription?) {}

                override fun onSetSuccess() {
                    cont.resume(Unit)
                }

                override fun onCreateFailure(error: String?) {}

                override fun onSetFailure(error: String?) {
                    cont.resumeWithException(IllegalStateException(error))
                }
            }, description)
        }
    }

    suspend fun setRemoteDescription(description: SessionDescription) {
        suspendCancellableCoroutine<Unit> { cont ->
            peerConnection!!.setRemoteDescription(object : SdpObserver {
                override fun onCreateSuccess(desc: SessionDescription?) {}

                override fun onSetSuccess() {
                    cont.resume(Unit)
                }

                override fun onCreateFailure(error: String?) {}

                override fun onSetFailure(error: String?) {
                    cont.resumeWithException(IllegalStateException(error))
                }
            }, description)
        }
        // Кандидаты, пришедшие до remote description, применяются только теперь.
        synchronized(pendingCandidates) {
            // The flag is set inside the same lock onRemoteIce checks. A candidate arriving during
            // the flush therefore either joins the list before it is drained or is added directly,
            // and is never left queued.
            remoteDescriptionSet = true
            for (candidate in pendingCandidates) {
                peerConnection?.addIceCandidate(candidate)
            }
            pendingCandidates.clear()
        }
    }

    internal fun createPeerConnection() {
        // Each URL list becomes one WebRTC ice server. Username and password are set only when
        // non-empty, so a STUN entry with blank credentials gets neither.
        val servers = iceServers.filterIsInstance<IceServer>().map { server ->
            val builder = PeerConnection.IceServer.builder(server.urls.map { it.toString() })
            if (server.username.isNotEmpty()) builder.setUsername(server.username)
            if (server.credential.isNotEmpty()) builder.setPassword(server.credential)
            builder.createIceServer()
        }
        // When no usable server was supplied, a single fixed STUN server is used so that candidate
        // gathering still has one.
        val effective = if (servers.isEmpty()) {
            listOf(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer())
        } else {
            servers
        }
        val config = PeerConnection.RTCConfiguration(effective)
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        // Reset before the new connection exists, so its early candidates queue until its own
        // remote description is set.
        remoteDescriptionSet = false
        connected.value = false
        val connection = factory.createPeerConnection(config, peerObserver)
            ?: throw IllegalStateException("createPeerConnection вернул null")
        peerConnection = connection
        // Every new connection routes audio to the speaker. cleanup switches it back off.
        setSpeakerphone(true)
    }

    /**
     * Must run after createPeerConnection, because the tracks are added to peerConnection with a
     * non-null assertion.
     */
    internal fun startLocalMedia() {
        val audioSource = factory.createAudioSource(MediaConstraints())
        this.audioSource = audioSource
        val audio = factory.createAudioTrack("peng-audio", audioSource)
        audio.setEnabled(audioEnabled.value)
        audioTrack = audio

        // Предпочитаем фронтальную камеру, иначе берём первую попавшуюся.
        val enumerator = Camera2Enumerator(app)
        val deviceName = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
            ?: enumerator.deviceNames.firstOrNull()
            ?: throw IllegalStateException("камера не найдена")
        // Reflects the device actually chosen. For example, a phone with only a back camera ends
        // up with frontFacing set to false.
        frontFacing.value = enumerator.isFrontFacing(deviceName)
        capturer = enumerator.createCapturer(deviceName, null)
        surfaceHelper = SurfaceTextureHelper.create("peng-capture", eglBase.eglBaseContext)
        val videoSource = factory.createVideoSource(false)
        this.videoSource = videoSource
        capturer!!.initialize(surfaceHelper, app, videoSource.capturerObserver)
        // Captures at 1280x720 and 30 fps. applyVideoQuality can cap the frame rate and scale the
        // sent resolution below this.
        capturer!!.startCapture(1280, 720, 30)

        val video = factory.createVideoTrack("peng-video", videoSource)
        video.setEnabled(videoEnabled.value)
        videoTrack = video
        localVideo.value = video

        // Both tracks share the stream id "peng". Only the video sender is kept, because quality
        // settings apply to it alone.
        peerConnection!!.addTrack(audioTrack, listOf("peng"))
        videoSender = peerConnection!!.addTrack(videoTrack, listOf("peng"))
        applyVideoQuality()
    }

    /** The quality picked on the call screen: kept in the call preferences and applied to the sender. */
    fun setQuality(quality: VideoQuality) {
        qualityState.value = quality
        prefs.edit().putString("quality", quality.name).apply()
        applyVideoQuality()
    }

    /** Answers the ringing call, once the camera and microphone are granted. */
    fun accept() {
        val cur = callState.value
        if (cur is IncomingCall) scope.launch { AcceptOfferAction(this@CallSession, cur).run() }
    }

    /**
     * Changes only the first encoding, and does nothing before startLocalMedia has created the
     * sender. For example, a quality whose scaleDown is 2.0 sends the 1280x720 capture as 640x360.
     */
    fun applyVideoQuality() {
        val sender = videoSender ?: return
        val q = qualityState.value
        runCatching {
            val params = sender.parameters
            // runCatching is inline, so this return exits applyVideoQuality entirely and
            // setParameters is skipped.
            if (params.encodings.isEmpty()) return
            params.encodings[0].maxBitrateBps = q.bitrateBps
            params.encodings[0].maxFramerate = q.fps
            params.encodings[0].scaleResolutionDownBy = q.scaleDown
            sender.setParameters(params)
        }.onFailure { Log.w("PengCall", "applyVideoQuality: $it") }
    }

    /**
     * While busy, a repeat of the current callId is ignored and any other id is rejected. For
     * example, with call "a" ringing, a second "a" does nothing and "b" gets a RejectCallAction.
     */
    fun onIncomingCall(callId: String, peerId: Long, peerName: String, offer: CallOfferPayload?) {
        if (callState.value != Idle) {
            // Уже в звонке или другой вызов звонит — гасим новый.
            if (this.callId != callId) {
                scope.launch { RejectCallAction(this@CallSession, callId).run() }
            }
            return
        }
        this.callId = callId
        this.offer = offer
        idleText.value = null
        callState.value = IncomingCall(peerId, callId, peerName)
        // Sixty seconds to answer. skipIfConnected is false here, so the connected flag does not
        // suppress this timeout.
        scheduleTimeout(60_000, "пропущен", skipIfConnected = false)
    }

    fun scheduleTimeout(delayMs: Long, message: String, skipIfConnected: Boolean) {
        // Only one timeout is live at a time: scheduling a new one cancels the previous job.
        timeoutJob?.cancel()
        timeoutJob = scope.launch { CallTimeoutAction(delayMs, skipIfConnected, this@CallSession, message).run() }
    }

    internal fun setSpeakerphone(on: Boolean) {
        runCatching {
            val am = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (on) {
                // The communication mode is set before the speaker is turned on, and the order is
                // reversed when turning off. Failures are swallowed so audio routing never breaks
                // the call flow.
                am.mode = AudioManager.MODE_IN_COMMUNICATION
                am.isSpeakerphoneOn = true
            } else {
                am.isSpeakerphoneOn = false
                am.mode = AudioManager.MODE_NORMAL
            }
        }
    }

    /**
     * Safe to call repeatedly. Every disposal is wrapped in runCatching and each field is nulled
     * afterwards, so a second call finds nothing left to release.
     */
    fun cleanup(idleText: String?) {
        timeoutJob?.cancel()
        // A null argument keeps whatever end-of-call text was already shown.
        if (idleText != null) this.idleText.value = idleText
        callId = ""
        offer = null
        synchronized(pendingCandidates) { pendingCandidates.clear() }
        remoteDescriptionSet = false

        // Capture is stopped before the capturer and its texture helper are disposed.
        runCatching { capturer?.stopCapture() }
        runCatching { capturer?.dispose() }
        capturer = null
        runCatching { surfaceHelper?.dispose() }
        surfaceHelper = null

        runCatching { dataChannel?.dispose() }
        dataChannel = null

        localVideo.value = null
        remoteVideo.value = null
        videoTrack = null
        audioTrack = null
        videoSender = null

        runCatching { peerConnection?.close() }
        runCatching { peerConnection?.dispose() }
        peerConnection = null
        // The sources go after the connection, whose senders hold their tracks.
        runCatching { audioSource?.dispose() }
        audioSource = null
        runCatching { videoSource?.dispose() }
        videoSource = null

        // Local toggles go back to on, so the next call's tracks start enabled, since
        // startLocalMedia reads these flags.
        connected.value = false
        audioEnabled.value = true
        videoEnabled.value = true
        peerMic.value = true
        peerCam.value = true
        setSpeakerphone(false)
        // Idle is set last, so observers see it only after every resource is released.
        callState.value = Idle
    }

    fun hangUp(reason: String) {
        // The id is copied before cleanup clears callId. The end action runs asynchronously with
        // that copy while cleanup proceeds at once.
        val id = callId
        if (id.isEmpty()) return
        scope.launch { EndCallAction(this@CallSession, id, reason).run() }
        cleanup(null)
    }

    /** The server's answer to this side's offer: applied while the call is still outgoing. */
    fun onAnswer(answer: CallAnswerPayload) {
        val cur = callState.value
        if (answer.callId == callId && cur is OutgoingCall) scope.launch { ApplyAnswerAction(this@CallSession, answer, cur).run() }
    }

    /** A candidate of the peer: added once the remote description is set, queued until then. */
    fun onRemoteIce(ice: CallIcePayload) {
        if (ice.callId != callId) return
        // Built before taking the lock. The decision to add or queue is made inside the lock
        // against remoteDescriptionSet.
        val candidate = IceCandidate(ice.sdpMid, ice.sdpMLineIndex, ice.candidate)
        synchronized(pendingCandidates) {
            if (remoteDescriptionSet) peerConnection?.addIceCandidate(candidate) else pendingCandidates.add(candidate)
        }
    }

    /** The peer ended the call; its reason, when given, becomes the end-of-call text. */
    fun onRemoteEnd(end: CallEndPayload) {
        // An empty reason becomes null, so the previous idleText is kept.
        if (end.callId == callId) cleanup(end.reason.ifEmpty { null })
    }

    /**
     * Sends only while the data channel is open, otherwise the update is dropped. The state is
     * JSON encoded as UTF-8 and sent with binary set to false, so the peer receives a text
     * message.
     */
    fun sendMediaState() {
        val channel = dataChannel ?: return
        if (channel.state() != DataChannel.State.OPEN) return
        val bytes = protocolJson.encodeToString(
            PeerMediaState.`$serializer`.INSTANCE,
            PeerMediaState(audioEnabled.value, videoEnabled.value),
        ).toByteArray(Charsets.UTF_8)
        val buffer = ByteBuffer.wrap(bytes)
        channel.send(DataChannel.Buffer(buffer, false))
    }
}
