package call;

/** Another name of the idle call state; callstate.Idle implements it. */
public interface CallStateIdle {
}
