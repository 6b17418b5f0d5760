package C0;

/** Stand-in: the type of a ComposeUiNode setter under its shrunk name. */
public interface h_2 extends kotlin.jvm.functions.Function2 {
}
