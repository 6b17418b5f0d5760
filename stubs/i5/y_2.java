package i5;

/** Bridge: holds Kotlin's Unit under its shrunk name. */
public class y_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
