package animation.spec;

/**
 * Shared converters built once at class load and reused by every spec that reads them. Each pairs
 * a forward function with the reverse of the same letter, and those pairs must stay matched.
 */
public abstract class ConverterPresets {

    public static final VectorConverter twoDimConverterA = new VectorConverter(ConversionFunction.forwardA, ConversionFunction.reverseA);
    public static final VectorConverter twoDimConverterB = new VectorConverter(ConversionFunction.forwardB, ConversionFunction.reverseB);
    public static final VectorConverter twoDimConverterC = new VectorConverter(ConversionFunction.forwardC, ConversionFunction.reverseC);
    public static final VectorConverter twoDimConverterD = new VectorConverter(ConversionFunction.forwardD, ConversionFunction.reverseD);

    public static final VectorConverter twoDimConverterE = new VectorConverter(ConversionFunction.forwardE, ConversionFunction.reverseE);
    public static final VectorConverter twoDimConverterF = new VectorConverter(ConversionFunction.forwardF, ConversionFunction.reverseF);
    public static final VectorConverter twoDimConverterG = new VectorConverter(ConversionFunction.forwardG, ConversionFunction.reverseG);
    public static final VectorConverter twoDimConverterH = new VectorConverter(ConversionFunction.forwardH, ConversionFunction.reverseH);
    public static final VectorConverter twoDimConverterI = new VectorConverter(ConversionFunction.forwardI, ConversionFunction.reverseI);
}
