/*
 * Composable slot content chosen by kind, with each kind wrapping the single action in a different
 * control. Kind 0 is an icon button with the chat navigation icon. Kind 1 is a v0_2 button with a
 * theme container color. Kinds 2 to 4 are text buttons with three different labels. Kind 5 is an
 * icon button whose click goes through a remembered wrapper. Any other kind draws a bar through
 * N.v_2.b whose navigation slot is a kind 5 copy of this class with the same action.
 */
package app.attach.ui;

import N.v1_2;

public final class ScreenSlotContent implements v5.e_2 {
    public final v5.a_2 action;
    public final int kind;

    public ScreenSlotContent(v5.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                // In every branch, bits masked by 3 equal to 2 mean nothing changed, and L skips
                // the body if the composer allows it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    Z.a_2 icon = ChatTopBarIcons.navigationIcon;
                    v1_2.c(this.action, null, false, null, null, icon, composer, 196608, 30);
                    break;
                }
            case 1:
                runtime.Composer composer2 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                    break;
                } else {
                    // The container color is field f of the theme value read from N.X_2.a, so it
                    // follows the current theme.
                    long containerColor = ((N.V_2) composer2.k(N.X_2.a)).f;
                    Z.a_2 fabIcon = widgets.WidgetParts.fabIcon;
                    N.v0_2.b(this.action, null, null, containerColor, 0L, null, null, fabIcon, composer2, 12582912, 118);
                    break;
                }
            case 2:
                runtime.Composer composer3 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                    break;
                } else {
                    Z.a_2 label = widgets.WidgetParts.textButtonLabel;
                    // Kinds 2, 3 and 4 differ only in the label slot passed to v1_2.d; the action
                    // and the flags are the same.
                    v1_2.d(this.action, null, false, null, null, null, null, null, null, label, composer3, 805306368, 510);
                    break;
                }
            case 3:
                runtime.Composer composer4 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                    break;
                } else {
                    Z.a_2 primaryLabel = buttons.PrimaryLabels.label;
                    v1_2.d(this.action, null, false, null, null, null, null, null, null, primaryLabel, composer4, 805306368, 510);
                    break;
                }
            case 4:
                runtime.Composer composer5 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.x()) {
                    composer5.L();
                    break;
                } else {
                    Z.a_2 secondaryLabel = buttons.SecondaryLabels.label;
                    v1_2.d(this.action, null, false, null, null, null, null, null, null, secondaryLabel, composer5, 805306368, 510);
                    break;
                }
            case 5:
                runtime.Composer composer6 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.x()) {
                    composer6.L();
                    break;
                } else {
                    composer6.Q(-932691843);
                    final v5.a_2 action = this.action;
                    // The wrapper is rebuilt only when action changes or when nothing is stored
                    // yet, so one LazyWrapper is kept across recompositions.
                    boolean changed = composer6.f(action);
                    Object wrapped = composer6.G();
                    if (changed || wrapped == R.l_2.a) {
                        wrapped = new wrappers.LazyWrapper(10, action);
                        composer6.a0(wrapped);
                    }
                    composer6.p(false);
                    // The click target handed to v1_2.c is the wrapper, not action itself.
                    v1_2.c((v5.a_2) wrapped, null, false, null, null, toolbar.TopBarParts.navigationIcon, composer6, 196608, 30);
                    break;
                }
            default:
                runtime.Composer composer7 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.x()) {
                    composer7.L();
                    break;
                } else {
                    v5.a_2 action2 = this.action;
                    // Only the title and navigation slots are filled here; the other slots are
                    // passed to N.v_2.b as null.
                    N.v_2.b(toolbar.TopBarParts.title, null, Z.f_2.b(2010922035, new ScreenSlotContent(action2, 5), composer7), null, 0.0f, null, null, composer7, 390, 250);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
