/*
 * Builds the activity's Compose content as a chain of four layers chosen by kind. The default kind
 * wraps kind 2 in ThemeKt.AppTheme. Kind 2 passes a full-size modifier and kind 1 to P1_2.a. Kind
 * 1 provides LocalSystemBarsInsets around kind 0. Kind 0 calls ChatContent with repo and the
 * activity's pendingChatId and pendingShare. Each layer creates the next as a new
 * ComposeContentLambda wrapped by Z.f_2.b under its own fixed key.
 */
package app.chat.nav;

import N.P1_2;

import runtime.Composer;
import R.x_2;

import app.peng.MainActivity;

import java.util.WeakHashMap;

import app.peng.photo.PengRepo;

import theme.ThemeKt;

import y.o0_2;

public final class ComposeContentLambda implements v5.e_2 {
    public final int kind;
    public final PengRepo repo;
    public final MainActivity activity;

    public ComposeContentLambda(PengRepo repo, MainActivity activity, int kind) {
        this.kind = kind;
        this.repo = repo;
        this.activity = activity;
    }

    @Override
    public final Object i(Object arg, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity activity = this.activity;
        PengRepo repo = this.repo;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg;
                // Skips only when the low two bits of changed equal 2 and composer.x() is true;
                // for example, 2 may skip, while 0, 1 or 3 always run the body.
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Passing 0 as changed makes ChatContent compare all three arguments itself
                    // through composer.h and composer.f.
                    ChatScreen.ChatContent(repo, activity.pendingChatId, activity.pendingShare, composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) arg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    x_2 provider = ChatScreen.LocalSystemBarsInsets;
                    WeakHashMap insetsCache = o0_2.u;
                    // The value given to LocalSystemBarsInsets is computed again on every run of this
                    // branch, then visible only to the kind 0 content passed alongside it.
                    R.d_2.a(provider.a(y.b_2.e(composer).g),
                            Z.f_2.b(445706556, new ComposeContentLambda(repo, activity, 0), composer), composer, 56);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) arg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    P1_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0F, 0.0F, null,
                            Z.f_2.b(-1414538116, new ComposeContentLambda(repo, activity, 1), composer), composer, 12582918, 126);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) arg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Kind 3 and every value not matched above land here, the outer end of the
                    // chain.
                    ThemeKt.AppTheme(Z.f_2.b(135625847, new ComposeContentLambda(repo, activity, 2), composer), composer, 6);
                }
                return unit;
            }
        }
    }
}
