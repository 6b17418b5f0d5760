/*
 * Handles two repository callbacks. Kind 0 takes a token string and starts PushFcmTokenAction with
 * H5.D_2.t on repo.scope. Any other kind takes a Float progress and stores it in
 * repo.updateProgress.
 */
package app.chat.nav;

import H5.D_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.peng.photo.PengRepo;
import app.peng.photo.PushFcmTokenAction;

public final class InputLambda implements v5.c_2 {
    public final int kind;
    public final PengRepo repo;

    public InputLambda(PengRepo repo, int kind) {
        this.kind = kind;
        this.repo = repo;
    }

    @Override
    public final Object a(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PengRepo repo = this.repo;
        switch (this.kind) {
            case 0: {
                String token = (String) arg;
                // A null token throws here, before any action is built.
                kotlin.jvm.internal.Intrinsics.checkNotNull(token);
                PushFcmTokenAction action = new PushFcmTokenAction(repo, token, null);
                D_2.t(repo.scope, null, null, action, 3);
                return unit;
            }
            default: {
                Float progress = (Float) arg;
                float value = progress;
                MutableStateFlow flow = repo.updateProgress;
                // Values inside [0, 1] are capped just below completion
                Float capped = 0.0F <= value && value <= 1.0F ? Float.valueOf(Math.min(value, 0.99F)) : progress;
                flow.getClass();
                flow.setValue(capped);
                return unit;
            }
        }
    }
}
