package A;

/**
 * Stand-in for a shrunk lambda class; kind 23 is navigation-compose's controller saver's restore
 * step: a controller for the captured context (the stand-in controller keeps no saved back stack).
 */
public final class C_2 implements v5.c_2 {
    public final int kind;
    public final Object captured;

    public C_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object a(Object saved) {
        return new R2.D_2((android.content.Context) captured);
    }
}
