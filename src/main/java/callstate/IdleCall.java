package callstate;

/** Another name of the idle call state. */
public interface IdleCall {
    Idle INSTANCE = Idle.INSTANCE;
}
