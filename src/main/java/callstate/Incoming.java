package callstate;

/** Another name of the call state callflow.IncomingCall, which implements it. */
public interface Incoming {
}
