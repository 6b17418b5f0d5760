package runtime;

/** Stand-in: Compose's MutableIntState under another name (intValue read and write). */
public interface IntStateRef {
    int getIntValue();

    void setIntValue(int value);
}
