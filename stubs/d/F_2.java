package d;

/** Stand-in: androidx.activity's SystemBarStyle under its shrunk name: the light and dark scrims and the dark-mode test. */
public final class F_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final v5.c_2 detectDarkMode;

    public F_2(int lightScrim, int darkScrim, v5.c_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** The bar colour for the mode. */
    public final int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
