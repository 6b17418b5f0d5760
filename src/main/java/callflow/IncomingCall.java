/*
 * Immutable value for an incoming call, holding call id, peer id and peer name. Equality, hashing
 * and the "Incoming(...)" text use exactly these fields. Unlike ActiveCall, it implements only
 * callstate.Incoming.
 */
package callflow;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingCall extends CallState implements callstate.Incoming {
    public final String callId;
    public final String peerName;
    public final long peerId;

    public IncomingCall(long peerId, String callId, String peerName) {
        super();
        // A null callId or peerName throws before any assignment.
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        this.callId = callId;
        this.peerId = peerId;
        this.peerName = peerName;
    }

    /**
     * Equal only to another IncomingCall with the same callId, peerId and peerName. An ActiveCall
     * holding the same three values is not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingCall)) {
            return false;
        }
        IncomingCall incomingCall = (IncomingCall) obj;
        if (!Intrinsics.areEqual(this.callId, incomingCall.callId) || this.peerId != incomingCall.peerId || !Intrinsics.areEqual(this.peerName, incomingCall.peerName)) {
            return false;
        }
        return true;
    }

    /**
     * Built from the same fields as equals: callId's hash times 31 is passed with 31 and peerId to
     * a helper, and peerName's hash is added.
     */
    @Override
    public final int hashCode() {
        int hash = org.bouncycastle.jcajce.provider.symmetric.a_2.c(this.callId.hashCode() * 31, 31, this.peerId);
        return this.peerName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Incoming(callId=" + this.callId + ", peerId=" + this.peerId + ", peerName=" + this.peerName + ")";
    }
}
