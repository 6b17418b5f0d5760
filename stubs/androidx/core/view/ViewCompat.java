package androidx.core.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;

/** Stand-in for androidx.core's ViewCompat (not on Maven Central): the unhandled-key tracker's state and listener type. */
public class ViewCompat {
    public interface OnUnhandledKeyEventListenerCompat {
        boolean onUnhandledKeyEvent(View v, KeyEvent event);
    }

    public static class UnhandledKeyEventManager {
        public WeakReference<KeyEvent> mLastDispatchedPreViewKeyEvent;
        public SparseArray<WeakReference<View>> mCapturedKeys;
    }
}
