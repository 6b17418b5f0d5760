package runtime;

/** Stand-in: Compose's MutableFloatState under another name. */
public interface MutableFloatStateRef {
    float getFloatValue();
}
