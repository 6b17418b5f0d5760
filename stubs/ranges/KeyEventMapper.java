package ranges;

/** Stand-in: the item-key lambda class {@link H5.u_2} under another name. */
public final class KeyEventMapper extends H5.u_2 {
    public KeyEventMapper(int kind) {
        super(kind);
    }
}
