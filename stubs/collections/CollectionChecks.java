package collections;

/** Bridge: Kotlin's throwIndexOverflow under another name (see {@link app.compose.util.Exceptions}). */
public final class CollectionChecks extends app.compose.util.Exceptions {
}
