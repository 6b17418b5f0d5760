package C0;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.Composer;

/**
 * Stand-in for Compose's LayoutNode: one node of the tree that composition emits. It lays out and
 * draws nothing; it records what a user sees (kind, text, description, value, enabled) and what a
 * user can do (onClick, onValueChange, onDismiss), for the driver (compose.UiDriver).
 */
public final class G_2 {
    /** The node group that holds this node; its child groups hold the children. */
    public Composer.Group group;
    G_2 parent;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    public Object modifier;
    /** What the element is: Text, Button, TextField, Dialog...; null for a plain layout. */
    public String kind;
    public String text;
    public String description;
    public Object value;
    public boolean enabled = true;
    public Function0 onClick;
    public Function1 onValueChange;
    public Function0 onDismiss;
    /** The Android view that an AndroidView node hosts. */
    public android.view.View view;

    /** The nodes right below this one. */
    public List<G_2> children() {
        ArrayList<Object> out = new ArrayList<>();
        if (group != null) {
            group.collectNodes(out);
        }
        ArrayList<G_2> nodes = new ArrayList<>();
        for (Object node : out) {
            ((G_2) node).parent = this;
            nodes.add((G_2) node);
        }
        return nodes;
    }

    /** Starts a node group for an element; the caller composes its content and ends it with end(true). */
    public static G_2 start(Composer composer, String kind, Object modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(j.b);
        } else {
            composer.useNode();
        }
        G_2 node = (G_2) composer.currentNode();
        node.group = composer.currentGroup();
        node.kind = kind;
        node.modifier = modifier;
        node.text = null;
        node.description = null;
        node.value = null;
        node.enabled = true;
        node.onClick = null;
        node.onValueChange = null;
        node.onDismiss = null;
        node.view = null;
        return node;
    }

    /** The node holding this one. */
    public G_2 s() {
        return parent;
    }

    /** The place order: the index among the parent's children; a root's is 0. */
    public int t() {
        return parent == null ? 0 : parent.children().indexOf(this);
    }
}
