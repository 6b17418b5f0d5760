/*
 * Repeating spec wrapper: keeps a duration-based spec, an int repeat mode and a start offset, and
 * vectorize turns them into a support.RepeatingSpec around the vectorized inner spec. Equality and
 * hashing cover all three fields.
 */
package animation.spec;

public final class RepeatableVectorSpec implements VectorConvertibleSpec {

    public final DurationBasedSpec spec;
    public final int repeatMode;
    public final long initialStartOffset;

    public RepeatableVectorSpec(DurationBasedSpec spec, int repeatMode, long initialStartOffset) {
        this.spec = spec;
        this.repeatMode = repeatMode;
        this.initialStartOffset = initialStartOffset;
    }

    @Override
    public final VectorizedAnimationSpec vectorize(VectorConverter from) {
        // The inner spec is vectorized first, with the same converter; mode and offset are passed
        // through unchanged.
        DurationSpec vectorizedSpec = this.spec.vectorize(from);
        long offset = this.initialStartOffset;
        int mode = this.repeatMode;
        return new support.RepeatingSpec(vectorizedSpec, mode, offset);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof RepeatableVectorSpec) {
            RepeatableVectorSpec other = (RepeatableVectorSpec) obj;
            if (other.spec.equals(this.spec) && other.repeatMode == this.repeatMode) {
                equal = other.initialStartOffset == this.initialStartOffset;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Mixes the spec, RepeatModes.hash of the mode and the offset with factor 31, over the
        // same fields that equals compares.
        return Long.hashCode(this.initialStartOffset) + ((RepeatModes.hash(this.repeatMode) + (this.spec.hashCode() * 31)) * 31);
    }
}
