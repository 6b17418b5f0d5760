package dimension;

/** Stand-in: Compose's IntOffset (a value class): x in the high 32 bits, y in the low. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packed) {
        this.packedValue = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
