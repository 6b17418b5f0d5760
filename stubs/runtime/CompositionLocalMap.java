package runtime;

import androidx.compose.runtime.ProvidedValue;

import java.util.HashMap;

/**
 * Stand-in for Compose's PersistentCompositionLocalMap: the composition locals in force, an
 * immutable map from local to value. R.h0_2, LocalsMap and LocalMap are the same map.
 */
public final class CompositionLocalMap implements R.h0_2, LocalsMap, LocalMap {
    static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final HashMap<R.Q0_2, Object> values;

    private CompositionLocalMap(HashMap<R.Q0_2, Object> values) {
        this.values = values;
    }

    CompositionLocalMap plus(ProvidedValue[] provided) {
        HashMap<R.Q0_2, Object> next = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            next.put(value.local, value.value);
        }
        return new CompositionLocalMap(next);
    }

    /** The value provided for local, or its default. */
    public Object get(R.Q0_2 local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && ((CompositionLocalMap) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
