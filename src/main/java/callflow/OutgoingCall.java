/*
 * Immutable value for an outgoing call, holding call id, peer id and peer name. Equality, hashing
 * and the "Outgoing(...)" text use these three fields, and it implements callstate.Outgoing.
 */
package callflow;

import kotlin.jvm.internal.Intrinsics;

public final class OutgoingCall extends CallState implements callstate.Outgoing {
    public final String callId;
    public final String peerName;
    public final long peerId;

    public OutgoingCall(long peerId, String callId, String peerName) {
        this.callId = callId;
        this.peerId = peerId;
        this.peerName = peerName;
    }

    /**
     * Equal only to another OutgoingCall with matching callId, peerId and peerName. The strings
     * are compared through Intrinsics.areEqual, which uses equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingCall)) {
            return false;
        }
        OutgoingCall outgoingCall = (OutgoingCall) obj;
        if (!Intrinsics.areEqual(this.callId, outgoingCall.callId) || this.peerId != outgoingCall.peerId || !Intrinsics.areEqual(this.peerName, outgoingCall.peerName)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same three fields as equals: callId's hash times 31 is passed with 31 and
     * peerId to a helper, and peerName's hash is added.
     */
    @Override
    public final int hashCode() {
        int hash = org.bouncycastle.jcajce.provider.symmetric.a_2.c(this.callId.hashCode() * 31, 31, this.peerId);
        return this.peerName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Outgoing(callId=" + this.callId + ", peerId=" + this.peerId + ", peerName=" + this.peerName + ")";
    }
}
