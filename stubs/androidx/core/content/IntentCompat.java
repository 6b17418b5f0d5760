package androidx.core.content;

import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;

/** Stand-in: androidx.core's IntentCompat, for the typed parcelable extras (the platform's own from API 34). */
public final class IntentCompat {
    private IntentCompat() {
    }

    public static <T> T getParcelableExtra(Intent in, String name, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return in.getParcelableExtra(name, clazz);
        }
        Object extra = in.getParcelableExtra(name);
        return clazz.isInstance(extra) ? clazz.cast(extra) : null;
    }

    public static <T> ArrayList<T> getParcelableArrayListExtra(Intent in, String name, Class<? extends T> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return (ArrayList<T>) in.getParcelableArrayListExtra(name, clazz);
        }
        return (ArrayList<T>) (ArrayList) in.getParcelableArrayListExtra(name);
    }
}
