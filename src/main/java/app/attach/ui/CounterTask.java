/*
 * Moves the int in pageState down by one for type 0, or up by one for any other type, on each
 * call.
 */
package app.attach.ui;

import java.util.ArrayList;

import runtime.IntStateRef;

import kotlin.Unit;

import functions.Action;

public final class CounterTask implements Action {
    public final IntStateRef pageState;
    public final int type;

    public CounterTask(IntStateRef pageState, int type) {
        this.type = type;
        this.pageState = pageState;
    }

    @Override // functions.Action
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                IntStateRef counter = this.pageState;
                ArrayList palette = AttachmentComposablesKt.colorPalette;
                // No bounds are checked here, so from 0 a call gives -1.
                counter.setIntValue(counter.getIntValue() - 1);
                break;
            default:
                IntStateRef current = this.pageState;
                ArrayList colors = AttachmentComposablesKt.colorPalette;
                current.setIntValue(current.getIntValue() + 1);
                break;
        }
        return unit;
    }
}
