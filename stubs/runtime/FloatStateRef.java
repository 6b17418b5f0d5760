package runtime;

/** Stand-in: Compose's FloatState under another name. */
public interface FloatStateRef {
    float floatValue();
}
