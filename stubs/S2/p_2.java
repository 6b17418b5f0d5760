package S2;

/**
 * Stand-in: navigation-compose's controller saver's save step under its shrunk name (b): the
 * stand-in controller saves nothing, so there is nothing to restore.
 */
public final class p_2 implements v5.e_2 {
    public static final p_2 b = new p_2();

    @Override
    public Object i(Object saverScope, Object controller) {
        return null;
    }
}
