package R;

import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in: Compose's ProvidableCompositionLocal under its shrunk name. A composer's consume reads
 * it; a(value) pairs it with a value for CompositionLocalProvider.
 */
public class Q0_2 {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    public Q0_2(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value seen where no provider gives one. */
    public final synchronized Object defaultValue() {
        if (!hasDefault) {
            if (defaultFactory == null) {
                throw new IllegalStateException("CompositionLocal not present");
            }
            defaultValue = defaultFactory.invoke();
            hasDefault = true;
        }
        return defaultValue;
    }

    public final ProvidedValue a(Object value) {
        return new ProvidedValue(this, value);
    }
}
