/*
 * Keyframe entry holding a vector, its easing and an int arc mode, compared and hashed on all
 * three fields.
 */
package animation.spec;

public final class KeyframeElementInfo {

    public final AnimVector vector;
    public final Easing easing;
    public final int arcMode;

    /**
     * Fields are stored as given, with no null checks.
     */
    public KeyframeElementInfo(AnimVector vector, Easing easing, int arcMode) {
        this.vector = vector;
        this.easing = easing;
        this.arcMode = arcMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyframeElementInfo)) {
            return false;
        }
        KeyframeElementInfo that = (KeyframeElementInfo) obj;

        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.vector, that.vector) || !kotlin.jvm.internal.Intrinsics.areEqual(this.easing, that.easing)) {
            return false;
        }
        return this.arcMode == that.arcMode;
    }

    @Override
    public final int hashCode() {
        // Standard times-31 mix of vector, easing and arcMode; it calls hashCode on easing and
        // vector directly, so both must be non-null.
        return Integer.hashCode(this.arcMode) + ((this.easing.hashCode() + (this.vector.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vector + ", easing=" + this.easing + ", arcMode=" + ("ArcMode(value=" + this.arcMode + ')') + ')';
    }
}
