package node;

/** Stand-in: the type of ComposeUiNode.Constructor under another name. */
public interface NodeConstructor extends kotlin.jvm.functions.Function0 {
}
