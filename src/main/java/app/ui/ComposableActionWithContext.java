/*
 * Recomposition callback that draws one of three screens from a single captured object. Variant 0
 * draws IncomingCallButtons and variant 1 draws QualitySelector, both casting the object to
 * CallSession. Any other variant draws ContentScreens.Content, casting it to ContentModel.
 */
package app.ui;

import runtime.Composer;
import runtime.FlowBuilder;

import app.peng.core.call.CallSession;

import content.ContentModel;

import screens.ContentScreens;

import kotlin.Unit;

import functions.Function2;

public final class ComposableActionWithContext implements Function2 {
    public final int $$changed;
    /**
     * Typed as Object, so a value that does not match the variant is accepted here and only fails
     * with a ClassCastException when invoke runs.
     */
    public final Object $cs;
    public final int $variant;

    public ComposableActionWithContext(Object obj, int i, int i2) {
        this.$variant = i2;
        this.$cs = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                CallScreens.IncomingCallButtons((CallSession) this.$cs, composer, FlowBuilder.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                CallScreens.QualitySelector((CallSession) this.$cs, composer, FlowBuilder.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                int changedFlags = FlowBuilder.updateChangedFlags(this.$$changed | 1);
                ContentScreens.Content((ContentModel) this.$cs, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
