package icons;

/** Stand-in: material-icons' MicOff under another name (g6.l_2.y). */
public final class MicIcons {
    private MicIcons() {
    }

    public static q0.f_2 micOff() {
        return g6.l_2.y();
    }
}
