/*
 * Holds one static composable lambda that draws a fixed delete label as a dialog's button content.
 * Its scope argument and incoming flags are ignored.
 */
package app.attach.ui;

/** The delete confirmation's button label, as a composable lambda. */
public final class DeleteButtonLabels {
    public static final Z.a_2 deleteLabel = new Z.a_2(-1373, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        material.InfoDialog.text("Удалить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (runtime.Composer) composer, 6, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }, false);

    private DeleteButtonLabels() {
    }
}
