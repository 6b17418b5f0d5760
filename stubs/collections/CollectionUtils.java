package collections;

/** Bridge: Kotlin's throwIndexOverflow under another name (see {@link app.compose.util.Exceptions}). */
public final class CollectionUtils extends app.compose.util.Exceptions {
}
