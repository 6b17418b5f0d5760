/*
 * Keeps one static lambda that draws a fixed text through InfoDialog.text, with only the composer
 * passed in.
 */
package buttons;

/** The label of the image-crop dialog's dismiss button. */
public final class PrimaryLabels {
    public static final Z.a_2 label = new Z.a_2(-1224541385, (v5.f_2) (scope, composer, changed) -> {
        material.InfoDialog.text("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, (runtime.Composer) composer, 6, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }, false);

    /**
     * The private constructor leaves the class as a holder for the static label only.
     */
    private PrimaryLabels() {
    }
}
