/*
 * Recomposition callback that runs CallScreens.LabeledActionButton again with the arguments
 * captured at construction. The first argument of invoke is the Composer, and the second is an
 * Integer that is only checked, never used.
 */
package app.ui;

import runtime.Composer;
import runtime.FlowBuilder;

import kotlin.Unit;

import pathdata.IconImage;

import functions.Action;
import functions.Function2;

public final class CallRenderAction implements Function2 {
    public final long $backgroundColor;
    public final boolean $enabled;
    public final int $flags;
    public final long $iconTint;
    public final Action $onClick;
    public final IconImage $painter;
    public final String $text;
    public final int $$changed;

    /**
     * i is the changed mask and i2 the separate flags value passed last. Both are int, so swapping
     * them at a call site still compiles.
     */
    public CallRenderAction(IconImage icon, long j, long j10, String str, boolean z, Action action, int i, int i2) {
        this.$painter = icon;
        this.$backgroundColor = j;
        this.$iconTint = j10;
        this.$text = str;
        this.$enabled = z;
        this.$onClick = action;
        this.$$changed = i;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured mask before it is passed on, so a captured 4 becomes 5 and
        // a captured 5 stays 5.
        int changedFlags = FlowBuilder.updateChangedFlags(this.$$changed | 1);
        CallScreens.LabeledActionButton((q0.f_2) this.$painter, this.$backgroundColor, this.$iconTint, this.$text, this.$enabled, this.$onClick, composer, changedFlags, this.$flags);
        return Unit.INSTANCE;
    }
}
