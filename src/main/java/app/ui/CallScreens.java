/*
 * Draws the call UI with a composer: CallScreen turns the session's nine observable fields into
 * states, draws nothing unless the phase is outgoing, incoming or active, and passes the states to
 * CallScreenContent. CallControls, IncomingCallButtons and QualitySelector lay out rows of buttons
 * whose click handlers are cached per call session, and LabeledActionButton draws each button.
 * VideoTrackView hosts a renderer for a WebRTC track. All six functions follow one protocol: open
 * a group with a fixed key, fold the changed mask into a dirty mask, run composer.L() instead of
 * the body when every argument is reported unchanged and composer.x() holds, and finally store an
 * action holding the same arguments in the update scope.
 */
package app.ui;

import L0.I_2;

import N.P1_2;
import N.U1_2;
import N.U_2;
import N.X1_2;
import N.Y1_2;
import N.v1_2;

import R.P0_2;
import R.W_2;
import R.h0_2;
import R.l0_2;

import actions.BoundAction;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.attach.ui.TextContent;
import app.peng.core.call.CallSession;

import callbacks.UiCallbacks;

import callflow.ActiveCall;
import callflow.CallActionHandler;
import callflow.IncomingCall;
import callflow.OutgoingCall;
import callstate.CallPhase;
import callstate.VideoQuality;

import d0.q_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import canvas.J_2;
import canvas.P_2;
import canvas.u_2;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import pathdata.A_2;
import pathdata.G_2;
import pathdata.s_2;

import app.peng.photo.PengRepo;

import tracks.TrackCallbacks;

import y.f0_2;
import y.g0_2;

/**
 * Holds only static composable functions and no fields.
 */
public abstract class CallScreens {

    /**
     * Lays out four buttons in this order: microphone, video, camera switch and hang up. The
     * changed mask gives each argument a three-bit slot: callSession in bits 1-2, microphoneOn in
     * 4-5, videoOn in 7-8. A zero slot means the caller gave no information, so the value is
     * checked here, and a true result from the check sets the upper bit (4, 32, 256) while a false
     * result sets the lower one (2, 16, 128).
     */
    public static final void CallControls(CallSession callSession, boolean microphoneOn, boolean videoOn, runtime.Composer composer, int changed) {
        composer.S(-1673483046);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(callSession) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(microphoneOn) ? 32 : 16;
        }
        // A non-empty videoOn slot from the caller passes through untouched.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.g(videoOn) ? 256 : 128) : dirty;
        // 0x93 keeps bits 0, 1, 4 and 7. The result equals 146 only when each of the three slots
        // carries its lower bit and bit 0 is clear, for example dirtyAll = 2 | 16 | 128 = 146. A
        // slot with its upper bit set, such as 32 for a changed microphone, runs the body.
        if ((dirtyAll & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            y.h_2 arrangement = y.k_2.g(20);
            d0.n_2 modifier = d0.n_2.a;
            g0_2 measurePolicy = f0_2.b(arrangement, d0.b_2.k, composer, 6);
            int compositeKeyHash = composer.P;
            h0_2 localMap = composer.m();
            q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 constructor = C0.j.b;
            composer.U();
            // composer.O chooses between building a node with constructor and reusing the current
            // one; the measure policy, local map, key hash and modifier writes below apply to
            // whichever node this picks.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            R.d_2.S(composer, measurePolicy, C0.j.f);
            R.d_2.S(composer, localMap, C0.j.e);
            C0.h_2 setKeyHash = C0.j.g;
            // The key hash is written only for a new node or when the stored value differs from
            // compositeKeyHash.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            R.d_2.S(composer, materialized, C0.j.d);
            q0.f_2 micIcon;
            // The microphone icon is stored in the static field g6.d_2.d after its first build, so
            // every later call reuses that object. The off state takes its icon from g6.l_2.y()
            // instead.
            if (microphoneOn) {
                micIcon = g6.d_2.d;
                if (micIcon == null) {
                    // Vector icon is built once and cached
                    q0.e_2 builder = new q0.e_2("Filled.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = G_2.a;
                    P_2 fill = new P_2(u_2.b);
                    M3.m_2 path = new M3.m_2(4);
                    path.s(12.0F, 14.0F);
                    path.m(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                    path.q(15.0F, 5.0F);
                    path.m(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                    path.t(9.0F, 3.34F, 9.0F, 5.0F);
                    path.x(6.0F);
                    path.m(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                    path.k();
                    path.s(17.3F, 11.0F);
                    path.m(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
                    path.t(6.7F, 14.0F, 6.7F, 11.0F);
                    path.q(5.0F, 11.0F);
                    path.m(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                    path.q(11.0F, 21.0F);
                    path.p(2.0F);
                    path.x(-3.28F);
                    path.m(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
                    path.p(-1.7F);
                    path.k();
                    q0.e_2.a(builder, path.b, fill);
                    micIcon = builder.b();
                    g6.d_2.d = micIcon;
                }
            } else {
                micIcon = g6.l_2.y();
            }
            // Background and tint swap with the state: on gives background u_2.b(0.2F, u_2.c) and
            // tint u_2.c, off gives background u_2.c and tint u_2.b.
            long micBackground = microphoneOn ? u_2.b(0.2F, u_2.c) : u_2.c;
            long micTint = microphoneOn ? u_2.c : u_2.b;
            // Each handler is cached per call session and rebuilt only when the session changes.
            // The CallActionHandlers differ only in their second argument: 1 to 4 here, 5 for decline.
            composer.Q(707779193);
            boolean changedSession = composer.h(callSession);
            Object cached = composer.G();
            R.P_2 empty = R.l_2.a;
            if (changedSession || cached == empty) {
                cached = new CallActionHandler(callSession, 1);
                composer.a0(cached);
            }
            v5.a_2 onMicClick = (v5.a_2) cached;
            composer.p(false);
            // changed 0 leaves every slot for the callee to check. defaults 24 = 8 | 16 makes the
            // label null and enabled true, so this button shows no text and can always be clicked.
            LabeledActionButton(micIcon, micBackground, micTint, null, false, onMicClick, composer, 0, 24);
            // The video icon comes from one of two getters chosen by videoOn, and its colors swap
            // the same way as the microphone's.
            q0.f_2 videoIcon = videoOn ? android.support.v4.media.session.b_2.I() : g6.d_2.D();
            long videoBackground = videoOn ? u_2.b(0.2F, u_2.c) : u_2.c;
            long videoTint = videoOn ? u_2.c : u_2.b;
            composer.Q(707788025);
            boolean changedSessionVideo = composer.h(callSession);
            Object cachedVideo = composer.G();
            if (changedSessionVideo || cachedVideo == empty) {
                cachedVideo = new CallActionHandler(callSession, 2);
                composer.a0(cachedVideo);
            }
            v5.a_2 onVideoClick = (v5.a_2) cachedVideo;
            composer.p(false);
            LabeledActionButton(videoIcon, videoBackground, videoTint, null, false, onVideoClick, composer, 0, 24);
            // The switch icon is stored in u0.c_2.b. It is built from a body path and two arrow
            // paths, each ending with the shared close element and each filled with the same u_2.b
            // value.
            q0.f_2 switchIcon = u0.c_2.b;
            if (switchIcon == null) {
                // Vector icon is built once and cached
                q0.e_2 builder = new q0.e_2("Filled.Cameraswitch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = G_2.a;
                long black;
                P_2 fill = new P_2(black = u_2.b);
                M3.m_2 path = new M3.m_2(4);
                path.s(16.0F, 7.0F);
                path.p(-1.0F);
                path.r(-1.0F, -1.0F);
                path.p(-4.0F);
                path.q(9.0F, 7.0F);
                path.o(8.0F);
                path.l(6.9F, 7.0F, 6.0F, 7.9F, 6.0F, 9.0F);
                path.x(6.0F);
                path.m(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.p(8.0F);
                path.m(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.w(9.0F);
                path.l(18.0F, 7.9F, 17.1F, 7.0F, 16.0F, 7.0F);
                path.k();
                path.s(12.0F, 14.0F);
                path.m(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.m(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.u(2.0F, 0.9F, 2.0F, 2.0F);
                path.l(14.0F, 13.1F, 13.1F, 14.0F, 12.0F, 14.0F);
                path.k();
                q0.e_2.a(builder, path.b, fill);
                P_2 upperArrowFill = new P_2(black);
                ArrayList upperArrow = new ArrayList<>(32);
                upperArrow.add(new q0.n_2(8.57F, 0.51F));
                upperArrow.add(new pathdata.RelativeLineTo(4.48F, 4.48F));
                upperArrow.add(new A_2(2.04F));
                upperArrow.add(new s_2(4.72F, 0.47F, 8.48F, 4.23F, 8.95F, 8.95F));
                upperArrow.add(new s_2(0.0F, 0.0F, 2.0F, 0.0F, 2.0F, 0.0F));
                upperArrow.add(new q0.k_2(23.34F, 3.02F, 15.49F, -1.59F, 8.57F, 0.51F));
                q0.j close = q0.j.c;
                upperArrow.add(close);
                q0.e_2.a(builder, upperArrow, upperArrowFill);
                P_2 lowerArrowFill = new P_2(black);
                ArrayList lowerArrow = new ArrayList<>(32);
                lowerArrow.add(new q0.n_2(10.95F, 21.96F));
                lowerArrow.add(new q0.k_2(6.23F, 21.49F, 2.47F, 17.73F, 2.0F, 13.01F));
                lowerArrow.add(new s_2(0.0F, 0.0F, -2.0F, 0.0F, -2.0F, 0.0F));
                lowerArrow.add(new s_2(0.66F, 7.97F, 8.51F, 12.58F, 15.43F, 10.48F));
                lowerArrow.add(new pathdata.RelativeLineTo(-4.48F, -4.48F));
                lowerArrow.add(new A_2(21.96F));
                lowerArrow.add(close);
                q0.e_2.a(builder, lowerArrow, lowerArrowFill);
                switchIcon = u0.c_2.b = builder.b();
            }
            // The switch button's background never changes; only its enabled state follows
            // videoOn.
            long switchBackground = u_2.b(0.2F, u_2.c);
            composer.Q(707793884);
            boolean changedSessionSwitch = composer.h(callSession);
            Object cachedSwitch = composer.G();
            if (changedSessionSwitch || cachedSwitch == empty) {
                cachedSwitch = new CallActionHandler(callSession, 3);
                composer.a0(cachedSwitch);
            }
            v5.a_2 onSwitchClick = (v5.a_2) cachedSwitch;
            composer.p(false);
            // defaults 12 = 4 | 8 replaces the 0L tint with u_2.c and the label with null.
            // dirtyAll << 6 moves videoOn's slot from bits 7-8 to bits 13-14, the enabled slot of
            // LabeledActionButton, and 0xe000 keeps only that slot. For example, videoOn reported
            // changed (256) becomes 16384. The extra 0x30 fills the color slot, so color is not
            // compared there.
            LabeledActionButton(switchIcon, switchBackground, 0L, null, videoOn, onSwitchClick, composer, 0xe000 & dirtyAll << 6 | 0x30, 12);
            q0.f_2 hangUpIcon = g6.l_2.x();
            long hangUpColor = J_2.d(4293212469L);
            composer.Q(707798422);
            boolean changedSessionHangUp = composer.h(callSession);
            Object cachedHangUp = composer.G();
            if (changedSessionHangUp || cachedHangUp == empty) {
                cachedHangUp = new CallActionHandler(callSession, 4);
                composer.a0(cachedHangUp);
            }
            v5.a_2 onHangUp = (v5.a_2) cachedHangUp;
            composer.p(false);
            // changed 48 fills the color slot. defaults 28 = 4 | 8 | 16 resolves tint, label and
            // enabled to their defaults, so hang up stays enabled in every call state.
            LabeledActionButton(hangUpIcon, hangUpColor, 0L, null, false, onHangUp, composer, 48, 28);
            composer.p(true);
        }
        // This runs on both the skipped and the drawn path. The stored CallControlAction carries
        // the caller's changed value, not dirtyAll.
        l0_2 updateScope = composer.r();
        if (updateScope != null) {
            updateScope.d = new CallControlAction(callSession, microphoneOn, videoOn, changed);
        }
    }

    /**
     * Draws the call screen for the three known phases. Every one of the nine session fields is
     * passed through R.d_2.v. The phase decides whether anything is drawn and which peer fields
     * are read, and all nine results go into CallScreenContent.
     */
    public static final void CallScreen(PengRepo repo, runtime.Composer composer, int changed) {
        composer.S(-2103563415);
        // repo has the only slot. After filling it, (x & 3) == 2 holds only when repo is reported
        // unchanged and bit 0 is clear.
        if ((((changed & 6) == 0 ? (composer.h(repo) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The session is read from repo on every run of the body and is not cached.
            CallSession mgr = repo.getCallManager();
            W_2 phase = R.d_2.v(mgr.callState, composer);
            W_2 connectedState = R.d_2.v(mgr.connected, composer);
            W_2 audioState = R.d_2.v(mgr.audioEnabled, composer);
            W_2 videoState = R.d_2.v(mgr.videoEnabled, composer);
            W_2 peerMicState = R.d_2.v(mgr.peerMic, composer);
            W_2 peerCamState = R.d_2.v(mgr.peerCam, composer);
            W_2 frontFacingState = R.d_2.v(mgr.frontFacing, composer);
            W_2 localVideoState = R.d_2.v(mgr.localVideo, composer);
            W_2 remoteVideoState = R.d_2.v(mgr.remoteVideo, composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            CallPhase current = (CallPhase) phase.getValue();
            String peerName;
            // peerName comes from whichever of the three phase types is current; each type has its
            // own peerName field.
            if (current instanceof OutgoingCall) {
                peerName = ((OutgoingCall) current).peerName;
            } else if (current instanceof IncomingCall) {
                peerName = ((IncomingCall) current).peerName;
            } else {
                // Any other phase ends the function here without drawing anything. The stored
                // ComposableAction gets tag 0, where the normal end uses 1.
                if (!(current instanceof ActiveCall)) {
                    l0_2 updateScope = composer.r();
                    if (updateScope != null) {
                        updateScope.d = new ComposableAction(repo, changed, 0);
                    }
                    return;
                }
                peerName = ((ActiveCall) current).peerName;
            }
            CallPhase currentForPeerId = (CallPhase) phase.getValue();
            // This reads the phase again instead of reusing current. If the value is none of the
            // three phases, peerId falls back to 0.
            long peerId = currentForPeerId instanceof OutgoingCall ? ((OutgoingCall) currentForPeerId).peerId
                    : currentForPeerId instanceof IncomingCall ? ((IncomingCall) currentForPeerId).peerId
                    : currentForPeerId instanceof ActiveCall ? ((ActiveCall) currentForPeerId).peerId : 0L;
            Boolean active = phase.getValue() instanceof ActiveCall;
            composer.Q(681386734);
            // The phase effect is rebuilt when phase, context or peerName changes. active is
            // handed to the same call, so a change in active also reaches it.
            boolean invalid = composer.f(phase) | composer.h(context) | composer.f(peerName);
            Object cached = composer.G();
            R.P_2 empty = R.l_2.a;
            if (invalid || cached == empty) {
                // StartCallServiceAction receives the phase state object itself, not the value
                // read above, together with context and peerName.
                cached = new StartCallServiceAction(context, peerName, phase, null);
                composer.a0(cached);
            }
            v5.e_2 effect = (v5.e_2) cached;
            composer.p(false);
            R.d_2.e(composer, active, effect);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.Q(681390506);
            // This handler depends only on context and is rebuilt only when context changes. It is
            // handed to R.d_2.d with Unit as the first argument.
            boolean changedContext = composer.h(context);
            Object cachedDisposable = composer.G();
            if (changedContext || cachedDisposable == empty) {
                cachedDisposable = new UiCallbacks(6, context);
                composer.a0(cachedDisposable);
            }
            v5.c_2 disposable = (v5.c_2) cachedDisposable;
            composer.p(false);
            R.d_2.d(unit, disposable, composer);
            composer.Q(681393006);
            // No key is checked, so the size state is created once from X0.j(0L) and then reused.
            // CallScreenContent receives the same state object on every run.
            Object cachedSize = composer.G();
            if (cachedSize == empty) {
                cachedSize = R.d_2.L(new X0.j(0L), R.P_2.f);
                composer.a0(cachedSize);
            }
            W_2 sizeState = (W_2) cachedSize;
            composer.p(false);
            // The content lambda is built through Z.f_2.b from a CallScreenContent that gets
            // peerName and peerId as plain values, and the session and the states as objects.
            P1_2.a(androidx.compose.foundation.layout.c_2.c, null, J_2.d(4279244059L), u_2.c, 0.0F, 0.0F, null,
                    Z.f_2.b(-1395811794, new CallScreenContent(sizeState, mgr, phase, remoteVideoState, peerCamState, connectedState, peerName, peerId, peerMicState, localVideoState, frontFacingState, videoState, audioState), composer), composer,
                    12586374, 114);
        }
        l0_2 updateScope = composer.r();
        if (updateScope != null) {
            updateScope.d = new ComposableAction(repo, changed, 1);
        }
    }

    /**
     * Lays out a decline button followed by an answer button. Decline calls a CallActionHandler
     * with 5. The answer handler is built only from launcher, which m4.a_2.l0 makes from contract
     * h.a_2(2) and the UiCallbacks(8, callSession) result handler, so the session reaches the
     * answer path only through that result handler.
     */
    public static final void IncomingCallButtons(CallSession callSession, runtime.Composer composer, int changed) {
        composer.S(-536770830);
        if ((((changed & 6) == 0 ? (composer.h(callSession) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            h.a_2 contract = new h.a_2(2);
            composer.Q(1379437730);
            boolean changedSession = composer.h(callSession);
            Object cached = composer.G();
            R.P_2 empty = R.l_2.a;
            if (changedSession || cached == empty) {
                cached = new UiCallbacks(8, callSession);
                composer.a0(cached);
            }
            v5.c_2 onResult = (v5.c_2) cached;
            composer.p(false);
            // The answer handler below is keyed on launcher, so a different launcher from this
            // call also rebuilds that handler.
            e.f_2 launcher = m4.a_2.l0(contract, onResult, composer, 0);
            y.h_2 arrangement = y.k_2.g(48);
            d0.n_2 modifier = d0.n_2.a;
            g0_2 measurePolicy = f0_2.b(arrangement, d0.b_2.k, composer, 6);
            int compositeKeyHash = composer.P;
            h0_2 localMap = composer.m();
            q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 constructor = C0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            R.d_2.S(composer, measurePolicy, C0.j.f);
            R.d_2.S(composer, localMap, C0.j.e);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            R.d_2.S(composer, materialized, C0.j.d);
            q0.f_2 declineIcon = g6.l_2.x();
            long declineColor = J_2.d(4293212469L);
            composer.Q(-1304554185);
            boolean changedSessionDecline = composer.h(callSession);
            Object cachedDecline = composer.G();
            if (changedSessionDecline || cachedDecline == empty) {
                cachedDecline = new CallActionHandler(callSession, 5);
                composer.a0(cachedDecline);
            }
            v5.a_2 onDecline = (v5.a_2) cachedDecline;
            composer.p(false);
            // changed 3120 = 0xC30 fills the color and label slots, so neither is compared.
            // defaults 20 = 4 | 16 sets tint u_2.c and enabled true, while the label string given
            // here is kept and drawn.
            LabeledActionButton(declineIcon, declineColor, 0L, "\u041e\u0442\u043a\u043b\u043e\u043d\u0438\u0442\u044c", false, onDecline, composer, 3120, 20);
            // The answer icon is built once and kept in the static field m4.a_2.d.
            q0.f_2 answerIcon = m4.a_2.d;
            if (answerIcon == null) {
                // Vector icon is built once and cached
                q0.e_2 builder = new q0.e_2("Filled.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = G_2.a;
                P_2 fill = new P_2(u_2.b);
                M3.m_2 path = new M3.m_2(4);
                path.s(20.01F, 15.38F);
                path.m(-1.23F, 0.0F, -2.42F, -0.2F, -3.53F, -0.56F);
                path.m(-0.35F, -0.12F, -0.74F, -0.03F, -1.01F, 0.24F);
                path.r(-1.57F, 1.97F);
                path.m(-2.83F, -1.35F, -5.48F, -3.9F, -6.89F, -6.83F);
                path.r(1.95F, -1.66F);
                path.m(0.27F, -0.28F, 0.35F, -0.67F, 0.24F, -1.02F);
                path.m(-0.37F, -1.11F, -0.56F, -2.3F, -0.56F, -3.53F);
                path.m(0.0F, -0.54F, -0.45F, -0.99F, -0.99F, -0.99F);
                path.o(4.19F);
                path.l(3.65F, 3.0F, 3.0F, 3.24F, 3.0F, 3.99F);
                path.l(3.0F, 13.28F, 10.73F, 21.0F, 20.01F, 21.0F);
                path.m(0.71F, 0.0F, 0.99F, -0.63F, 0.99F, -1.18F);
                path.x(-3.45F);
                path.m(0.0F, -0.54F, -0.45F, -0.99F, -0.99F, -0.99F);
                path.k();
                q0.e_2.a(builder, path.b, fill);
                answerIcon = builder.b();
                m4.a_2.d = answerIcon;
            }
            long answerColor = J_2.d(4282622023L);
            composer.Q(-1304548779);
            // This handler is keyed on launcher, not on the session.
            boolean changedLauncher = composer.h(launcher);
            Object cachedAnswer = composer.G();
            if (changedLauncher || cachedAnswer == empty) {
                cachedAnswer = new PermissionRequestAction(launcher, 0);
                composer.a0(cachedAnswer);
            }
            v5.a_2 onAnswer = (v5.a_2) cachedAnswer;
            composer.p(false);
            LabeledActionButton(answerIcon, answerColor, 0L, "\u041e\u0442\u0432\u0435\u0442\u0438\u0442\u044c", false, onAnswer, composer, 3120, 20);
            composer.p(true);
        }
        l0_2 updateScope = composer.r();
        if (updateScope != null) {
            // Tag 0 here and tag 1 in QualitySelector set the two apart when the same action type
            // is stored.
            updateScope.d = new ComposableActionWithContext(callSession, changed, 0);
        }
    }

    /**
     * Shows one selectable item per VideoQuality entry, in the order of VideoQuality.ENTRIES, and
     * marks the entry equal to the session's quality. The skip test is inverted here: the body
     * runs when the slot test fails or composer.x() is false, and composer.L() runs otherwise.
     */
    public static final void QualitySelector(CallSession callSession, runtime.Composer composer, int changed) {
        composer.S(2112094854);
        if ((((changed & 6) == 0 ? (composer.h(callSession) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.x()) {
            P0_2 quality = R.d_2.v(callSession.qualityState, composer);
            y.h_2 arrangement = y.k_2.g(8);
            d0.n_2 modifier = d0.n_2.a;
            g0_2 measurePolicy = f0_2.b(arrangement, d0.b_2.k, composer, 6);
            int compositeKeyHash = composer.P;
            h0_2 localMap = composer.m();
            q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 constructor = C0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            R.d_2.S(composer, measurePolicy, C0.j.f);
            R.d_2.S(composer, localMap, C0.j.e);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            R.d_2.S(composer, materialized, C0.j.d);
            composer.Q(1584819509);
            // entries.getClass() throws NullPointerException when ENTRIES is null, before any item
            // is drawn.
            kotlin.enums.EnumEntries entries = VideoQuality.ENTRIES;
            entries.getClass();
            i5.p_2 iterator = new i5.p_2(4, entries);
            while (true) {
                boolean hasNext = iterator.hasNext();
                // selected is reset to true on each pass and becomes false unless this option
                // equals the current quality. Because enum constants are distinct, exactly one
                // item is marked, or none when the value is null.
                boolean selected = true;
                if (!hasNext) {
                    break;
                }
                VideoQuality option = (VideoQuality) iterator.next();
                if ((VideoQuality) quality.getValue() != option) {
                    selected = false;
                }
                // The group key is the same on every pass. The handler is rebuilt when either the
                // session or the option for this pass changes.
                composer.Q(-1877289205);
                boolean invalid = composer.h(callSession) | composer.f(option);
                Object cached = composer.G();
                if (invalid || cached == R.l_2.a) {
                    cached = new BoundAction(callSession, 1, option);
                    composer.a0(cached);
                }
                v5.a_2 onSelect = (v5.a_2) cached;
                composer.p(false);
                U_2.a(selected, onSelect, Z.f_2.b(-1338567846, new TextContent(3, option), composer), null, true, null, null, null, null, null, null,
                        null, composer, 384, 0);
            }
            // The first call closes the group opened before the loop; the second closes the layout
            // node.
            composer.p(false);
            composer.p(true);
        } else {
            composer.L();
        }
        l0_2 updateScope = composer.r();
        if (updateScope != null) {
            updateScope.d = new ComposableActionWithContext(callSession, changed, 1);
        }
    }

    /**
     * Draws a clickable button around the icon and, when the resolved text is not null, a text
     * line after it. The defaults mask picks which of iconTint (4), label (8) and enabled (16)
     * take default values: u_2.c, null and true. When a bit is set, the value the caller passed
     * for that argument is ignored.
     */
    public static final void LabeledActionButton(q0.f_2 icon, long color, long iconTint, String label, boolean enabled, v5.a_2 onClick, runtime.Composer composer, int changed, int defaults) {
        composer.S(-710828844);
        int dirty;
        // Slots in changed: icon in bits 1-2, compared with composer.f; color in 4-5 and iconTint
        // in 7-8, compared with composer.e; label in 10-11; enabled in 13-14; onClick in 16-17.
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        int tintDefault = defaults & 4;
        // A defaulted argument fills its whole slot, for example 0x180 for the tint. The value is
        // then never compared, and the slot passes the skip test below.
        if (tintDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.e(iconTint) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String text;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            text = label;
        } else if ((changed & 0xc00) == 0) {
            text = label;
            dirty |= composer.f(label) ? 2048 : 1024;
        } else {
            text = label;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the lower bit of each of the six slots. Equality with 74898
        // (0x12492) needs every slot marked unchanged or filled, with bit 0 clear.
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.L();
        } else {
            // Defaults are resolved only when the body runs, just before drawing, so the values
            // they replace were never compared above.
            if (tintDefault != 0) {
                iconTint = u_2.c;
            }
            if (labelDefault != 0) {
                text = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            d0.g_2 alignment = d0.b_2.p;
            d0.n_2 modifier = d0.n_2.a;
            y.u_2 measurePolicy = y.s_2.a(y.k_2.c, alignment, composer, 48);
            int compositeKeyHash = composer.P;
            h0_2 localMap = composer.m();
            q_2 materialized = d0.a_2.d(composer, modifier);
            C0.k_2.i.getClass();
            C0.i_2 constructor = C0.j.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            R.d_2.S(composer, measurePolicy, C0.j.f);
            R.d_2.S(composer, localMap, C0.j.e);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                org.bouncycastle.jcajce.provider.symmetric.a_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            R.d_2.S(composer, materialized, C0.j.d);
            // Disabled buttons are drawn with a faded background
            v1_2.c(onClick,
                    androidx.compose.foundation.a_2.a(D4.b_2.n(androidx.compose.foundation.layout.c_2.h(modifier, 60), E.e_2.a),
                    enabled ? color : u_2.b(0.3F, color), J_2.a), enabled, null, null, Z.f_2.b(-323386457, new ButtonIcon(icon, text, iconTint), composer), composer,
                    dirty >> 15 & 0xe | 0x30000 | dirty >> 6 & 0x380, 24);
            // The label is drawn inside this group, which is opened and closed whether or not text
            // is null.
            composer.Q(-1090762856);
            // When text is null, for example under defaults 24, only the empty group is recorded.
            if (text != null) {
                y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                I_2 style = ((X1_2) composer.k(Y1_2.a)).o;
                U1_2.b(text, null, u_2.b(0.8F, u_2.c), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 384, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
        }
        l0_2 updateScope = composer.r();
        if (updateScope != null) {
            // CallRenderAction stores the resolved tint, text and enabled together with the
            // caller's changed and defaults. A rerun therefore resolves defaulted arguments again
            // to the same values.
            updateScope.d = new CallRenderAction(icon, color, iconTint, text, enabled, (functions.Action) onClick, changed, defaults);
        }
    }

    /**
     * Hosts a renderer for a WebRTC track. One AtomicReference, created once with no key, is the
     * only state shared by the view factory, the release handler and the track handler. Slots:
     * track in bits 1-2, context in 4-5, mirror in 7-8, mediaOverlay in 10-11, modifier in 13-14.
     */
    public static final void VideoTrackView(VideoTrack track, EglBase.Context context, boolean mirror, boolean mediaOverlay, q_2 modifier, runtime.Composer composer, int changed) {
        composer.S(-1959396957);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(track) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(context) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(mirror) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(mediaOverlay) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the lower bit of the five slots; 9362 (0x2492) requires all five
        // to be unchanged or filled.
        if ((dirty & 0x2493) == 9362 && composer.x()) {
            composer.L();
        } else {
            composer.Q(1615234345);
            Object cached = composer.G();
            R.P_2 empty = R.l_2.a;
            // The reference starts out null and is never replaced, because this slot has no key.
            if (cached == empty) {
                cached = new AtomicReference<>(null);
                composer.a0(cached);
            }
            AtomicReference reference = (AtomicReference) cached;
            composer.p(false);
            composer.Q(1615239577);
            boolean changedContext = composer.h(context);
            // (dirty & 0x1c00) == 2048 holds only when mediaOverlay's slot has exactly the changed
            // bit. For example, changed 0 with a true composer.g(mediaOverlay) gives 2048, while a
            // filled slot (0xc00) or an unchanged one (1024) does not rebuild the factory. mirror
            // is not a key for the factory.
            boolean invalidFactory = changedContext | (dirty & 0x1c00) == 2048 | composer.h(reference);
            Object cachedFactory = composer.G();
            if (invalidFactory || cachedFactory == empty) {
                cachedFactory = new RendererAction(context, mediaOverlay, reference);
                composer.a0(cachedFactory);
            }
            v5.c_2 factory = (v5.c_2) cachedFactory;
            composer.p(false);
            composer.Q(1615259045);
            boolean changedReference = composer.h(reference);
            Object cachedRelease = composer.G();
            if (changedReference || cachedRelease == empty) {
                // The release handler is keyed only on the shared reference.
                cachedRelease = new UiCallbacks(7, reference);
                composer.a0(cachedRelease);
            }
            v5.c_2 onRelease = (v5.c_2) cachedRelease;
            composer.p(false);
            composer.Q(1615257207);
            // The update handler is rebuilt only when mirror's slot equals 256. For example, a
            // true composer.g(mirror) with an empty caller slot sets 256 and gives a new
            // MirrorAction.
            int mirrorChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object cachedUpdate = composer.G();
            if (mirrorChanged != 0 || cachedUpdate == empty) {
                cachedUpdate = new MirrorAction(mirror);
                composer.a0(cachedUpdate);
            }
            v5.c_2 update = (v5.c_2) cachedUpdate;
            composer.p(false);
            // dirty >> 9 & 0x70 moves modifier's bits 13-14 down to 4-5, the slot of the second
            // argument, so the callee sees whether modifier changed without comparing it again.
            androidx.compose.ui.viewinterop.a_2.b(factory, modifier, null, onRelease, update, composer, dirty >> 9 & 0x70);
            composer.Q(1615262909);
            // The track handler is rebuilt when either the reference or the track changes, and is
            // passed to R.d_2.d with track as the first argument.
            boolean invalidTrack = composer.h(reference) | composer.h(track);
            Object cachedTrack = composer.G();
            if (invalidTrack || cachedTrack == empty) {
                cachedTrack = new TrackCallbacks(reference, 3, track);
                composer.a0(cachedTrack);
            }
            v5.c_2 trackEffect = (v5.c_2) cachedTrack;
            composer.p(false);
            R.d_2.d(track, trackEffect, composer);
        }
        l0_2 updateScope = composer.r();
        if (updateScope != null) {
            // The stored action carries all five arguments and the caller's changed value, not
            // dirty.
            updateScope.d = new VideoTrackAction(track, context, mirror, mediaOverlay, (ui.UiModifier) modifier, changed);
        }
    }
}
