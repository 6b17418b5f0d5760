package animation.spec;

/** Stand-in for Compose's duration-based animation spec: vectorizes to a delay plus a duration. */
public interface DurationBasedSpec extends VectorConvertibleSpec {
    @Override
    DurationSpec vectorize(VectorConverter converter);
}
