package d;

import android.graphics.Color;

/** Stand-in: androidx.activity's default navigation-bar scrims under their shrunk name (a light, b dark). */
public final class o_2 {
    public static final int a = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int b = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private o_2() {
    }
}
