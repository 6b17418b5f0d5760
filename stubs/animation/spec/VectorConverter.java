package animation.spec;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's two-way converter between a value type and its animation vector. */
public final class VectorConverter {
    public final Function1<Object, AnimVector> convertToVector;
    public final Function1<AnimVector, Object> convertFromVector;

    @SuppressWarnings("unchecked")
    public VectorConverter(Function1<?, AnimVector> convertToVector, Function1<AnimVector, ?> convertFromVector) {
        this.convertToVector = (Function1<Object, AnimVector>) convertToVector;
        this.convertFromVector = (Function1<AnimVector, Object>) convertFromVector;
    }
}
