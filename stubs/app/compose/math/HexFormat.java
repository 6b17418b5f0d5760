package app.compose.math;

/**
 * Stand-in for the shrinker's merged lambda class at the two hex digests' joinToString: kinds 6
 * and 7 both turn a byte into two lower-case hex digits.
 */
public final class HexFormat implements v5.c_2 {
    public final int kind;

    public HexFormat(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        return String.format("%02x", (Byte) value);
    }
}
