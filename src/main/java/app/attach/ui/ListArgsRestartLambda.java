/*
 * Holds the arguments of one AttachmentsDialog call. When i runs, it makes that call again with
 * the stored items, index, onDismiss and onSave; the composer passed to i is not forwarded.
 */
package app.attach.ui;

import java.util.List;

/**
 * Restart callback that calls AttachmentsDialog again with the captured arguments. Both selector branches make
 * the same call, so selector does not change the result.
 */
public final class ListArgsRestartLambda implements v5.e_2 {
    /**
     * 0 takes the first case; every other value falls to default.
     */
    public final int selector;
    public final List items;
    public final int index;
    public final v5.a_2 onDismiss;
    public final v5.c_2 onSave;
    public final int changed;

    public ListArgsRestartLambda(List items, int index, v5.a_2 onDismiss, v5.c_2 onSave, int changed, int selector) {
        this.selector = selector;
        this.items = items;
        this.index = index;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedChanged = R.d_2.W(this.changed | 1);
                    // Only captured fields are used, so later changes to the caller's variables do
                    // not reach this call; each run repeats the original arguments.
                    app.compose.util.ComposeUtilKt.AttachmentsDialog(this.items, this.index, this.onDismiss, this.onSave);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    int updatedChanged = R.d_2.W(this.changed | 1);
                    app.compose.util.ComposeUtilKt.AttachmentsDialog(this.items, this.index, this.onDismiss, this.onSave);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
