/*
 * Shared VectorConverter constants, one per value kind, each created once when the class loads by
 * pairing the forward and reverse function from ConversionFunction that have the same letter
 * suffix. The class is abstract and has only static fields, so code reads these presets directly
 * instead of building its own converters.
 */
package animation.spec;

public abstract class ConverterPresets {

    public static final VectorConverter floatToVector = new VectorConverter(ConversionFunction.forwardA, ConversionFunction.reverseA);
    public static final VectorConverter intToVector = new VectorConverter(ConversionFunction.forwardB, ConversionFunction.reverseB);
    public static final VectorConverter dpToVector = new VectorConverter(ConversionFunction.forwardC, ConversionFunction.reverseC);
    public static final VectorConverter dpOffsetToVector = new VectorConverter(ConversionFunction.forwardD, ConversionFunction.reverseD);

    /**
     * The remaining presets follow the same forward-reverse pairing, for suffixes E through I.
     */
    public static final VectorConverter sizeToVector = new VectorConverter(ConversionFunction.forwardE, ConversionFunction.reverseE);
    public static final VectorConverter offsetToVector = new VectorConverter(ConversionFunction.forwardF, ConversionFunction.reverseF);
    public static final VectorConverter intOffsetToVector = new VectorConverter(ConversionFunction.forwardG, ConversionFunction.reverseG);
    public static final VectorConverter intSizeToVector = new VectorConverter(ConversionFunction.forwardH, ConversionFunction.reverseH);
    public static final VectorConverter rectToVector = new VectorConverter(ConversionFunction.forwardI, ConversionFunction.reverseI);
}
