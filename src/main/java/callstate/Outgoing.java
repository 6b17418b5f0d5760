package callstate;

/** Another name of the call state callflow.OutgoingCall, which implements it. */
public interface Outgoing {
}
