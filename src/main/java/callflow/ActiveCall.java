/*
 * Immutable value describing one active call: call id, peer id and peer name, with equality,
 * hashing and the "Active(...)" text all built from those three fields. It is a CallState and also
 * implements both callstate.Active and callstate.InCall.
 */
package callflow;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveCall extends CallState implements callstate.Active, callstate.InCall {
    public final String callId;
    public final String peerName;
    public final long peerId;

    public ActiveCall(long peerId, String callId, String peerName) {
        super();
        // A null callId or peerName throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        this.callId = callId;
        this.peerId = peerId;
        this.peerName = peerName;
    }

    /**
     * Equal only to another ActiveCall whose callId, peerId and peerName all match. An
     * IncomingCall or OutgoingCall with identical fields is not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveCall)) {
            return false;
        }
        ActiveCall activeCall = (ActiveCall) obj;
        if (!Intrinsics.areEqual(this.callId, activeCall.callId) || this.peerId != activeCall.peerId || !Intrinsics.areEqual(this.peerName, activeCall.peerName)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same three fields as equals, so equal objects hash equally. callId's hash times 31
     * is passed with 31 and peerId to a helper, and peerName's hash is added to that result.
     */
    @Override
    public final int hashCode() {
        int hash = org.bouncycastle.jcajce.provider.symmetric.a_2.c(this.callId.hashCode() * 31, 31, this.peerId);
        return this.peerName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Active(callId=" + this.callId + ", peerId=" + this.peerId + ", peerName=" + this.peerName + ")";
    }
}
