package R2;

/**
 * Stand-in: Navigation's NavOptionsBuilder under its shrunk name: a the options builder,
 * b launchSingleTop, c restoreState, d popUpToId, e popUpToRoute, f saveState.
 */
public final class H_2 {
    public final F_2 a = new F_2();
    public boolean b;
    public boolean c;
    public int d = -1;
    public String e;
    public boolean f;

    /**
     * The app's navOptions block for opening a chat from contacts or the share picker, which the
     * shrinker placed here: popUpTo("chats"), so that back from the chat returns to the chat list.
     */
    public static void a(H_2 builder) {
        builder.e = "chats";
    }
}
