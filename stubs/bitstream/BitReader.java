package bitstream;

/**
 * Stand-in for media3's parsable bit array: reads big-endian bit fields from a byte array.
 * Positions given in bytes assume the reader is byte-aligned.
 */
public final class BitReader {
    private final byte[] data;
    private final int limit;
    private int bitPosition;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void skipBits(int bits) {
        bitPosition += bits;
        if (bitPosition > limit * 8) {
            throw new IllegalStateException("read past the limit");
        }
    }

    /** Reads up to 32 bits, most significant bit first. */
    public int readBits(int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++) {
            if (bitPosition >= limit * 8) {
                throw new IllegalStateException("read past the limit");
            }
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    /** The byte position. */
    public int position() {
        return bitPosition >> 3;
    }

    public void skipBytes(int bytes) {
        skipBits(bytes * 8);
    }

    public void readBytes(int length, byte[] destination) {
        int start = position();
        skipBytes(length);
        System.arraycopy(data, start, destination, 0, length);
    }

    public void seekBits(int position) {
        bitPosition = position;
    }
}
