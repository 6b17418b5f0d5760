package g6;

/**
 * Stand-in for a class of the shrinker's merged helpers: d is the cache of the Mic icon that its
 * caller builds; D() is material-icons' VideocamOff (a placeholder: the name stands for the picture).
 */
public final class d_2 {
    public static q0.f_2 d;
    private static q0.f_2 videocamOff;

    private d_2() {
    }

    public static q0.f_2 D() {
        if (videocamOff == null) {
            videocamOff = q0.e_2.placeholder("Filled.VideocamOff");
        }
        return videocamOff;
    }
}
