package callstate;

/** Another name of the call-state type; callflow.CallState implements it. */
public interface CallState {
}
