package helpers;

/** Stand-in: Compose's Int.sp (a TextUnit packed as Compose packs it: the unit type over the value's float bits). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
