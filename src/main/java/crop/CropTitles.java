/*
 * One static title constant: a kind-0 TextContent under a fixed integer key.
 */
package crop;

import app.attach.ui.TextContent;

/** The crop dialog's title. */
public final class CropTitles {
    public static final Z.a_2 cropTitle = new Z.a_2(-1406170531, new TextContent(0, "Выберите область"), false);

    private CropTitles() {
    }
}
