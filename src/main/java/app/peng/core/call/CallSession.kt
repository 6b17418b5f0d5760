package app.peng.core.call

import K5.r_2

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.util.Log

import app.peng.PengApp
import app.peng.core.proto.CallOfferPayload
import app.peng.core.proto.IceServer

import callstate.Idle
import callstate.Incoming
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
import org.webrtc.VideoTrack

/**
 * Holds one call at a time. callId is empty exactly when no call is active, and cleanup() returns
 * every field and flow to its idle value.
 */
class CallSession(
    private val app: PengApp,
    private val scope: CoroutineScope,
    private val callStore: r_2,
) {
    private val prefs: SharedPreferences = app.getSharedPreferences("peng-call", Context.MODE_PRIVATE)

    /** Выбранное качество видео. По умолчанию — среднее. */
    val qualityState = MutableStateFlow(run {
        // An unknown stored name makes valueOf throw, and a missing key yields the MEDIUM default,
        // so the flow always starts with a valid quality.
        runCatching {
            val n = prefs.getString("quality", VideoQuality.MEDIUM.name)!!
            VideoQuality.valueOf(n)
        }.getOrDefault(VideoQuality.MEDIUM)
    })

    private val phaseFlow = MutableStateFlow<Any>(Idle)
    val phase: StateFlow<Any> = phaseFlow
    val connecting = MutableStateFlow(false)

    /** Локальный микрофон — вкл/выкл. */
    val audioEnabled = MutableStateFlow(true)

    /** Камера — вкл/выкл. */
    val videoEnabled = MutableStateFlow(true)

    val cameraEnabled = MutableStateFlow(true)
    val screenEnabled = MutableStateFlow(true)

    /** Фронтальная (true) или задняя (false) камера. */
    val frontFacing = MutableStateFlow(true)
    val localVideo = MutableStateFlow<VideoTrack?>(null)
    val remoteVideo = MutableStateFlow<VideoTrack?>(null)

    /** Текст о завершении последнего вызова; сбрасывается при новом входящем. */
    val idleText = MutableStateFlow<String?>(null)

    private var iceServers: List<IceServer> = emptyList()

    private val eglBaseLazy = lazy { EglBase.create() }
    val eglBase: EglBase get() = eglBaseLazy.value

    /**
     * Encoder and decoder share the EGL context from eglBase, so the first factory access also
     * creates the EglBase.
     */
    private val factoryLazy = lazy {
        PeerConnectionFactory.builder()
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase.eglBaseContext))
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true))
            .createPeerConnectionFactory()
    }
    val factory: PeerConnectionFactory get() = factoryLazy.value

    private var peerConnection: PeerConnection? = null
    private var videoSender: RtpSender? = null
    private var capturer: CameraVideoCapturer? = null
    private var surfaceHelper: SurfaceTextureHelper? = null
    private var videoTrack: VideoTrack? = null
    private var audioTrack: AudioTrack? = null
    private var dataChannel: DataChannel? = null

    private var callId: String = ""
    private var offer: CallOfferPayload? = null
    private val pendingCandidates = ArrayList<IceCandidate>()
    private var remoteDescriptionSet = false
    private var timeoutJob: Job? = null

    private val peerObserver = object : PeerConnection.Observer {
        override fun onSignalingChange(state: PeerConnection.SignalingState?) {}

        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {}

        override fun onIceConnectionReceivingChange(receiving: Boolean) {}

        override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {}

        override fun onIceCandidate(candidate: IceCandidate?) {}

        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {}

        override fun onAddStream(stream: MediaStream?) {}

        override fun onRemoveStream(stream: MediaStream?) {}

        override fun onDataChannel(channel: DataChannel?) {
            dataChannel = channel
        }

        override fun onRenegotiationNeeded() {}

        override fun onAddTrack(receiver: RtpReceiver?, streams: Array<out MediaStream>?) {
            // Only video tracks are published. Audio receivers are ignored here.
            val track = receiver?.track() as? VideoTrack ?: return
            remoteVideo.value = track
        }
    }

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

    internal suspend fun setLocalDescription(description: SessionDescription) {
        // Requires createPeerConnection() to have run first. Suspends until the observer reports,
        // and a set failure resumes with IllegalStateException carrying the library's error text.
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

    internal suspend fun setRemoteDescription(description: SessionDescription) {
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
            // Set under the same lock that guards the queue, so a candidate is either queued
            // before this point or handled as already applicable.
            remoteDescriptionSet = true
            for (candidate in pendingCandidates) {
                peerConnection?.addIceCandidate(candidate)
            }
            pendingCandidates.clear()
        }
    }

    internal fun createPeerConnection() {
        val servers = iceServers.map { server ->
            val builder = PeerConnection.IceServer.builder(server.url)
            // Empty credentials are left unset rather than passed as empty strings.
            if (server.username.isNotEmpty()) builder.setUsername(server.username)
            if (server.password.isNotEmpty()) builder.setPassword(server.password)
            builder.createIceServer()
        }
        // With no configured servers, one public STUN server is used so that ICE still has a
        // server.
        val effective = if (servers.isEmpty()) {
            listOf(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer())
        } else {
            servers
        }
        val config = PeerConnection.RTCConfiguration(effective)
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        // A new connection starts without a remote description, so candidates are queued again
        // until setRemoteDescription() completes.
        remoteDescriptionSet = false
        connecting.value = false
        val connection = factory.createPeerConnection(config, peerObserver)
            ?: throw IllegalStateException("createPeerConnection вернул null")
        peerConnection = connection
        setSpeakerphone(true)
    }

    internal fun startLocalMedia() {
        val audioSource = factory.createAudioSource(MediaConstraints())
        val audio = factory.createAudioTrack("peng-audio", audioSource)
        audio.setEnabled(audioEnabled.value)
        audioTrack = audio

        // Предпочитаем фронтальную камеру, иначе берём первую попавшуюся.
        val enumerator = Camera2Enumerator(app)
        // Falls back to any camera when there is no front one, so frontFacing reflects the device
        // actually chosen.
        val deviceName = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
            ?: enumerator.deviceNames.firstOrNull()
            ?: throw IllegalStateException("камера не найдена")
        frontFacing.value = enumerator.isFrontFacing(deviceName)
        capturer = enumerator.createCapturer(deviceName, null)
        surfaceHelper = SurfaceTextureHelper.create("peng-capture", eglBase.eglBaseContext)
        val videoSource = factory.createVideoSource(false)
        capturer!!.initialize(surfaceHelper, app, videoSource.capturerObserver)
        capturer!!.startCapture(1280, 720, 30)

        val video = factory.createVideoTrack("peng-video", videoSource)
        video.setEnabled(videoEnabled.value)
        videoTrack = video
        localVideo.value = video

        // Only the video sender is kept, because applyVideoQuality() needs it later.
        peerConnection!!.addTrack(audioTrack, listOf("peng"))
        videoSender = peerConnection!!.addTrack(videoTrack, listOf("peng"))
        // Runs only now, because applyVideoQuality() returns early while videoSender is null.
        applyVideoQuality()
    }

    fun applyVideoQuality() {
        val sender = videoSender ?: return
        val q = qualityState.value
        runCatching {
            val params = sender.parameters
            // This return leaves the whole function, since runCatching is inline. A sender without
            // encodings keeps its parameters.
            if (params.encodings.isEmpty()) return
            // Only the first encoding is limited.
            params.encodings[0].maxBitrateBps = q.bitrateBps
            params.encodings[0].maxFramerate = q.fps
            params.encodings[0].scaleResolutionDownBy = q.scaleDown
            sender.setParameters(params)
        }.onFailure { Log.w("PengCall", "applyVideoQuality: $it") }
    }

    fun onIncomingCall(callId: String, chatId: Long, peerName: String, offer: CallOfferPayload?) {
        // A repeat of the current callId is ignored silently. Any other call is rejected while
        // this one is busy.
        if (phaseFlow.value != Idle) {
            // Уже в звонке или другой вызов звонит — гасим новый.
            if (this.callId != callId) {
                scope.launch { app.signaling.sendCallReject(callId) }
            }
            return
        }
        this.callId = callId
        this.offer = offer
        idleText.value = null
        phaseFlow.value = Incoming(chatId, callId, peerName)
        // An incoming call that is not answered within 60 s is hung up.
        scheduleTimeout(60_000, "пропущен", skipIfConnected = false)
    }

    private fun scheduleTimeout(delayMs: Long, message: String, skipIfConnected: Boolean) {
        // Only one timeout is pending at a time, because scheduling replaces the previous one.
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            kotlinx.coroutines.delay(delayMs)
            val cur = phaseFlow.value
            // Incoming always ends and Idle never does. Other phases end only when skipIfConnected
            // is false.
            val shouldEnd = when (cur) {
                is Incoming -> true
                Idle -> false
                else -> !skipIfConnected
            }
            if (shouldEnd) hangUp(message)
        }
    }

    internal fun setSpeakerphone(on: Boolean) {
        runCatching {
            val am = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (on) {
                // Communication mode is set before the speaker is enabled, and the speaker is
                // turned off before normal mode is restored. Failures are swallowed.
                am.mode = AudioManager.MODE_IN_COMMUNICATION
                am.isSpeakerphoneOn = true
            } else {
                am.isSpeakerphoneOn = false
                am.mode = AudioManager.MODE_NORMAL
            }
        }
    }

    internal fun cleanup(idleText: String?) {
        timeoutJob?.cancel()
        // null keeps the previous end-of-call text.
        if (idleText != null) this.idleText.value = idleText
        callId = ""
        offer = null
        synchronized(pendingCandidates) { pendingCandidates.clear() }
        remoteDescriptionSet = false

        // Capture stops before the capturer is disposed, and each step runs in its own runCatching
        // so one failure does not skip the rest.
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

        // Closed before disposal.
        runCatching { peerConnection?.close() }
        runCatching { peerConnection?.dispose() }
        peerConnection = null

        connecting.value = false
        audioEnabled.value = true
        videoEnabled.value = true
        cameraEnabled.value = true
        screenEnabled.value = true
        setSpeakerphone(false)
        // Set last, so observers see Idle only after resources are released.
        phaseFlow.value = Idle
    }

    /**
     * An empty callId means no call, so a second hangUp() does nothing once cleanup() has cleared
     * the id. The end message is sent asynchronously while local state resets immediately.
     */
    fun hangUp(reason: String) {
        val id = callId
        if (id.isEmpty()) return
        scope.launch { app.signaling.sendCallEnd(id, reason) }
        cleanup(null)
    }

    fun sendMediaState() {
        val channel = dataChannel ?: return
        // State changes are dropped while the channel is missing or not yet open.
        if (channel.state() != DataChannel.State.OPEN) return
        val bytes = protocolJson.encodeToString(
            CallManager.PeerMediaState.serializer(),
            CallManager.PeerMediaState(audioEnabled.value, videoEnabled.value),
        ).toByteArray(Charsets.UTF_8)
        val buffer = ByteBuffer.wrap(bytes)
        // false sends the JSON as a text message, not binary.
        channel.send(DataChannel.Buffer(buffer, false))
    }
}
