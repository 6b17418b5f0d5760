package animation.spec;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the converter functions of Compose's vector converters, one forward/reverse pair
 * per value type: A Float, B Int, C Dp (as its float), D DpOffset, E Size and F Offset (two floats
 * packed in a long), G IntOffset and H IntSize (two ints packed in a long), I Rect (left, top,
 * right, bottom as a float array).
 */
public final class ConversionFunction {
    public static final Function1<Float, AnimVector> forwardA = value -> new AnimVector(value);
    public static final Function1<AnimVector, Float> reverseA = vector -> vector.get(0);
    public static final Function1<Integer, AnimVector> forwardB = value -> new AnimVector(value);
    public static final Function1<AnimVector, Integer> reverseB = vector -> (int) vector.get(0);
    public static final Function1<Float, AnimVector> forwardC = forwardA;
    public static final Function1<AnimVector, Float> reverseC = reverseA;
    public static final Function1<Long, AnimVector> forwardD = ConversionFunction::floatPairToVector;
    public static final Function1<AnimVector, Long> reverseD = ConversionFunction::vectorToFloatPair;
    public static final Function1<Long, AnimVector> forwardE = forwardD;
    public static final Function1<AnimVector, Long> reverseE = reverseD;
    public static final Function1<Long, AnimVector> forwardF = forwardD;
    public static final Function1<AnimVector, Long> reverseF = reverseD;
    public static final Function1<Long, AnimVector> forwardG = packed -> new AnimVector((int) (packed >> 32), (int) (long) packed);
    public static final Function1<AnimVector, Long> reverseG =
            vector -> ((long) Math.round(vector.get(0)) << 32) | (Math.round(vector.get(1)) & 0xFFFFFFFFL);
    public static final Function1<Long, AnimVector> forwardH = forwardG;
    public static final Function1<AnimVector, Long> reverseH = reverseG;
    public static final Function1<float[], AnimVector> forwardI = AnimVector::new;
    public static final Function1<AnimVector, float[]> reverseI =
            vector -> new float[] {vector.get(0), vector.get(1), vector.get(2), vector.get(3)};

    private ConversionFunction() {
    }

    private static AnimVector floatPairToVector(long packed) {
        return new AnimVector(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    }

    private static long vectorToFloatPair(AnimVector vector) {
        return ((long) Float.floatToRawIntBits(vector.get(0)) << 32) | (Float.floatToRawIntBits(vector.get(1)) & 0xFFFFFFFFL);
    }
}
