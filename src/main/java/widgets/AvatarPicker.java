/*
 * Keeps three remembered values across recompositions, in this order: the loaded bitmap, the
 * camera shot and a coroutine scope. The gallery and camera launchers get them together with the
 * context and onError, and the camera capture task also gets shot. Which dialog composes depends
 * on loaded first and visible second. Both ways out of the crop dialog set loaded back to null, so
 * the next opening starts with the choice again.
 */
package widgets;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.attach.ui.CameraCaptureTask;
import app.attach.ui.MultiLambda;
import app.attach.ui.PickerCallback;
import app.chat.ChatScreensKt;

import chatui.ChatDialogTitles;

import launchers.CursorUtil;

import material.InfoDialog;
import material.MaterialUi;

import runtime.Composer;
import runtime.ComposerConstants;
import runtime.RestartScope;
import runtime.RuntimeMarker;
import runtime.ScopeHolder;
import runtime.StateFunctions;

/**
 * The avatar picker: while visible it offers the gallery or the camera (which closes the choice
 * first); the picked image or shot is loaded, cropped square in ImageCropDialog and handed to
 * onPicked. An image that cannot be read goes to onError. Closing at any step calls onClose.
 */
public final class AvatarPicker {
    private AvatarPicker() {
    }

    public static void pickerDialog(boolean visible, v5.a_2 onClose, v5.c_2 onPicked, functions.Consumer onError, Composer composer, int changed) {
        composer.startRestartGroup(-1219466120);
        // Each value is created only in the first composition, while its slot is still EMPTY;
        // later compositions get the same object back.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = StateFunctions.mutableStateOf(null, RuntimeMarker.STRUCTURAL);
            composer.updateRememberedValue(remembered);
        }
        R.W_2 loaded = (R.W_2) remembered;
        Object rememberedShot = composer.rememberedValue();
        if (rememberedShot == ComposerConstants.EMPTY) {
            rememberedShot = StateFunctions.mutableStateOf(null, RuntimeMarker.STRUCTURAL);
            composer.updateRememberedValue(rememberedShot);
        }
        R.W_2 shot = (R.W_2) rememberedShot;
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == ComposerConstants.EMPTY) {
            rememberedScope = new ScopeHolder(StateFunctions.createScope(composer));
            composer.updateRememberedValue(rememberedScope);
        }
        // The scope is created from the composer once and unwrapped from its holder on every
        // composition.
        M5.c_2 scope = (M5.c_2) ((ScopeHolder) rememberedScope).scope;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        e.f_2 gallery = CursorUtil.rememberLauncher(new h.a_2(4), new MultiLambda(scope, context, loaded, onError, 3), composer, 0);
        e.f_2 camera = CursorUtil.rememberLauncher(new h.a_2(6), new PickerCallback(shot, scope, context, loaded, onError), composer, 0);
        Bitmap bitmap = (Bitmap) loaded.getValue();
        // Each branch has its own key. A loaded bitmap gives 2 even when visible is false, visible
        // without a bitmap gives 1, and neither gives 0.
        composer.startReplaceGroup(bitmap != null ? 2 : visible ? 1 : 0);
        if (visible && bitmap == null) {
            kotlin.jvm.functions.Function2 pick = (c, ch) -> {
                button("Из галереи", () -> {
                    gallery.launch("image/*");
                    return kotlin.Unit.INSTANCE;
                }, (Composer) c);
                return button("С камеры", new CameraCaptureTask(onClose::b, context, shot, camera, onError), (Composer) c);
            };
            // Cancel, like dismissing the dialog, only calls onClose; loaded stays null.
            kotlin.jvm.functions.Function2 cancel = (c, ch) -> button("Отмена", onClose, (Composer) c);
            MaterialUi.alertDialog(onClose, pick, null, cancel, null, ChatDialogTitles.messageTitle, null, null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 0, 0, 16284);
        } else if (bitmap != null) {
            v5.a_2 onCancel = () -> {
                // loaded is cleared before onClose, so the next opening shows the choice instead
                // of the crop step.
                loaded.setValue(null);
                return onClose.b();
            };
            // Clears loaded, closes, then passes on the cropped bitmap; onPicked's result is
            // returned.
            v5.c_2 onDone = cropped -> {
                loaded.setValue(null);
                onClose.b();
                return onPicked.a(cropped);
            };
            ChatScreensKt.ImageCropDialog(bitmap, onCancel, onDone, composer, 0);
        }
        composer.end(false);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The stored lambda calls pickerDialog again with the same arguments and changed | 1.
            restartScope.updateBlock = (c, ch) -> {
                pickerDialog(visible, onClose, onPicked, onError, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One text button labelled label. It returns Unit so that pick can end with the camera
     * button's call.
     */
    private static Object button(String label, kotlin.jvm.functions.Function0 onClick, Composer composer) {
        kotlin.jvm.functions.Function3 content = (scope, c, ch) -> {
            InfoDialog.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        MaterialUi.textButton(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
