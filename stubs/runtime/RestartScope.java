package runtime;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's RecomposeScope: the restart group that a state read ties to the state.
 * updateBlock composes the group again; R.l0_2 is the same scope, whose callers set it as d.
 */
public class RestartScope {
    public Function2 updateBlock;
    final Composer composer;
    final Composer.Group group;
    boolean invalid;

    protected RestartScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    Function2 block() {
        return updateBlock != null ? updateBlock : ((R.l0_2) this).d;
    }

    /** Marks the group for recomposition on the main looper. */
    public final void invalidate() {
        composer.invalidate(this);
    }
}
