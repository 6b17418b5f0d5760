package icons;

/** Stand-in: material-icons' VideocamOff under another name (g6.d_2.D). */
public final class CropIcons {
    private CropIcons() {
    }

    public static q0.f_2 cameraOff() {
        return g6.d_2.D();
    }
}
