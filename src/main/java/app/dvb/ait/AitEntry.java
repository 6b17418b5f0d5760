/*
 * Holds one parsed entry, a control code and a url, and can be written to a Parcel and shown as
 * text. CREATOR rebuilds entries from a Parcel.
 */
package app.dvb.ait;

import metadata.ParcelableItem;

import runtime.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class AitEntry implements ParcelableItem {
    public static final Parcelable.Creator<AitEntry> CREATOR = new ParcelCreator(1);
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return StringUtils.build(sb, this.url, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
