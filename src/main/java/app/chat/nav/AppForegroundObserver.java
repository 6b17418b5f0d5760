package app.chat.nav;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.peng.PengApp;

/**
 * Keeps the repository's foreground flag in step with the lifecycle: onStart sets it to true and
 * onStop sets it to false.
 */
public final class AppForegroundObserver implements DefaultLifecycleObserver {
    public final PengApp app;

    public AppForegroundObserver(PengApp app) {
        this.app = app;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Only onStart checks the owner for null; onStop ignores the owner.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        app.getRepository().foreground = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        app.getRepository().foreground = false;
    }
}
