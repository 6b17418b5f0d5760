package callstate;

/** Another name of the call state callflow.ActiveCall, which implements it. */
public interface Active {
}
