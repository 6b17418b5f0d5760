/*
 * Keeps one static lambda that draws a fixed text through InfoDialog.text, with only the composer
 * passed in.
 */
package buttons;

/** The label of a closing text button. */
public final class SecondaryLabels {
    public static final Z.a_2 label = new Z.a_2(1032474618, (v5.f_2) (scope, composer, changed) -> {
        material.InfoDialog.text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, (runtime.Composer) composer, 6, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }, false);

    /**
     * The private constructor leaves the class as a holder for the static label only.
     */
    private SecondaryLabels() {
    }
}
