package uinode;

/** Stand-in: the type of ComposeUiNode.Constructor under another name. */
public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
