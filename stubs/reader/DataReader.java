package reader;

import java.nio.charset.StandardCharsets;

/** Stand-in for media3's parsable byte array: a read position over a byte array. */
public final class DataReader {
    public final byte[] data;
    public int pos;
    public final int limit;

    public DataReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Reads a NUL-terminated UTF-8 string, or the rest of the data; null when nothing is left. */
    public String readString() {
        if (pos >= limit) {
            return null;
        }
        int end = pos;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String value = new String(data, pos, end - pos, StandardCharsets.UTF_8);
        pos = end < limit ? end + 1 : end;
        return value;
    }

    /** Reads a big-endian long. */
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[pos++] & 0xFF);
        }
        return value;
    }
}
