/*
 * Runs one of three composable bodies from i(args, args2), each building its callbacks only when
 * their keys change and passing them to view, button or drawing composables. Modes 0 and 1 key one
 * stored object on the scope, the repository and the message together, and hand it the target and
 * status holders. Mode 0 uses a PickerCallback as a view factory, and mode 1 uses a
 * CameraCaptureTask as a button action. The default mode builds a column holding the bitmap
 * preview, whose size, gesture and draw handlers are each keyed on the bitmap alone, followed by a
 * spacer and a fixed hint text.
 */
package app.attach.ui;

import N.U1_2;
import N.X1_2;
import N.Y1_2;
import N.v1_2;

import android.graphics.Bitmap;

/**
 * Three bodies selected by mode, and the fields' runtime types depend on it. Modes 0 (the emoji
 * picker of the reaction dialog) and 1 (the delete confirmation's button) expect a scope, the
 * repository, the message, the dialog's target state and the status state. Any other mode (the
 * avatar crop preview) expects a Bitmap plus R.Z_2 holders in the remaining four slots, and
 * leftState and rightState are cast to R.Z_2 there.
 */
public final class PhotoHintScreen implements v5.e_2 {
    public final int mode;
    public final Object content;
    public final Object state;
    public final Object callback;
    public final Object leftState;
    public final Object rightState;

    /**
     * The mode is the last parameter here, unlike in MediaScreenContent, where it is second.
     */
    public PhotoHintScreen(Object content, Object state, Object callback, Object leftState, Object rightState, int i) {
        this.mode = i;
        this.content = content;
        this.state = state;
        this.callback = callback;
        this.leftState = leftState;
        this.rightState = rightState;
    }

    @Override
    public final Object i(Object args, Object args2) {
        switch (mode) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) args;
                    // When args2 & 3 equals 2 and composer.x() is true, the body is bypassed
                    // through composer.L(). For example, args2 = 2 may bypass, while args2 = 1
                    // always runs the body.
                    if ((((Number) args2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(-143865419);
                        M5.c_2 scope = (M5.c_2) this.content;
                        boolean scopeChanged = composer.h(scope);
                        app.peng.photo.PengRepo repo = (app.peng.photo.PengRepo) this.state;
                        // The non-short-circuit | ensures that each composer.h and composer.f call
                        // runs on every pass, even when an earlier one already reported a change.
                        boolean changed = scopeChanged | composer.h(repo);
                        app.peng.data.MessageEntity message = (app.peng.data.MessageEntity) callback;
                        // The message is checked with composer.f, while the scope and the
                        // repository are checked with composer.h.
                        boolean anyChanged = changed | composer.f(message);
                        Object remembered = composer.G();
                        if (anyChanged || remembered == R.l_2.a) {
                            // The holders are cast only when a new object is built, since nothing
                            // else in this branch reads them.
                            R.W_2 statusState = (R.W_2) this.rightState;
                            R.W_2 targetState = (R.W_2) this.leftState;
                            // leftState is passed as the target and rightState as the status,
                            // matching the constructor order (scope, target, status, repo,
                            // message).
                            composer.a0(remembered = new PickerCallback(scope, targetState, statusState, repo, message));
                        }
                        v5.c_2 factory = (v5.c_2) remembered;
                        composer.p(false);
                        // The factory's view gets the value 360 applied to
                        // androidx.compose.foundation.layout.c_2.a, together with flag 48.
                        androidx.compose.ui.viewinterop.a_2.a(factory,
                                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 360),
                                null, composer, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    runtime.Composer composer = (runtime.Composer) args;
                    if ((((Number) args2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // This branch uses its own group key, distinct from mode 0's, around the
                        // same keyed construction.
                        composer.Q(-143830888);
                        M5.c_2 scope = (M5.c_2) this.content;
                        boolean scopeChanged = composer.h(scope);
                        app.peng.photo.PengRepo repo = (app.peng.photo.PengRepo) this.state;
                        boolean changed = scopeChanged | composer.h(repo);
                        app.peng.data.MessageEntity message = (app.peng.data.MessageEntity) callback;
                        boolean anyChanged = changed | composer.f(message);
                        Object remembered = composer.G();
                        if (anyChanged || remembered == R.l_2.a) {
                            R.W_2 statusState = (R.W_2) this.rightState;
                            R.W_2 targetState = (R.W_2) this.leftState;
                            composer.a0(remembered = new CameraCaptureTask(scope, targetState, statusState, repo, message));
                        }
                        v5.a_2 action = (v5.a_2) remembered;
                        composer.p(false);
                        // The third argument is the literal false here, whereas
                        // MediaScreenContent's default mode passes a computed flag. The last mask
                        // is 510 here instead of 506.
                        v1_2.d(action, null, false, null, null, null, null, null, null, DeleteButtonLabels.deleteLabel,
                                composer, 805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) args;
                    if ((((Number) args2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        d0.n_2 modifierCompanion = d0.n_2.a;
                        y.u_2 columnMeasurePolicy = y.s_2.a(y.k_2.c, d0.b_2.n, composer, 0);
                        int compositeKeyHash = composer.P;
                        R.h0_2 currentCompositionLocalMap = composer.m();
                        d0.q_2 materializedModifier = d0.a_2.d(composer, modifierCompanion);
                        C0.k_2.i.getClass();
                        C0.i_2 constructor = C0.j.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        R.d_2.S(composer, columnMeasurePolicy, C0.j.f);
                        R.d_2.S(composer, currentCompositionLocalMap, C0.j.e);
                        C0.h_2 compositeKeyHashSetter = C0.j.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            org.bouncycastle.jcajce.provider.symmetric.a_2.p(compositeKeyHash, composer, compositeKeyHash,
                                    compositeKeyHashSetter);
                        }
                        R.d_2.S(composer, materializedModifier, C0.j.d);
                        // The preview takes the value 1.0F, is passed through D4.b_2.o, and gets
                        // background k0.u_2.b with shape canvas.J_2.a.
                        d0.q_2 previewModifier = androidx.compose.foundation.a_2.a(D4.b_2.o(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.a,
                                1.0F)), k0.u_2.b, canvas.J_2.a);
                        composer.Q(-1766397991);
                        Bitmap bitmap = (Bitmap) this.content;
                        // All three handlers below are keyed on the bitmap alone. A new holder in
                        // any field is picked up only together with a new bitmap.
                        boolean bitmapChanged = composer.h(bitmap);
                        Object rememberedSizeCallback = composer.G();
                        R.P_2 emptyValue = R.l_2.a;
                        R.Z_2 stateHolder = (R.Z_2) this.state;
                        R.Z_2 callbackHolder = (R.Z_2) callback;
                        R.Z_2 leftHolder = (R.Z_2) this.leftState;
                        R.Z_2 rightHolder = (R.Z_2) this.rightState;
                        if (bitmapChanged || rememberedSizeCallback == emptyValue) {
                            // This PickerCallback overload takes the four holders and then the
                            // bitmap, unlike the five-argument form used in mode 0.
                            PickerCallback sizeCallback = new PickerCallback(stateHolder, callbackHolder, leftHolder, rightHolder, bitmap);
                            composer.a0(sizeCallback);
                            rememberedSizeCallback = sizeCallback;
                        }
                        v5.c_2 onSizeChanged = (v5.c_2) rememberedSizeCallback;
                        composer.p(false);
                        d0.q_2 sizedModifier = androidx.compose.ui.layout.a_2.e(previewModifier, onSizeChanged);
                        composer.Q(-1766384417);
                        boolean bitmapChangedForGestures = composer.h(bitmap);
                        Object rememberedGestures = composer.G();
                        if (bitmapChangedForGestures || rememberedGestures == emptyValue) {
                            // The gesture handler gets the callback holder first, then the bitmap
                            // and the remaining three holders, and null last.
                            composer.a0(rememberedGestures = new CropPreviewGestures(callbackHolder, bitmap, stateHolder, leftHolder, rightHolder, null));
                        }
                        kotlin.jvm.functions.Function2 gestureHandler = (kotlin.jvm.functions.Function2) rememberedGestures;
                        composer.p(false);
                        // The bitmap is also passed to w0.v_2.a beside the handler.
                        d0.q_2 gestureModifier = w0.v_2.a(sizedModifier, bitmap, gestureHandler);
                        composer.Q(-1766360988);
                        boolean bitmapChangedForDraw = composer.h(bitmap);
                        Object rememberedDraw = composer.G();
                        if (bitmapChangedForDraw || rememberedDraw == emptyValue) {
                            // MultiLambda is created with selector 2 for this draw callback.
                            composer.a0(rememberedDraw = new MultiLambda(callbackHolder, leftHolder, rightHolder, bitmap, 2));
                        }
                        v5.c_2 onDraw = (v5.c_2) rememberedDraw;
                        composer.p(false);
                        j0.g_2.b(gestureModifier, onDraw, composer, 0);
                        // A spacer with the value 10 separates the preview from the hint text.
                        y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 10));
                        // The text takes style l from the object read through Y1_2.a and colour s
                        // from the theme read through N.X_2.a.
                        L0.I_2 textStyle = ((X1_2) composer.k(Y1_2.a)).l;
                        U1_2.b("\u041f\u043e\u0434\u0432\u0438\u043d\u044c\u0442\u0435 \u0444\u043e\u0442\u043e \u0438 \u0440\u0430\u0441\u0442\u044f\u043d\u0438\u0442\u0435 \u0434\u0432\u0443\u043c\u044f \u043f\u0430\u043b\u044c\u0446\u0430\u043c\u0438 \u2014 \u0432 \u0430\u0432\u0430\u0442\u0430\u0440 \u043f\u043e\u043f\u0430\u0434\u0451\u0442 \u0432\u0438\u0434\u0438\u043c\u0430\u044f \u043e\u0431\u043b\u0430\u0441\u0442\u044c",
                                null, ((N.V_2) composer.k(N.X_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, textStyle, composer, 6, 0, 65530);
                        // This closes the column node opened at the start of this branch.
                        composer.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
