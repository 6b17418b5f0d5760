package animation.spec;

/** Stand-in for Compose's finite vectorized animation spec. */
public interface FiniteVectorSpec extends VectorizedAnimationSpec {
    @Override
    default boolean isInfinite() {
        return false;
    }
}
