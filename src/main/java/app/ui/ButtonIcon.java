package app.ui;

import material.ActionIconButton;

import runtime.Composer;

import kotlin.Unit;

import functions.Function2;

import pathdata.VectorIcon;

/**
 * Composable body of an action button: the icon, tinted with the captured colour, with the text as
 * its content description.
 */
public final class ButtonIcon implements Function2 {
    public final VectorIcon icon;
    public final String text;
    public final long color;

    public ButtonIcon(VectorIcon icon, String text, long color) {
        this.icon = icon;
        this.text = text;
        this.color = color;
    }

    /**
     * Skips when no argument changed and the composer allows skipping. Otherwise the icon is
     * redrawn with the same captured values.
     */
    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = this.color;
            ActionIconButton.render(this.icon, this.text, null, color, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
