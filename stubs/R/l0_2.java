package R;

import kotlin.jvm.functions.Function2;

/** Stand-in: Compose's RecomposeScopeImpl under its shrunk name; d is the update block. */
public final class l0_2 extends runtime.RestartScope {
    public Function2 d;

    public l0_2(runtime.Composer composer, runtime.Composer.Group group) {
        super(composer, group);
    }
}
