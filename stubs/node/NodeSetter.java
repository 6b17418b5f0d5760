package node;

/** Stand-in: the type of a ComposeUiNode setter under another name. */
public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
