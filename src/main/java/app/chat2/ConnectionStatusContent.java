/*
 * Provides two pieces of screen content chosen by variant, with the meaning of source and title
 * depending on that choice. Variant 0 reads title as a String state and shows a button, enabled
 * only for non-blank text, whose click object is an AvatarActionTask built from the scope in
 * source, repo, title and status. Any other variant treats source as a users map keyed by id and
 * shows the current user's avatar, name and a status line. In that case the avatar click sets
 * title to true through StateWriterAction, and the status line is picked from the ordinal of the
 * ConnectionState in status.
 */
package app.chat2;

import A0.I_2;

import N.U1_2;
import N.V_2;
import N.X1_2;
import N.X_2;
import N.Y1_2;
import N.v1_2;

import R.W_2;
import R.h0_2;

import common.ChatUiHelpers;

import app.peng.photo.PengRepo;
import app.peng.photo.ConnectionState;

import java.util.Map;

import app.peng.data.UserEntity;

import app.attach.ui.AvatarActionTask;

import y.g0_2;

public final class ConnectionStatusContent implements v5.e_2 {
    public final int variant;
    /**
     * Cast to M5.c_2 in variant 0 and to a Map of users in every other variant. The constructor
     * cannot enforce this, so a mismatched source makes the cast in i throw.
     */
    public final Object source;
    public final PengRepo repo;
    /**
     * Holds text in variant 0, read as a String for the enabled check. In the other variant it is
     * only written, with Boolean.TRUE, by StateWriterAction variant 0 when the avatar is clicked.
     */
    public final W_2 title;
    public final W_2 status;

    public ConnectionStatusContent(Object source, PengRepo repo, W_2 title, W_2 status, int variant) {
        this.variant = variant;
        this.source = source;
        this.repo = repo;
        this.title = title;
        this.status = status;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    // When the low two bits of changedArg are exactly 2 and x() returns true, only
                    // L() is called and nothing is emitted. Any other bit pattern leads to a full
                    // pass through the body.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        W_2 title = this.title;
                        // isBlank treats whitespace-only text as empty. So "   " disables the
                        // button, and " a " enables it.
                        boolean enabled = !kotlin.text.StringsKt.isBlank((String) title.getValue());
                        composer.Q(-1453634454);
                        M5.c_2 scope = (M5.c_2) this.source;
                        boolean scopeChanged = composer.h(scope);
                        PengRepo repo = this.repo;
                        // Only scope and repo take part in the check. title and status are given
                        // to the task when it is built, and changing them alone does not rebuild
                        // it.
                        boolean changed = scopeChanged | composer.h(repo);
                        Object remembered = composer.G();
                        if (changed || remembered == R.l_2.a) {
                            remembered = new AvatarActionTask(scope, repo, title, this.status);
                            composer.a0(remembered);
                        }
                        v5.a_2 onClick = (v5.a_2) remembered;
                        composer.p(false);
                        v1_2.d(onClick, null, enabled, null, null, null, null, null, null, MessengerLambdas.buttonContent,
                                composer, 805306368, 506);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        PengRepo repo = this.repo;
                        // The id is boxed to Long before the map lookup, so only Long keys can
                        // match. A miss leaves user null, and the name and avatar then come from
                        // repo.
                        Long currentUserId = repo.currentUserId;
                        UserEntity user = (UserEntity) ((Map) this.source).get(currentUserId);
                        d0.h_2 centerVertically = d0.b_2.l;
                        d0.n_2 modifierCompanion = d0.n_2.a;
                        g0_2 rowPolicy = y.f0_2.b(y.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        h0_2 rowLocals = composer.m();
                        d0.q_2 rowMaterialized = d0.a_2.d(composer, modifierCompanion);
                        C0.i_2 nodeConstructor = C0.j.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        C0.h_2 setMeasurePolicy = C0.j.f;
                        R.d_2.S(composer, rowPolicy, setMeasurePolicy);
                        C0.h_2 setLocals = C0.j.e;
                        R.d_2.S(composer, rowLocals, setLocals);
                        C0.h_2 setKeyHash = C0.j.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                            org.bouncycastle.jcajce.provider.symmetric.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        C0.h_2 setModifier = C0.j.d;
                        R.d_2.S(composer, rowMaterialized, setModifier);
                        composer.Q(976901270);
                        Object remembered = composer.G();
                        // Built only on the sentinel, with no change check. The object is
                        // therefore kept even if a later call carries a different title state.
                        if (remembered == R.l_2.a) {
                            remembered = new StateWriterAction(this.title, 0);
                            composer.a0(remembered);
                        }
                        v5.a_2 onAvatarClick = (v5.a_2) remembered;
                        composer.p(false);
                        d0.q_2 avatarModifier = androidx.compose.foundation.a_2.d(modifierCompanion, false, null, onAvatarClick, 7);
                        I_2 boxPolicy = y.p_2.e(d0.b_2.a, false);
                        int boxKeyHash = composer.P;
                        h0_2 boxLocals = composer.m();
                        d0.q_2 boxMaterialized = d0.a_2.d(composer, avatarModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.S(composer, boxPolicy, setMeasurePolicy);
                        R.d_2.S(composer, boxLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                            org.bouncycastle.jcajce.provider.symmetric.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        R.d_2.S(composer, boxMaterialized, setModifier);
                        String name;
                        // The avatar label falls back to repo.currentUserName only when the user
                        // or its name is null. Unlike the text below, it gets no fixed default, so
                        // it may be empty.
                        if (user == null || (name = user.name) == null) {
                            name = repo.currentUserName;
                        }
                        long userId = repo.currentUserId;
                        float avatarSize = 38;
                        String avatarUrl;
                        if (user != null) {
                            avatarUrl = user.avatarUrl;
                        } else {
                            avatarUrl = null;
                        }
                        ChatUiHelpers.drawAvatarWithLabel(name, userId, avatarSize, false, avatarUrl == null ? "" : avatarUrl,
                                composer, 384, 8);
                        composer.p(true);
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 10));
                        y.u_2 columnPolicy = y.s_2.a(y.k_2.c, d0.b_2.n, composer, 0);
                        int columnKeyHash = composer.P;
                        h0_2 columnLocals = composer.m();
                        d0.q_2 columnMaterialized = d0.a_2.d(composer, modifierCompanion);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.S(composer, columnPolicy, setMeasurePolicy);
                        R.d_2.S(composer, columnLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                            org.bouncycastle.jcajce.provider.symmetric.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        R.d_2.S(composer, columnMaterialized, setModifier);
                        String displayName;
                        if (user == null || (displayName = user.name) == null) {
                            displayName = repo.currentUserName;
                        }
                        // An empty name, whether from the user entry or from repo, is replaced by
                        // the fixed default "Peng". For example, a user whose name is "" shows
                        // "Peng", while a missing user with currentUserName "Ann" shows "Ann".
                        U1_2.b(displayName.length() == 0 ? "Peng" : displayName, null, 0L, 0L, null, Q0.k_2.f, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120, 120798);
                        // The mapping depends on the declaration order of ConnectionState. Ordinal
                        // 0 gives the offline text and 1 gives the connecting text. Ordinal 2
                        // gives no line, so reordering or inserting constants changes what is
                        // shown.
                        int ordinal = ((ConnectionState) this.status.getValue()).ordinal();
                        String statusText;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any ordinal above 2 throws here instead of being ignored.
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                statusText = null;
                            } else {
                                statusText = "подключение…";
                            }
                        } else {
                            statusText = "не в сети";
                        }
                        composer.Q(-761621900);
                        // A null text skips only the text call. The Q(-761621900) and its p(false)
                        // still run on every pass, so the nesting stays balanced.
                        if (statusText != null) {
                            L0.I_2 textStyle = ((X1_2) composer.k(Y1_2.a)).o;
                            U1_2.b(statusText, null, ((V_2) composer.k(X_2.a)).s, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        }
                        // Closes, innermost first, the status block, the column's U and the row's
                        // U. The avatar box was already matched by p(true) after its label.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
