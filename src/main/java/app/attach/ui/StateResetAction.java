/*
 * Sets or clears one holder when invoked: b() writes a value fixed by kind into the stored holder
 * and returns Unit. Kinds 0, 1 and 9 write an empty list; 8, 16 and 20 to 23 write false; 14 and
 * 19 write true; 17 and 18 flip the current Boolean. All other kinds, including any value above 28
 * or below 0, write null. A kind only works with a holder whose value type matches what that kind
 * writes or reads.
 */
package app.attach.ui;

import java.util.ArrayList;

public final class StateResetAction implements v5.a_2 {
    public final int kind;
    public final R.W_2 state;

    public StateResetAction(R.W_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // v5.a_2
    public final Object b() {
        // Built on every call, even for kinds that write null or a Boolean; Kotlin's emptyList()
        // returns a read-only list.
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        R.W_2 state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(emptyList);
                return unit;
            case 1:
                state.setValue(emptyList);
                return unit;
            case 2:
                state.setValue(null);
                return unit;
            case 3:
                state.setValue(null);
                return unit;
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(emptyList);
                return unit;
            case 10:
                state.setValue(null);
                return unit;
            case 11:
                state.setValue(null);
                return unit;
            case 12:
                state.setValue(null);
                return unit;
            case 13:
                state.setValue(null);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                state.setValue(null);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                ArrayList arrayList17 = AttachmentComposablesKt.colorPalette;
                // The read and the write are two separate steps. A null value fails the unboxing
                // and a non-Boolean fails the cast, both before anything is written. Example: true
                // becomes false.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 18:
                ArrayList arrayList18 = AttachmentComposablesKt.colorPalette;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 19:
                ArrayList arrayList19 = AttachmentComposablesKt.colorPalette;
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                ArrayList arrayList20 = AttachmentComposablesKt.colorPalette;
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(null);
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                state.setValue(null);
                return unit;
            case 27:
                state.setValue(null);
                return unit;
            case 28:
                state.setValue(null);
                return unit;
            // Catches every kind without its own case, so a new kind added without a case writes
            // null.
            default:
                state.setValue(null);
                return unit;
        }
    }
}
