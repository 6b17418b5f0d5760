package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Stand-in: androidx.activity's ComponentActivity: the activity that answers
 * activity-result launchers (e.f_2). A launch starts the contract's intent for a result, or asks
 * for the permissions of a permission request; the answer goes to the launcher's callback. Back
 * goes to the newest back callback that takes it (a NavHost with somewhere to go back to), else
 * finishes as an activity does.
 */
public class ComponentActivity extends Activity {
    private final SparseArray<e.f_2> launchers = new SparseArray<>();
    private int nextRequestCode = 1;
    private final java.util.ArrayList<kotlin.jvm.functions.Function0<Boolean>> backCallbacks = new java.util.ArrayList<>();

    /** Adds a back callback: it returns whether it handled back. */
    public final void addBackCallback(kotlin.jvm.functions.Function0<Boolean> callback) {
        backCallbacks.add(callback);
    }

    public final void removeBackCallback(kotlin.jvm.functions.Function0<Boolean> callback) {
        backCallbacks.remove(callback);
    }

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).invoke()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /** Launches launcher's contract with input. */
    public final void launch(e.f_2 launcher, Object input) {
        int requestCode = launchers.indexOfValue(launcher) >= 0 ? launchers.keyAt(launchers.indexOfValue(launcher)) : nextRequestCode++;
        launchers.put(requestCode, launcher);
        Object known = launcher.contract.getSynchronousResult(this, input);
        if (known != null) {
            new Handler(Looper.getMainLooper()).post(() -> launcher.deliver(known));
            return;
        }
        Intent intent = launcher.contract.createIntent(this, input);
        if (h.a_2.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            requestPermissions(intent.getStringArrayExtra(h.a_2.EXTRA_PERMISSIONS), requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    /** The launcher is gone: later answers to it are dropped. */
    public final void unregister(e.f_2 launcher) {
        int index = launchers.indexOfValue(launcher);
        if (index >= 0) {
            launchers.removeAt(index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        e.f_2 launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(launcher.contract.parseResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        e.f_2 launcher = launchers.get(requestCode);
        if (launcher != null) {
            Intent answer = new Intent().putExtra(h.a_2.EXTRA_PERMISSIONS, permissions)
                    .putExtra(h.a_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            launcher.deliver(launcher.contract.parseResult(RESULT_OK, answer));
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
