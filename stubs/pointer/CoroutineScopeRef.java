package pointer;

/** Stand-in: Compose's PointerInputScope under another name; the Kotlin interface extends it. */
public interface CoroutineScopeRef {
}
