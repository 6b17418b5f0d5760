package A1;

/** Stand-in: the emoji picker's EmojiViewItem under its shrunk name; a is the emoji. */
public final class P_2 {
    public final String a;

    public P_2(String emoji) {
        this.a = emoji;
    }
}
