package app.attach.ui;

import android.content.Context;
import android.content.Intent;

/** An action by kind; 7 shares the app's link (the state's text) through the system's chooser. */
public final class ShareLinkAction implements v5.a_2 {
    public final Context context;
    public final int kind;
    public final R.P0_2 textState;

    public ShareLinkAction(Context context, int kind, R.P0_2 textState) {
        this.context = context;
        this.kind = kind;
        this.textState = textState;
    }

    @Override
    public final Object b() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (String) textState.getValue());
        context.startActivity(Intent.createChooser(send, null));
        return kotlin.Unit.INSTANCE;
    }
}
