package v5;

/** Bridge: the same Function2 as {@link e_2} under a second name. */
public interface Function2<P1, P2, R> extends e_2<P1, P2, R> {
}
