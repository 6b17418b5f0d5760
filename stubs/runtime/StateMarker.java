package runtime;

/** Stand-in: the type of structuralEqualityPolicy() under another name (R.P_2.f is the policy). */
public interface StateMarker extends RuntimeMarker {
    StateMarker structuralPolicy = R.P_2.f;
}
