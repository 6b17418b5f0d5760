/*
 * Picks one of three small composables by kind, each reading or resetting the same state. i first
 * checks the flags for a skip, then switches on kind. Kind 7 ignores the state, and every kind
 * other than 7 and 8 draws the confirm button.
 */
package app.attach.ui;

/**
 * Small composables of the photo editor that read one state, by kind: 7 the HD chip's label, 8 the
 * draw/frame mode icon (the mode the state holds), 9 the colour dialog's confirm button (closes it).
 */
public final class StateComposable implements v5.e_2 {
    public final R.W_2 state;
    public final int kind;

    public StateComposable(R.W_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object flags) {
        runtime.Composer composer = (runtime.Composer) obj;
        // With flags 6, 6 & 3 is 2, so when x() also returns true the call ends after L() without
        // drawing.
        if ((((Number) flags).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 7:
                material.InfoDialog.text("HD", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            case 8:
                // The state must hold a Boolean, because null throws on unboxing. true shows the
                // DBUtil icon and false shows the CropFree one.
                boolean drawing = (Boolean) state.getValue();
                material.ActionIconButton.render(drawing ? icons.DBUtil.getIcon() : "CropFree", drawing ? "Рисование" : "Рамка", null,
                        0L, composer, 48, 12);
                break;
            default:
                confirmButton(composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private void confirmButton(runtime.Composer composer) {
        N.v1_2.d(new StateResetAction(state, 16), null, false, null, null, null, null, null, null,
                (kotlin.jvm.functions.Function3) (scope, c, f) -> {
                    material.InfoDialog.text("Готово", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, (runtime.Composer) c, 6, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 510);
    }
}
