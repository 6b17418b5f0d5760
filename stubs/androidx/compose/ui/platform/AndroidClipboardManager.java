package androidx.compose.ui.platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Stand-in for Compose's AndroidClipboardManager (D0.h_2): setText puts plain text on Android's clipboard. */
public final class AndroidClipboardManager implements D0.h_2 {
    private final ClipboardManager clipboard;

    public AndroidClipboardManager(Context context) {
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void a(L0.f_2 text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.text));
    }
}
