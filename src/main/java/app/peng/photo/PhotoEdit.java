/*
 * Holds one photo's edits: a crop, drawn strokes, a caption and an hd flag. Equality and hash
 * cover all four fields.
 */
package app.peng.photo;

import android.graphics.RectF;

import app.compose.hash.HashUtils;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoEdit {

    /**
     * Fractions of the decoded image's width and height, which PhotoEditRenderer multiplies by the
     * pixel size.
     */
    public final RectF cropRect;

    /**
     * Stroke objects, drawn in list order.
     */
    public final List strokes;

    public final String caption;

    /**
     * Makes PhotoEditRenderer use the larger size limit, 3072 instead of 1600.
     */
    public final boolean hd;

    public PhotoEdit(RectF cropRect, List strokes, String caption, boolean hd) {
        Intrinsics.checkNotNullParameter(cropRect, "cropRect");
        Intrinsics.checkNotNullParameter(strokes, "strokes");
        Intrinsics.checkNotNullParameter(caption, "caption");
        // The RectF and list are stored as given, so changing them later changes this object's
        // equals and hashCode.
        this.cropRect = cropRect;
        this.strokes = strokes;
        this.caption = caption;
        this.hd = hd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoEdit)) {
            return false;
        }
        PhotoEdit other = (PhotoEdit) obj;
        if (!Intrinsics.areEqual(cropRect, other.cropRect) || !Intrinsics.areEqual(strokes, other.strokes) || !Intrinsics.areEqual(caption, other.caption) || hd != other.hd) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(hd) + HashUtils.combine((strokes.hashCode() + (cropRect.hashCode() * 31)) * 31, 31, caption);
    }

    @Override
    public final String toString() {
        return "PhotoEdit(cropRect=" + cropRect + ", strokes=" + strokes + ", caption=" + caption + ", hd=" + hd + ')';
    }
}
