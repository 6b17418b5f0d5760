package images;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Painters of the app's drawables. */
public final class Painters {
    private Painters() {
    }

    /** The picture of the empty chat list. */
    public static Painter emptyState(runtime.Composer composer) {
        return PainterResources_androidKt.painterResource(app.peng.R.drawable.empty_chats, composer);
    }
}
