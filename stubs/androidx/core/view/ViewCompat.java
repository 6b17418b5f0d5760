package androidx.core.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;

/** Stand-in for androidx.core's ViewCompat (not on Maven Central): the unhandled-key tracker's state. */
public class ViewCompat {
    public static class UnhandledKeyEventManager {
        public WeakReference<KeyEvent> mLastDispatchedPreViewKeyEvent;
        public SparseArray<WeakReference<View>> mCapturedKeys;
    }
}
