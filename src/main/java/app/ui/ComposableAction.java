/*
 * Recomposition callback whose $variant picks which screen to draw again with the captured
 * repository. Variants 0 and 1 both draw CallScreens.CallScreen, and every other value draws
 * PengHelpers.registrationScreen.
 */
package app.ui;

import runtime.Composer;
import runtime.FlowBuilder;

import app.peng.photo.PengRepo;

import app.peng.util.PengHelpers;

import kotlin.Unit;

import functions.Function2;

public final class ComposableAction implements Function2 {
    public final int $$changed;
    public final PengRepo $repo;
    public final int $variant;

    /**
     * The second argument is the changed mask and the third the variant, the reverse of the field
     * order. Both are int, so a swap at a call site still compiles.
     */
    public ComposableAction(PengRepo repo, int i, int i2) {
        this.$variant = i2;
        this.$repo = repo;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                CallScreens.CallScreen(this.$repo, composer, FlowBuilder.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                CallScreens.CallScreen(this.$repo, composer, FlowBuilder.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                PengHelpers.registrationScreen(this.$repo, (runtime.Composer) composer, FlowBuilder.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
