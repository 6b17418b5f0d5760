/*
 * Full-screen viewer for a list of items. Any kind other than 0 draws a fill-size P1_2 surface
 * with fixed background and content colors and places a kind 0 copy of itself inside it, sharing
 * the same pager state, items, zoom state and callbacks. Kind 0 builds one fill-size box that
 * holds three things. The first is a pager whose pages come from AttachmentPageContent. The second
 * is a top row with save and close buttons, placed below the top system bar inset. The third,
 * shown only for more than one item, is a page counter placed above the bottom inset.
 */
package app.attach.ui;

import N.P1_2;
import N.U1_2;
import N.v1_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class PhotoPagerScreen implements v5.e_2 {
    public final v5.a_2 onDismiss;
    public final int kind;
    public final R.W_2 zoomedState;
    public final B.e_2 pagerState;
    public final v5.c_2 onSave;
    public final List items;

    /**
     * pagerState, items and zoomedState are shared by the page content, the save action and the
     * counter, so all of them work from the same current page and zoom state.
     */
    public PhotoPagerScreen(B.e_2 pagerState, List items, R.W_2 zoomedState, v5.c_2 onSave, v5.a_2 onDismiss, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.items = items;
        this.zoomedState = zoomedState;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    // The inset and density are read once here and used for both the top row
                    // padding and the bottom counter padding.
                    y.n0_2 insets = (y.n0_2) composer.k(app.chat.nav.ChatScreen.LocalSystemBarsInsets);
                    X0.b_2 density = (X0.b_2) composer.k(D0.x0_2.f);
                    d0.n_2 modifierCompanion = d0.n_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    A0.I_2 boxPolicy = y.p_2.e(d0.b_2.a, false);
                    int boxKey = composer.P;
                    R.h0_2 boxLocals = composer.m();
                    d0.q_2 boxModifier = d0.a_2.d(composer, fillElement);
                    C0.k_2.i.getClass();
                    C0.i_2 nodeFactory = C0.j.b;
                    composer.U();
                    // Node creation follows the same pattern for the box and the row: a new node
                    // is made with nodeFactory when composer.O is set; otherwise d0 reuses the
                    // current node.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.S(composer, boxPolicy, C0.j.f);
                    R.d_2.S(composer, boxLocals, C0.j.e);
                    C0.h_2 setCompositeKey = C0.j.g;
                    // The composite key is rewritten only when the node is new or when the stored
                    // value differs from boxKey.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(boxKey))) {
                        org.bouncycastle.jcajce.provider.symmetric.a_2.p(boxKey, composer, boxKey, setCompositeKey);
                    }
                    R.d_2.S(composer, boxModifier, C0.j.d);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // Paging is allowed only while zoomedState holds false, so the pager is
                    // locked whenever that state is true.
                    boolean pagerEnabled = !((Boolean) this.zoomedState.getValue()).booleanValue();
                    // The page lambda reads the same items, pagerState and zoomedState, so the
                    // pages stay in step with the overlay.
                    Z.a_2 pageContent = Z.f_2.b(1868003185, new AttachmentPageContent(this.items, this.pagerState, this.zoomedState), composer);
                    final B.e_2 pagerState = this.pagerState;
                    final List list = this.items;
                    // The pager is emitted first in the box, before the button row and the
                    // counter.
                    android.support.v4.media.session.b_2.c(0.0f, 0, 48, 3072, pagerState, null, composer, pageContent, null, fillElement, null, null, null, null, null, pagerEnabled, false);
                    d0.q_2 topAligned = boxScope.a(modifierCompanion, d0.b_2.c);
                    // The top inset comes from insets.a and is converted through density.t0 before
                    // it is used as top padding, so the row starts below the top system bar area.
                    float topInset = density.t0(insets.a(density));
                    final v5.c_2 onSave = this.onSave;
                    d0.q_2 topPadded = androidx.compose.foundation.layout.a_2.m(topAligned, 0.0f, topInset, 0.0f, 0.0f, 13);
                    float spacing = 8;
                    // The row gets a further padding of spacing (8) through j; the same value is
                    // used again as the start padding of the close button.
                    d0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(topPadded, spacing);
                    y.g0_2 rowPolicy = y.f0_2.b(y.k_2.a, d0.b_2.k, composer, 0);
                    int rowKey = composer.P;
                    R.h0_2 rowLocals = composer.m();
                    d0.q_2 rowNodeModifier = d0.a_2.d(composer, rowModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.S(composer, rowPolicy, C0.j.f);
                    R.d_2.S(composer, rowLocals, C0.j.e);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(rowKey))) {
                        org.bouncycastle.jcajce.provider.symmetric.a_2.p(rowKey, composer, rowKey, setCompositeKey);
                    }
                    R.d_2.S(composer, rowNodeModifier, C0.j.d);
                    composer.Q(492591048);
                    // The save action captures onSave, the item list and pagerState. It is rebuilt
                    // when any of them changes or when nothing is stored yet, so it always points
                    // at the current list.
                    boolean changed = composer.f(onSave) | composer.h(list) | composer.f(pagerState);
                    Object saveAction = composer.G();
                    if (changed || saveAction == R.l_2.a) {
                        saveAction = new ActionDispatcher(onSave, list, pagerState, 3);
                        composer.a0(saveAction);
                    }
                    composer.p(false);
                    final v5.a_2 onDismiss = this.onDismiss;
                    // Both buttons and the counter use the same background, k0.u_2.b adjusted with
                    // 0.4f; the two buttons also use the circle shape.
                    long translucentColor = k0.u_2.b(0.4f, k0.u_2.b);
                    E.d_2 circleShape = E.e_2.a;
                    v1_2.c((v5.a_2) saveAction, androidx.compose.foundation.a_2.a(modifierCompanion, translucentColor, circleShape), false, null, null, PhotoPagerIcons.saveIcon, composer, 196608, 28);
                    d0.q_2 closeModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.m(modifierCompanion, spacing, 0.0f, 0.0f, 0.0f, 14), k0.u_2.b(0.4f, k0.u_2.b), circleShape);
                    Z.a_2 closeIcon = PhotoPagerIcons.closeIcon;
                    v1_2.c(onDismiss, closeModifier, false, null, null, closeIcon, composer, 196608, 28);
                    // Closes the row node, so the counter group that follows is again a direct
                    // child of the box.
                    composer.p(true);
                    composer.Q(1917167540);
                    // page counter, shown only when there is more than one item
                    if (list.size() > 1) {
                        // j() is shifted by one for display: when j() is 0 and there are five
                        // items, the text reads "1 из 5".
                        String str = (pagerState.j() + 1) + " из " + list.size();
                        d0.q_2 bottomAligned = boxScope.a(modifierCompanion, d0.b_2.h);
                        // The bottom inset is converted the same way as the top one and used as
                        // bottom padding; j adds 16 more, and the text gets a background with
                        // 12-rounded corners.
                        d0.q_2 bottomPadded = androidx.compose.foundation.layout.a_2.m(bottomAligned, 0.0f, 0.0f, 0.0f, density.t0(insets.b(density)), 7);
                        float cornerRadius = 12;
                        U1_2.b(str, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.j(bottomPadded, 16), k0.u_2.b(0.4f, k0.u_2.b), E.e_2.a(cornerRadius)), cornerRadius, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    }
                    composer.p(false);
                    // Closes the box node that was opened for the pager.
                    composer.p(true);
                    break;
                }
            default:
                runtime.Composer composer2 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                    break;
                } else {
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
                    long backgroundColor = k0.u_2.b;
                    long contentColor = k0.u_2.c;
                    // The inner kind 0 screen receives the same fields, so this kind only adds the
                    // surface around it.
                    P1_2.a(fillElement2, null, backgroundColor, contentColor, 0.0f, 0.0f, null, Z.f_2.b(1325256009, new PhotoPagerScreen(this.pagerState, this.items, this.zoomedState, this.onSave, this.onDismiss, 0), composer2), composer2, 12586374, 114);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
