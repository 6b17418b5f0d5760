package pointer;

/** Stand-in: Compose's PointerEventPass under another name; the Kotlin enum implements it. */
public interface PointerPass {
}
