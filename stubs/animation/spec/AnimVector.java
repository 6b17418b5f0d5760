package animation.spec;

import java.util.Arrays;

/**
 * Stand-in for Compose's animation vector: a fixed number of float components that an animation
 * moves together. Two vectors are equal when their components are.
 */
public final class AnimVector {
    private final float[] values;

    public AnimVector(float... values) {
        this.values = values.clone();
    }

    public float get(int index) {
        return values[index];
    }

    public int getSize() {
        return values.length;
    }

    /** A vector of the same size with every component set to the given function of its index. */
    public AnimVector map(java.util.function.IntToDoubleFunction component) {
        float[] out = new float[values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (float) component.applyAsDouble(i);
        }
        return new AnimVector(out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimVector && Arrays.equals(values, ((AnimVector) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimVector" + Arrays.toString(values);
    }
}
