package C0;

/** Stand-in: the type of ComposeUiNode.Constructor under its shrunk name. */
public interface i_2 extends kotlin.jvm.functions.Function0 {
}
