package f1;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** Stand-in: androidx.core's IntentCompat (API 33+ branch) for EXTRA_STREAM under its shrunk name: b one Uri, a the list. */
public final class c_2 {
    private c_2() {
    }

    public static Object b(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static ArrayList a(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
