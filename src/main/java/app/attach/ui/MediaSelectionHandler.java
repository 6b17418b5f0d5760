/*
 * A Consumer that does one of two jobs, chosen by kind. For kind 0 it splits picked uris by the
 * MIME type the content resolver reports, sending non-video uris to one state holder and videos to
 * the other. For any other kind it takes a map of permission results. If no permission was denied
 * and the call session is idle, it opens an outgoing call with a fresh UUID and launches
 * StartCallCoroutine in the session's scope. It returns Unit in every path.
 */
package app.attach.ui;

import android.content.Context;
import android.net.Uri;

import app.peng.core.call.CallSession;

import kotlin.Unit;
import callstate.IdleCall;
import callflow.OutgoingCall;
import callflow.StartCallCoroutine;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableStateRef;
import app.peng.photo.PengRepo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * kind 0 handles picked media uris; context is a Context and both state fields are
 * MutableStateRefs. Any other kind handles a permission result and may start a call; context is a
 * PengRepo, pickerState the peer's Long user id and selectedState the peer's name.
 */
public final class MediaSelectionHandler implements Consumer {

    public final int kind;
    public final Object context;
    public final Object pickerState;
    public final Object selectedState;

    public MediaSelectionHandler(Object context, Object pickerState, Object selectedState, int kind) {
        this.kind = kind;
        this.context = context;
        this.pickerState = pickerState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                List list = (List) p0;
                Intrinsics.checkNotNullParameter(list, "uris");
                // An empty list returns at once and leaves both state holders as they were.
                if (!list.isEmpty()) {
                    // Splits the picked uris into videos and everything else.
                    ArrayList videos = new ArrayList();
                    for (Object obj : list) {
                        // getType can return null for a uri the resolver cannot type, and such a
                        // uri falls through to the non-video group.
                        String type = ((Context) this.context).getContentResolver().getType((Uri) obj);
                        // The prefix check passes ignoreCase false, so it is case-sensitive: a
                        // type written as VIDEO/MP4 would count as a non-video.
                        if (type != null && kotlin.text.StringsKt.startsWith(type, "video/", false)) {
                            videos.add(obj);
                        }
                    }
                    // Removes every uri found in the video set and keeps the input order of the
                    // rest. For example, [img, vid, doc] gives videos [vid] and others [img, doc].
                    Collection others = kotlin.collections.CollectionsKt.minus(list, (Iterable) kotlin.collections.CollectionsKt.toSet(videos));
                    // A group is written only when it is non-empty, so an all-video pick leaves
                    // pickerState holding its earlier value.
                    if (!others.isEmpty()) {
                        ((MutableStateRef) this.pickerState).setValue(others);
                    }
                    if (!videos.isEmpty()) {
                        ((MutableStateRef) this.selectedState).setValue(videos);
                    }
                }
                return Unit.INSTANCE;
            default:
                Map map = (Map) p0;
                Intrinsics.checkNotNullParameter(map, "granted");
                Iterable iterableValues = map.values();
                // The call only starts when no requested permission was denied.
                if (!(iterableValues instanceof Collection) || !((Collection) iterableValues).isEmpty()) {
                    for (Object granted : iterableValues) {
                        // The first false value returns immediately, and neither the session
                        // fields nor the call state change.
                        if (!((Boolean) granted).booleanValue()) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                CallSession callSession = ((PengRepo) this.context).getCallManager();
                long peerId = ((Long) this.pickerState).longValue();
                callSession.getClass();
                String peerName = (String) this.selectedState;
                MutableStateFlow callState = callSession.callState;
                // A call starts only from IdleCall. In any other state the request is dropped
                // without any feedback.
                if (Intrinsics.areEqual(callState.getValue(), IdleCall.INSTANCE)) {
                    String callId = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(callId, "toString(...)");
                    // callId and a cleared offer are stored on the session before the state
                    // switches to OutgoingCall, so the session fields already match when the new
                    // state is observed.
                    callSession.callId = callId;
                    callSession.offer = null;
                    callState.setValue(new OutgoingCall(peerId, callId, peerName));
                    // StartCallCoroutine gets the same callId and peerId that went into
                    // OutgoingCall, and it runs in callSession.scope.
                    H5.D_2.t(callSession.scope, null, null, (scope, cont) -> new StartCallCoroutine(callSession, callId, peerId).run((kotlin.coroutines.Continuation) cont), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
