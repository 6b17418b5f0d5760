package runtime;

/** Stand-in: Compose's FloatState under another name. */
public interface FloatState {
    float getFloatValue();
}
