package metadata;

import java.util.Arrays;
import java.util.List;

/** Stand-in for media3's metadata: the entries that one parse gave. */
public final class ParseResult {
    /**
     * Unlike media3's Metadata, this keeps no presentation timestamp.
     */
    private final ParcelableItem[] entries;

    public ParseResult(List<? extends ParcelableItem> entries) {
        this.entries = entries.toArray(new ParcelableItem[0]);
    }

    public ParseResult(ParcelableItem... entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }

    public ParcelableItem get(int index) {
        return entries[index];
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries);
    }
}
