package runtime;

/** Stand-in: Compose's IntState under another name. */
public interface IntStateRef {
    int getIntValue();
}
