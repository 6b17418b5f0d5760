/*
 * Adapts a flow of stored preferences. Each Preferences value reaching emit is turned into a
 * session by FlowMapperKt.toSession and passed to the downstream collector, and emit completes
 * once downstream accepts it. Because downstream.emit may suspend, emit is a resumable state
 * machine whose progress and result live in a SettingsContinuation.
 */
package app.peng.photo;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the stored preferences and hands each on to downstream as the session they hold.
 */
public final class FlowMapper implements FlowCollector {
    public final FlowCollector downstream;

    public FlowMapper(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        SettingsContinuation state;
        // If the passed continuation is a SettingsContinuation whose label has the sign bit set,
        // this call is treated as a resumption and the bit is removed. Otherwise a new state wraps
        // the caller's continuation, starting at label 0.
        if (continuation instanceof SettingsContinuation && (((SettingsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (SettingsContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SettingsContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                // Label 1 is set before downstream runs, so a later resumption skips the
                // conversion and only checks the outcome.
                state.label = 1;
                if (downstream.emit(FlowMapperKt.toSession((Preferences) value), state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
