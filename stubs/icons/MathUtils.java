package icons;

/** Stand-in for a class of the shrinker's merged helpers: saveIcon is material-icons' Check. */
public final class MathUtils {
    private MathUtils() {
    }

    public static vector.ImageVector saveIcon() {
        return q0.e_2.placeholder("Filled.Check");
    }
}
