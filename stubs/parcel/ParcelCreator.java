package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.dvb.ait.AitEntry;

/**
 * The shrinker's merged Parcelable.Creator; kind 1 builds app.dvb.ait.AitEntry, read in the order
 * that AitEntry.writeToParcel writes (the URL, then the control code).
 */
public final class ParcelCreator implements Parcelable.Creator<AitEntry> {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AitEntry createFromParcel(Parcel parcel) {
        String url = parcel.readString();
        return new AitEntry(parcel.readInt(), url);
    }

    @Override
    public AitEntry[] newArray(int size) {
        return new AitEntry[size];
    }
}
