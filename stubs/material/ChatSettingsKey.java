package material;

/** Stand-in: LocalColorScheme under other names (N.X_2.a). */
public final class ChatSettingsKey {
    public static final R.x_2 local = N.X_2.a;
    public static final R.x_2 key = N.X_2.a;

    private ChatSettingsKey() {
    }
}
