/*
 * Holder subclass with one extra mutable long, subsampleOffsetUs; the constructor passes the
 * replacement mode to Holder.
 */
package timing;

import buffers.Holder;

public final class TimestampHolder extends Holder {
    public long subsampleOffsetUs;

    public TimestampHolder(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
