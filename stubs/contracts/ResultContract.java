package contracts;

/** Stand-in: the activity-result contracts under another name (h.a_2 holds them). */
public final class ResultContract extends h.a_2 {
    public ResultContract(int kind) {
        super(kind);
    }
}
