/*
 * Supplies two kinds of composable content, chosen by kind. Kind 0 wraps the inner text field
 * content in a box and draws the placeholder "Сообщение…" while the string in textState is empty.
 * Any other kind is button content: it reads textState as a Boolean and draws a 20-sized t1_2
 * element when that is true, or the label "Войти" when it is false. Both kinds return Unit and
 * draw nothing when the skip check succeeds.
 */
package app.attach.ui;

import N.U1_2;
import N.X1_2;
import N.Y1_2;
import N.t1_2;

public final class ButtonLabelContent implements v5.f_2 {
    public final int kind;
    public final R.W_2 textState;

    /**
     * textState must hold a String for kind 0 and a Boolean for any other kind, because g casts
     * its value to that type and a mismatch fails with a ClassCastException.
     */
    public ButtonLabelContent(R.W_2 textState, int kind) {
        this.kind = kind;
        this.textState = textState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                v5.e_2 inner = (v5.e_2) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inner, "inner");
                // When the caller left the bits masked by 6 unset, the change state of inner is
                // worked out here: 4 if composer.h reports it changed, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.h(inner) ? 4 : 2;
                }
                // When the bits masked by 19 equal 18, no input is marked changed, so L skips the
                // whole body if the composer allows it.
                if ((changed & 19) == 18 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    d0.n_2 modifierCompanion = d0.n_2.a;
                    A0.I_2 boxPolicy = y.p_2.e(d0.b_2.a, false);
                    int boxKey = composer.P;
                    R.h0_2 boxLocals = composer.m();
                    d0.q_2 boxModifier = d0.a_2.d(composer, modifierCompanion);
                    C0.k_2.i.getClass();
                    C0.i_2 nodeFactory = C0.j.b;
                    composer.U();
                    // composer.O selects between creating the box node with nodeFactory and
                    // reusing the current node through d0.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.S(composer, boxPolicy, C0.j.f);
                    R.d_2.S(composer, boxLocals, C0.j.e);
                    C0.h_2 setCompositeKey = C0.j.g;
                    // The composite key is written again only when the node is new or when the
                    // stored value differs from boxKey.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(boxKey))) {
                        composer.a0(Integer.valueOf(boxKey));
                        composer.apply(Integer.valueOf(boxKey), setCompositeKey);
                    }
                    R.d_2.S(composer, boxModifier, C0.j.d);
                    composer.Q(1098639395);
                    // placeholder shown while the field is empty
                    if (((String) this.textState.getValue()).length() == 0) {
                        L0.I_2 textStyle = ((X1_2) composer.k(Y1_2.a)).j;
                        U1_2.b("Сообщение…", null, ((N.V_2) composer.k(N.X_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                    }
                    composer.p(false);
                    // inner is emitted after the placeholder in the same box and receives only its
                    // own two change bits (mask 14).
                    inner.i(composer, changed & 14);
                    composer.p(true);
                    break;
                }
            default:
                y.h0_2 rowScope = (y.h0_2) obj;
                runtime.Composer composer2 = (runtime.Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    if (((Boolean) this.textState.getValue()).booleanValue()) {
                        composer2.Q(-854494634);
                        t1_2.a(androidx.compose.foundation.layout.c_2.c(d0.n_2.a, 20), 0L, 2, 0L, 0, composer2, 390, 26);
                        composer2.p(false);
                    } else {
                        composer2.Q(-854390226);
                        U1_2.b("Войти", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                        composer2.p(false);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
