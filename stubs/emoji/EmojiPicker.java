package emoji;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in: androidx.emoji2's EmojiPickerView (not on Maven Central) under another name: an empty
 * view that keeps the listener a picked emoji goes to; pick is a tap on an emoji.
 */
public class EmojiPicker extends FrameLayout {
    private n1.a_2 listener;

    public EmojiPicker(Context context) {
        super(context);
    }

    public void setOnEmojiPickedListener(n1.a_2 listener) {
        this.listener = listener;
    }

    /** A tap on an emoji's cell: the listener gets its item. */
    public void pick(String emoji) {
        if (listener != null) {
            listener.b(new A1.P_2(emoji));
        }
    }
}
