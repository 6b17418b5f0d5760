/*
 * Hosts the top-level chat UI, choosing from repo.loggedInView. While the value is null it shows a
 * full-size box around t1_2.a. When false it shows PengHelpers.registrationScreen. When true it
 * shows a full-size box that hands navController, the start string "chats" and a ChatNavGraph to
 * D5.l_2.e, with CallScreen drawn on top while a call is not idle. In the true branch, two effects
 * pass the pending chat id and the pending share payload to ClearChatIdCoroutine and
 * ShareStateCoroutine, which read, clear and route them. After the body, a ForwardingComposable
 * kind 0 is stored so ChatContent can be called again with the same arguments.
 */
package app.chat.nav;

import A.C_2;

import A0.I_2;

import kotlin.NoWhenBranchMatchedException;

import N.t1_2;

import R.P0_2;
import R.P_2;
import R.e0_2;
import R.h0_2;
import R.l0_2;
import R.l_2;
import runtime.Composer;
import R.x_2;

import R2.D_2;
import R2.N_2;

import S2.q_2;

import V5.o_2;

import a0.n_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import call.CallState;
import call.CallStateIdle;

import app.ui.CallScreens;

import java.util.Arrays;

import app.peng.photo.PengRepo;

import app.peng.util.PengHelpers;

public abstract class ChatScreen {
    /**
     * The system bars' insets, given a value in ComposeContentLambda kind 1. Readers outside that
     * scope get the value from the default factory.
     */
    public static final x_2 LocalSystemBarsInsets;

    static {
        o_2 defaultFactory = new o_2(5);
        P_2 policy = P_2.f;
        LocalSystemBarsInsets = new x_2(policy, defaultFactory);
    }

    /**
     * Needs the caller's flag bits in changed; the repo bits are also forwarded to
     * registrationScreen and CallScreen.
     */
    public static final void ChatContent(PengRepo repo, e0_2 chatIdState, e0_2 shareState, Composer composer, int changed) {
        composer.S(1879814116);
        int dirty;
        // Each parameter has its own bit range: repo 0x6, chatIdState 0x30 and shareState
        // 0x180. A value the caller left unset is compared here, giving 4, 32 or 256 when changed
        // and 2, 16 or 128 when not.
        if ((changed & 6) == 0) {
            dirty = (composer.h(repo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(chatIdState) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.f(shareState) ? 256 : 128) : dirty;
        // Mask 0x93 keeps bit 1 and the "unchanged" bits 2, 16 and 128. Example: changed 0 with
        // all three arguments equal gives flags 2|16|128 = 146, so the body may be skipped when
        // composer.x() is true. If chatIdState differs, flags are 2|32|128 = 162, which masks to
        // 130, and the body runs.
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            N_2[] navigators = new N_2[0];
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            S2.p_2 save = S2.p_2.b;
            C_2 restore = new C_2(23, context);
            S3.f_2 defaultSaver = n_2.a;
            S3.f_2 saver = new S3.f_2(save, 15, restore);
            boolean contextChanged = composer.h(context);
            Object rememberedFactory = composer.G();
            P_2 empty = l_2.a;
            if (contextChanged || rememberedFactory == empty) {
                rememberedFactory = new q_2(0, context);
                composer.a0(rememberedFactory);
            }
            // g6.l_2.I gets an empty inputs array, a saver made from S2.p_2.b and a C_2 holding
            // the context, and a q_2 factory that is rebuilt when composer.h(context) returns
            // true. Its result is cast to D_2 and used as navController in everything below.
            D_2 navController = (D_2) g6.l_2.I(inputs, saver, (v5.a_2) rememberedFactory, composer, 0, 4);
            Boolean connected = (Boolean) R.d_2.v(repo.loggedInView, composer).getValue();
            if (connected == null) {
                // State not known yet: show a progress indicator
                composer.Q(1635854838);
                FillElement fill = androidx.compose.foundation.layout.c_2.c;
                I_2 measurePolicy = y.p_2.e(d0.b_2.e, false);
                int keyHash = composer.P;
                h0_2 localMap = composer.m();
                d0.q_2 modifier = d0.a_2.d(composer, fill);
                C0.k_2.i.getClass();
                C0.i_2 constructor = C0.j.b;
                composer.U();
                // composer.O decides between creating the node with composer.l(constructor) and
                // composer.d0(). The measure policy, local map, key hash and modifier are then set
                // in that order before the indicator is emitted.
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                R.d_2.S(composer, measurePolicy, C0.j.f);
                R.d_2.S(composer, localMap, C0.j.e);
                C0.h_2 setKeyHash = C0.j.g;
                // The key hash is written only for a new node or when the stored slot value
                // differs from composer.P.
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(keyHash, composer, keyHash, setKeyHash);
                }
                R.d_2.S(composer, modifier, C0.j.d);
                t1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.p(true);
                composer.p(false);
            } else if (connected.equals(Boolean.FALSE)) {
                composer.Q(1635859027);
                // Only repo's bits are passed on, since the registration screen takes no
                // other parameters.
                PengHelpers.registrationScreen(repo, composer, flags & 0xe);
                composer.p(false);
            } else {
                if (!connected.equals(Boolean.TRUE)) {
                    composer.Q(1635856367);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.Q(1635862623);
                FillElement fill = androidx.compose.foundation.layout.c_2.c;
                I_2 measurePolicy = y.p_2.e(d0.b_2.a, false);
                int keyHash = composer.P;
                h0_2 localMap = composer.m();
                d0.q_2 modifier = d0.a_2.d(composer, fill);
                C0.k_2.i.getClass();
                C0.i_2 constructor = C0.j.b;
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                R.d_2.S(composer, measurePolicy, C0.j.f);
                R.d_2.S(composer, localMap, C0.j.e);
                C0.h_2 setKeyHash = C0.j.g;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                    org.bouncycastle.jcajce.provider.symmetric.a_2.p(keyHash, composer, keyHash, setKeyHash);
                }
                R.d_2.S(composer, modifier, C0.j.d);
                Object chatId = chatIdState.getValue();
                composer.Q(-422306651);
                // 0x70 keeps chatIdState's bits 16, 32 and 64. A result of exactly 32 means it was
                // found changed. With 16, the stored ClearChatIdCoroutine is kept unless
                // navController changed.
                boolean chatIdChanged = (flags & 0x70) == 32;
                boolean chatEffectChanged = composer.h(navController) | chatIdChanged;
                Object rememberedChatEffect = composer.G();
                if (chatEffectChanged || rememberedChatEffect == empty) {
                    rememberedChatEffect = new ClearChatIdCoroutine(chatIdState, navController, null);
                    composer.a0(rememberedChatEffect);
                }
                v5.e_2 chatEffect = (v5.e_2) rememberedChatEffect;
                composer.p(false);
                // The current id is passed to R.d_2.e with the effect. The coroutine reads
                // chatIdState again itself rather than using this value.
                R.d_2.e(composer, chatId, chatEffect);
                Object payload = shareState.getValue();
                composer.Q(-422299024);
                // 0x380 keeps shareState's bits 128, 256 and 512; exactly 256 means the
                // caller-flag check found it changed.
                boolean shareEffectChanged = (flags & 0x380) == 256 | composer.h(navController);
                Object rememberedShareEffect = composer.G();
                if (shareEffectChanged || rememberedShareEffect == empty) {
                    rememberedShareEffect = new ShareStateCoroutine(shareState, navController, null);
                    composer.a0(rememberedShareEffect);
                }
                v5.e_2 shareEffect = (v5.e_2) rememberedShareEffect;
                composer.p(false);
                R.d_2.e(composer, payload, shareEffect);
                composer.Q(-422287785);
                boolean graphChanged = composer.h(repo) | composer.h(navController);
                Object rememberedGraph = composer.G();
                if (graphChanged || rememberedGraph == empty) {
                    rememberedGraph = new ChatNavGraph(repo, 2, navController);
                    composer.a0(rememberedGraph);
                }
                v5.c_2 graphBuilder = (v5.c_2) rememberedGraph;
                composer.p(false);
                // The graph lambda is rebuilt when repo or navController changes, so
                // destinations never keep an old controller.
                D5.l_2.e(navController, "chats", null, null, null, null, null, null, null, graphBuilder, composer, 48, 0);
                P0_2 callState = R.d_2.v(repo.getCallManager().callState, composer);
                composer.Q(-422237522);
                // Overlay the call screen while a call is in progress
                if (!((CallState) callState.getValue() instanceof CallStateIdle)) {
                    // CallScreen is given only repo's flag bits, the same 0xe slice passed to
                    // registrationScreen.
                    CallScreens.CallScreen(repo, composer, flags & 0xe);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
        }
        // composer.r() can return null, and then nothing is stored. The ForwardingComposable keeps
        // the original changed, not flags; it later sets bit 1 through R.d_2.W(changed | 1).
        l0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ForwardingComposable(repo, chatIdState, shareState, changed, 0);
        }
    }
}
