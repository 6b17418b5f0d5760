package animation.spec;

/** Stand-in for Compose's animation spec: turned into a vector spec through a converter. */
public interface VectorConvertibleSpec {
    VectorizedAnimationSpec vectorize(VectorConverter converter);
}
