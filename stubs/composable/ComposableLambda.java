package composable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import runtime.Composer;
import runtime.RestartScope;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable lambda that is its own restart group.
 * Given a new block (rememberComposableLambda), it recomposes where it was called.
 */
public class ComposableLambda implements functions.Function2, functions.ComposableLambda3, v5.g_2 {
    private final int key;
    private Object block;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** Takes the new block; where the old one was called recomposes. */
    public final void update(Object block) {
        if (this.block != block) {
            this.block = block;
            for (RestartScope scope : new ArrayList<>(scopes)) {
                scope.invalidate();
            }
        }
    }

    private Composer start(Object c) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(key);
        RestartScope scope = Composer.currentScope();
        // Every restart scope is recorded here and invalidated by update whatever tracked was,
        // unlike Compose's ComposableLambdaImpl, which records and invalidates scopes only for a
        // lambda created with tracked set to true.
        if (scope != null && !scopes.contains(scope)) {
            scopes.add(scope);
        }
        return composer;
    }

    private static int bits(Composer composer, Object lambda, int slot) {
        return (composer.changed(lambda) ? 2 : 1) << (slot * 3 + 1);
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = start(c);
        int flags = ((Number) changed).intValue();
        Object result = ((Function2) block).invoke(composer, flags | bits(composer, this, 0));
        composer.endRestartGroup().updateBlock = (Function2) (nc, ignored) -> invoke(nc, flags | 1);
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object c, Object changed) {
        Composer composer = start(c);
        int flags = ((Number) changed).intValue();
        Object result = ((Function3) block).invoke(p1, composer, flags | bits(composer, this, 1));
        composer.endRestartGroup().updateBlock = (Function2) (nc, ignored) -> invoke(p1, nc, flags | 1);
        return result;
    }

    @Override
    public final Object o(Object p1, Object p2, Object c, Object changed) {
        return invoke(p1, p2, c, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object c, Object changed) {
        Composer composer = start(c);
        int flags = ((Number) changed).intValue();
        Object result = ((Function4) block).invoke(p1, p2, composer, flags | bits(composer, this, 2));
        composer.endRestartGroup().updateBlock = (Function2) (nc, ignored) -> invoke(p1, p2, nc, flags | 1);
        return result;
    }
}
