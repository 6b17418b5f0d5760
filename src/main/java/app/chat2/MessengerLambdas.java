/*
 * Keeps one composable lambda in a static field, built once when the class loads and reused by
 * every caller.
 */
package app.chat2;

import kotlin.jvm.functions.Function3;

/** The edit-name dialog's fixed piece: the save button's label. */
public final class MessengerLambdas {
    /**
     * Neither the row scope nor the change flags are read.
     */
    public static final Z.a_2 buttonContent = new Z.a_2(-1868462178, (Function3) (rowScope, composer, changed) -> {
        N.U1_2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (runtime.Composer) composer, 6, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }, false);

    private MessengerLambdas() {
    }
}
