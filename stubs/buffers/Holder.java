package buffers;

/**
 * Stand-in for media3's decoder input buffer (not served on Maven Central): the base class that
 * timing.TimestampHolder extends. No caller reads its buffer, so it keeps only the mode it is
 * created with.
 */
public class Holder {
    public final int bufferReplacementMode;

    public Holder(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
