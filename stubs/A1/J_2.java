package A1;

/** Stand-in: androidx.emoji2's EmojiPickerView under its shrunk name (emoji.EmojiPicker). */
public final class J_2 extends emoji.EmojiPicker {
    public J_2(android.content.Context context) {
        super(context);
    }
}
