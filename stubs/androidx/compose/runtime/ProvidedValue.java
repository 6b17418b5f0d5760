package androidx.compose.runtime;

/** Stand-in for Compose's ProvidedValue: a composition local paired with the value it provides. */
public final class ProvidedValue {
    public final R.Q0_2 local;
    public final Object value;

    public ProvidedValue(R.Q0_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
