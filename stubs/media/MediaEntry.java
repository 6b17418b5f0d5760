package media;

import android.os.Parcel;

import metadata.ParcelableItem;

/** Stand-in for media3's event message: a scheme, a value, a duration, an id and the payload. */
public final class MediaEntry implements ParcelableItem {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public MediaEntry(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No CREATOR here, unlike media3's EventMessage, so what this writes cannot be read back from
     * a parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(schemeIdUri);
        parcel.writeString(value);
        parcel.writeLong(durationMs);
        parcel.writeLong(id);
        parcel.writeByteArray(messageData);
    }
}
