package g6;

/** Stand-in for a class of the shrinker's merged helpers: A() is material-icons' Reply (a name stands for the picture). */
public final class l_2 {
    private l_2() {
    }

    public static Object A() {
        return "AutoMirrored.Filled.Reply";
    }
}
