package metadata;

import android.os.Parcelable;

/** Stand-in for media3's metadata entry: one parcelable item of a parse result. */
public interface ParcelableItem extends Parcelable {
}
