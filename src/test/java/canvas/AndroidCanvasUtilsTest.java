/*
 * Checks that AndroidCanvasUtils.nativeCanvas returns the very platform Canvas an AndroidCanvas
 * wraps. Any other Compose Canvas, here an anonymous one, makes it throw ClassCastException.
 */
package canvas;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.compose.ui.graphics.AndroidCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidCanvasUtilsTest {

    @Test
    public void composeCanvasGivesItsPlatformCanvas() {
        // A 4 by 4 ARGB_8888 bitmap is enough to back a real platform Canvas; only identity is
        // checked.
        Canvas platform = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertSame(platform, AndroidCanvasUtils.INSTANCE.nativeCanvas(new AndroidCanvas(platform)));
        assertThrows(ClassCastException.class,
                () -> AndroidCanvasUtils.INSTANCE.nativeCanvas(new androidx.compose.ui.graphics.Canvas() { }));
    }
}
