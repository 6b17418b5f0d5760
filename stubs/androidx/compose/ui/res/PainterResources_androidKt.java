package androidx.compose.ui.res;

import androidx.compose.ui.graphics.painter.Painter;

/** Stand-in for Compose's painterResource: a painter that only names its drawable; nothing is drawn. */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    public static final class ResourcePainter extends Painter {
        public final int id;

        ResourcePainter(int id) {
            this.id = id;
        }
    }

    public static Painter painterResource(int id, runtime.Composer composer) {
        return new ResourcePainter(id);
    }
}
