package v5;

/** Bridge: the same Function1 as {@link c_2} under a second name. */
public interface Function1<P, R> extends c_2<P, R> {
}
