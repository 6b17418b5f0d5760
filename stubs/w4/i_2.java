// Stand-in for Play services' TaskExecutors (not on Maven Central): a is the main thread.
package w4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
