package androidx.activity;

/** Stand-in: androidx.activity's SystemBarStyle: the light and dark scrims and the dark-mode test (auto). */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final v5.c_2 detectDarkMode;

    private SystemBarStyle(int lightScrim, int darkScrim, v5.c_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public static SystemBarStyle auto(int lightScrim, int darkScrim, v5.c_2 detectDarkMode) {
        return new SystemBarStyle(lightScrim, darkScrim, detectDarkMode);
    }

    /** The bar colour for the mode. */
    public final int getScrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
