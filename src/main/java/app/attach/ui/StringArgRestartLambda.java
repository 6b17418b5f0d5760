package app.attach.ui;

/**
 * selector picks the target. With 0, callback is cast to v5.c_2 for PhotoTile. With any other value,
 * it is cast to v5.a_2 for VideoPlayer. A callback of the wrong type throws ClassCastException.
 */
public final class StringArgRestartLambda implements v5.e_2 {
    public final int selector;
    public final String text;
    public final kotlin.Function callback;
    public final int changed;

    public StringArgRestartLambda(String text, kotlin.Function callback, int changed, int selector) {
        this.selector = selector;
        this.text = text;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int selector = this.selector;
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (selector) {
            case 0:
                {
                    int updatedChanged = R.d_2.W(this.changed | 1);
                    app.compose.util.ComposeUtilKt.PhotoTile(this.text, (v5.c_2) this.callback);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = R.d_2.W(this.changed | 1);
                    app.compose.util.ComposeUtilKt.VideoPlayer(this.text, (v5.a_2) this.callback);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
