// Stand-in for WebRTC (not served). It writes SDP from its local tracks and data channels and reads
// the peer's, keeps the signalling states, offers one host candidate once its local description is
// set, and reports CONNECTED once both descriptions are set and a remote candidate has arrived (or
// the peer in this process has connected to it). No media flows; data channels carry messages only
// between two peer connections in this process.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SdpSemantics { UNIFIED_PLAN }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(List.of(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    /** Peer connections of this process by ICE user fragment, so that two of them can pair. */
    private static final Map<String, PeerConnection> byUfrag = new ConcurrentHashMap<>();
    private static final AtomicInteger nextPort = new AtomicInteger(50000);

    private final Observer observer;
    private final String ufrag = UUID.randomUUID().toString().substring(0, 8);
    private final List<MediaStreamTrack> localTracks = new ArrayList<>();
    private final List<String> streamIds = new ArrayList<>();
    private final List<DataChannel> channels = new ArrayList<>();
    private SignalingState signalingState = SignalingState.STABLE;
    private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private volatile String remoteUfrag;
    private int remoteCandidates;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    /**
     * Tracks are accepted even after close and may be added twice, while the library fails on a
     * closed connection or a track already added.
     */
    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        localTracks.add(track);
        this.streamIds.add(streamIds.isEmpty() ? "-" : streamIds.get(0));
        return new RtpSender(track);
    }

    /**
     * A channel is made even after close, where the library gives none, and a channel made once
     * the connection is up is never paired, so it stays CONNECTING, whereas the library opens it.
     */
    public synchronized DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(label);
        channels.add(channel);
        return channel;
    }

    public synchronized PeerConnectionState connectionState() {
        return connectionState;
    }

    /**
     * The constraints are ignored, so the offer has sections only for local tracks and channels,
     * while the library adds receive sections for OfferToReceiveAudio or OfferToReceiveVideo.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        String sdp;
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED) {
                fail(sdpObserver, true, "CreateOffer called when PeerConnection is closed.");
                return;
            }
            List<String> kinds = new ArrayList<>();
            for (MediaStreamTrack track : localTracks) {
                kinds.add(track.kind());
            }
            if (!channels.isEmpty()) {
                kinds.add("application");
            }
            sdp = writeSdp(kinds);
        }
        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, sdp);
        PeerConnectionFactory.signaling.execute(() -> sdpObserver.onCreateSuccess(offer));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        String sdp;
        synchronized (this) {
            if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                fail(sdpObserver, true, "CreateAnswer can't be called before SetRemoteDescription.");
                return;
            }
            List<String> kinds = new ArrayList<>();
            for (String line : remoteDescription.description.split("\r\n")) {
                if (line.startsWith("m=")) {
                    kinds.add(line.substring(2, line.indexOf(' ')));
                }
            }
            sdp = writeSdp(kinds);
        }
        SessionDescription answer = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
        PeerConnectionFactory.signaling.execute(() -> sdpObserver.onCreateSuccess(answer));
    }

    /** One media section per kind, carrying the local track of that kind when there is one. */
    private String writeSdp(List<String> kinds) {
        StringBuilder sb = new StringBuilder("v=0\r\no=- ").append(Math.abs(ufrag.hashCode()))
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=ice-ufrag:").append(ufrag).append("\r\n");
        List<MediaStreamTrack> unused = new ArrayList<>(localTracks);
        for (int mid = 0; mid < kinds.size(); mid++) {
            String kind = kinds.get(mid);
            // Every section, data included, gets the RTP profile, where the library writes
            // UDP/DTLS/SCTP for the application section.
            sb.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF\r\na=mid:").append(mid).append("\r\n");
            for (MediaStreamTrack track : unused) {
                if (track.kind().equals(kind)) {
                    sb.append("a=msid:").append(streamIds.get(localTracks.indexOf(track))).append(' ')
                            .append(track.id()).append("\r\n");
                    unused.remove(track);
                    break;
                }
            }
        }
        return sb.toString();
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        IceCandidate candidate;
        synchronized (this) {
            SignalingState next = nextState(sdp.type, true);
            if (next == null) {
                fail(sdpObserver, false, "Failed to set local " + sdp.type + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            // The state changes without onSignalingChange, which the library calls on each change,
            // here and on close.
            signalingState = next;
            localDescription = sdp;
            byUfrag.put(ufrag, this);
            // One host candidate is given and onIceGatheringChange is never called, while the
            // library reports GATHERING and COMPLETE.
            candidate = new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 "
                    + nextPort.getAndIncrement() + " typ host ufrag " + ufrag);
        }
        PeerConnectionFactory.signaling.execute(() -> {
            sdpObserver.onSetSuccess();
            observer.onIceCandidate(candidate);
        });
        maybeConnect();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        List<RtpTransceiver> transceivers = new ArrayList<>();
        synchronized (this) {
            SignalingState next = nextState(sdp.type, false);
            // Only the first line is checked; the library parses the whole SDP and rejects
            // malformed lines.
            if (next == null || sdp.description == null || !sdp.description.startsWith("v=0")) {
                fail(sdpObserver, false, "Failed to set remote " + sdp.type + " sdp: "
                        + (next == null ? "Called in wrong state: " + signalingState : "Invalid SDP line."));
                return;
            }
            signalingState = next;
            remoteDescription = sdp;
            String kind = null;
            for (String line : sdp.description.split("\r\n")) {
                if (line.startsWith("a=ice-ufrag:")) {
                    remoteUfrag = line.substring(12);
                } else if (line.startsWith("m=")) {
                    kind = line.substring(2, line.indexOf(' '));
                } else if (line.startsWith("a=msid:")) {
                    String trackId = line.substring(line.indexOf(' ') + 1);
                    MediaStreamTrack track = "video".equals(kind) ? new VideoTrack(trackId) : new AudioTrack(trackId);
                    // Only onTrack is called for each remote track; the library also calls
                    // onAddTrack.
                    transceivers.add(new RtpTransceiver(new RtpReceiver(track)));
                }
            }
        }
        PeerConnectionFactory.signaling.execute(() -> {
            for (RtpTransceiver transceiver : transceivers) {
                observer.onTrack(transceiver);
            }
            sdpObserver.onSetSuccess();
        });
        maybeConnect();
    }

    /** The signalling state after setting a description of this type, or null when not allowed. */
    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        boolean offer = type == SessionDescription.Type.OFFER;
        switch (signalingState) {
            case STABLE:
                return offer ? (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER) : null;
            // A second local offer here fails, though the library allows it.
            case HAVE_LOCAL_OFFER:
                return !offer && !local ? SignalingState.STABLE : null;
            case HAVE_REMOTE_OFFER:
                return !offer && local ? SignalingState.STABLE : null;
            default:
                return null;
        }
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (this) {
            if (remoteDescription == null || signalingState == SignalingState.CLOSED) {
                return false;
            }
            // The candidate's content is not read and any candidate counts, while the library
            // rejects one it cannot parse.
            remoteCandidates++;
        }
        maybeConnect();
        return true;
    }

    /**
     * Connects once both descriptions are set and a remote candidate has arrived, or, as ICE does
     * with a peer-reflexive candidate, once the peer in this process has connected to this end.
     */
    private void maybeConnect() {
        PeerConnection peer = byUfrag.get(remoteUfrag == null ? "" : remoteUfrag);
        synchronized (this) {
            boolean reached = peer != null && ufrag.equals(peer.remoteUfrag)
                    && peer.connectionState == PeerConnectionState.CONNECTED;
            if (connectionState != PeerConnectionState.NEW || localDescription == null
                    || remoteDescription == null || (remoteCandidates == 0 && !reached)) {
                return;
            }
            // Only onConnectionChange is reported; onIceConnectionChange is never called, unlike
            // the library, which reports CHECKING and CONNECTED.
            setConnectionState(PeerConnectionState.CONNECTING);
            setConnectionState(PeerConnectionState.CONNECTED);
        }
        if (peer != null) {
            peer.maybeConnect();
            pairChannels(this, peer);
        }
    }

    /** Once both ends are connected, each data channel gets its counterpart on the other end. */
    private static void pairChannels(PeerConnection a, PeerConnection b) {
        PeerConnection first = System.identityHashCode(a) < System.identityHashCode(b) ? a : b;
        PeerConnection second = first == a ? b : a;
        List<DataChannel> toOpen = new ArrayList<>();
        synchronized (first) {
            synchronized (second) {
                if (a.connectionState != PeerConnectionState.CONNECTED || b.connectionState != PeerConnectionState.CONNECTED
                        || !a.ufrag.equals(b.remoteUfrag)) {
                    return;
                }
                for (PeerConnection from : new PeerConnection[] {a, b}) {
                    PeerConnection to = from == a ? b : a;
                    for (DataChannel channel : new ArrayList<>(from.channels)) {
                        if (channel.counterpart == null) {
                            DataChannel other = new DataChannel(channel.label());
                            channel.counterpart = other;
                            other.counterpart = channel;
                            to.channels.add(other);
                            toOpen.add(channel);
                            toOpen.add(other);
                            PeerConnectionFactory.signaling.execute(() -> to.observer.onDataChannel(other));
                        }
                    }
                }
            }
        }
        for (DataChannel channel : toOpen) {
            channel.setState(DataChannel.State.OPEN);
        }
    }

    private void setConnectionState(PeerConnectionState state) {
        connectionState = state;
        PeerConnectionFactory.signaling.execute(() -> observer.onConnectionChange(state));
    }

    private static void fail(SdpObserver sdpObserver, boolean create, String error) {
        PeerConnectionFactory.signaling.execute(() -> {
            if (create) {
                sdpObserver.onCreateFailure(error);
            } else {
                sdpObserver.onSetFailure(error);
            }
        });
    }

    public void close() {
        List<DataChannel> toClose;
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED) {
                return;
            }
            signalingState = SignalingState.CLOSED;
            byUfrag.remove(ufrag, this);
            toClose = new ArrayList<>(channels);
            connectionState = PeerConnectionState.CLOSED;
        }
        for (DataChannel channel : toClose) {
            channel.close();
        }
    }

    public void dispose() {
        close();
    }
}
