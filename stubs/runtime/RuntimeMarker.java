package runtime;

/**
 * Stand-in for two runtime constants that the shrinker merged into one type: the composer's empty
 * slot marker (ComposerConstants.EMPTY) and the structural equality policy of mutableStateOf
 * (STRUCTURAL, which is R.P_2.f).
 */
public interface RuntimeMarker {
    RuntimeMarker STRUCTURAL = R.P_2.f;
}
