/*
 * Moves a message between two states. Type 0 clears pendingState and puts the value into
 * resultState. Any other type puts the value into pendingState and clears resultState.
 */
package app.attach.ui;

import app.peng.data.MessageEntity;

import kotlin.Unit;

import runtime.MutableStateRef;

import functions.Action;

public final class StateSetTask implements Action {
    public final int type;
    public final MessageEntity value;
    public final MutableStateRef pendingState;
    public final MutableStateRef resultState;

    public StateSetTask(MessageEntity pendingValue, MutableStateRef pendingState, MutableStateRef resultState, int type) {
        this.type = type;
        this.value = pendingValue;
        this.pendingState = pendingState;
        this.resultState = resultState;
    }

    @Override // functions.Action
    public final Object invoke() {
        // In both branches pendingState is written first, so the state being cleared changes first
        // for type 0 and last for other types.
        switch (this.type) {
            case 0:
                this.pendingState.setValue(null);
                this.resultState.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.pendingState.setValue(this.value);
                this.resultState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
