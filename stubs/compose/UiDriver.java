package compose;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.SemanticsElement;
import androidx.compose.ui.draw.PainterElement;

import java.util.ArrayList;
import java.util.List;

import C0.G_2;
import D0.ComposeView;

/**
 * Stand-in driver for the Compose stand-in: reads the screen that the ComposeViews under a root
 * view show, as text, and acts on it (click, type, pick a menu item, go back). After each action it
 * runs idle, which a test points at the main looper so that effects and recomposition catch up.
 */
public final class UiDriver {
    private final View root;
    private final Runnable idle;
    private final Activity activity;

    public UiDriver(View root, Runnable idle) {
        this(root, idle, null);
    }

    public UiDriver(Activity activity, Runnable idle) {
        this(activity.getWindow().getDecorView(), idle, activity);
    }

    private UiDriver(View root, Runnable idle, Activity activity) {
        this.root = root;
        this.idle = idle;
        this.activity = activity;
        idle.run();
    }

    /** The screen as text: one line a shown element, indented by depth. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        for (G_2 node : roots()) {
            print(node, 0, out);
        }
        return out.toString();
    }

    /** The first element showing label as its text, description or value (an icon shows its name), or null. */
    public G_2 find(String label) {
        for (G_2 node : roots()) {
            G_2 found = find(node, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the element showing label, or the nearest clickable element around it. */
    public void click(String label) {
        G_2 node = require(label);
        for (G_2 n = node; n != null; n = n.s()) {
            ClickableElement clickable = clickable(n);
            if (n.onClick != null || clickable != null) {
                if (!n.enabled || (clickable != null && !clickable.getEnabled())) {
                    throw new AssertionError("disabled: " + label + "\n" + screen());
                }
                if (n.onClick != null) {
                    n.onClick.invoke();
                } else {
                    clickable.getOnClick().invoke();
                }
                idle.run();
                return;
            }
        }
        throw new AssertionError("nothing to click at: " + label + "\n" + screen());
    }

    /** Picks an item of an open menu. */
    public void pick(String item) {
        click(item);
    }

    /** Types text into the field showing label (its label, placeholder or value). */
    public void type(String label, String text) {
        G_2 node = null;
        for (G_2 root : roots()) {
            node = node != null ? node : field(root, label);
        }
        node = node != null ? node : require(label);
        for (G_2 n = node; n != null; n = n.s()) {
            if (n.onValueChange != null) {
                n.onValueChange.invoke(text);
                idle.run();
                return;
            }
        }
        throw new AssertionError("no field at: " + label + "\n" + screen());
    }

    /** Scrolls the list holding the element showing label so that the row at index comes first. */
    public void scroll(String label, int index) {
        for (G_2 n = require(label); n != null; n = n.s()) {
            if ("List".equals(n.kind) && n.onValueChange != null) {
                n.onValueChange.invoke(index);
                idle.run();
                return;
            }
        }
        throw new AssertionError("no list at: " + label + "\n" + screen());
    }

    /** Back: dismisses the topmost dialog or menu, else the activity handles it. */
    public void back() {
        G_2 top = null;
        for (G_2 node : roots()) {
            top = lastDismissable(node, top);
        }
        if (top != null) {
            top.onDismiss.invoke();
        } else {
            android.content.Context context = activity != null ? activity : root.getContext();
            while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        }
        idle.run();
    }

    private G_2 require(String label) {
        G_2 node = find(label);
        if (node == null) {
            throw new AssertionError("not on screen: " + label + "\n" + screen());
        }
        return node;
    }

    private List<G_2> roots() {
        ArrayList<G_2> nodes = new ArrayList<>();
        collectViews(root, nodes);
        return nodes;
    }

    private static void collectViews(View view, List<G_2> nodes) {
        if (view instanceof ComposeView) {
            for (Object node : ((ComposeView) view).getComposer().rootNodes()) {
                nodes.add((G_2) node);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), nodes);
            }
        }
    }

    private static G_2 find(G_2 node, String label) {
        if (label.equals(node.text) || label.equals(description(node)) || (node.value != null && label.equals(String.valueOf(node.value)))) {
            return node;
        }
        for (G_2 child : node.children()) {
            G_2 found = find(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static G_2 field(G_2 node, String value) {
        if (node.onValueChange != null && value.equals(node.value)) {
            return node;
        }
        for (G_2 child : node.children()) {
            G_2 found = field(child, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static G_2 lastDismissable(G_2 node, G_2 last) {
        if (node.onDismiss != null) {
            last = node;
        }
        for (G_2 child : node.children()) {
            last = lastDismissable(child, last);
        }
        return last;
    }

    private static String description(G_2 node) {
        if (node.description != null) {
            return node.description;
        }
        if (node.modifier instanceof Modifier) {
            return ((Modifier) node.modifier).foldIn(null, (found, element) ->
                    element instanceof SemanticsElement ? ((SemanticsElement) element).getContentDescription() : found);
        }
        return null;
    }

    private static ClickableElement clickable(G_2 node) {
        if (node.modifier instanceof Modifier) {
            return ((Modifier) node.modifier).foldIn(null, (found, element) ->
                    element instanceof ClickableElement ? (ClickableElement) element : found);
        }
        return null;
    }

    private static void print(G_2 node, int depth, StringBuilder out) {
        String description = description(node);
        boolean clickable = node.onClick != null || clickable(node) != null;
        boolean painted = node.modifier instanceof Modifier && ((Modifier) node.modifier).foldIn(false, (found, element) ->
                found || element instanceof PainterElement);
        boolean shown = node.kind != null || description != null || clickable || painted;
        if (shown) {
            out.append("  ".repeat(depth)).append(node.kind != null ? node.kind : painted ? "Image" : "Box");
            if (node.text != null) {
                out.append(" \"").append(node.text).append('"');
            }
            if (description != null) {
                out.append(" [").append(description).append(']');
            }
            if (node.value != null) {
                out.append(" = ").append(node.value);
            }
            if (clickable) {
                out.append(" (click)");
            }
            if (!node.enabled) {
                out.append(" (disabled)");
            }
            out.append('\n');
        }
        for (G_2 child : node.children()) {
            print(child, shown ? depth + 1 : depth, out);
        }
    }
}
