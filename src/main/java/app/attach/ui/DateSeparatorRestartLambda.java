/*
 * Replays a DateSeparator call for one stored timestamp, passing the composer and the stored
 * changed flags ORed with 1, then run through R.d_2.W.
 */
package app.attach.ui;

public final class DateSeparatorRestartLambda implements v5.e_2 {
    public final int changed;
    public final long timestamp;

    public DateSeparatorRestartLambda(long timestamp, int changed) {
        this.timestamp = timestamp;
        this.changed = changed;
    }

    @Override // v5.e_2
    public final Object i(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = R.d_2.W(changed | 1);
        MessageComposablesKt.DateSeparator(timestamp, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
