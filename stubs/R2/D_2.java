package R2;

import android.content.Context;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.navigation.NavGraphBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Navigation's NavHostController under its shrunk name: the back stack of entries over
 * the graph that NavHost sets. The top entry is state, so NavHost recomposes when it changes.
 * l(nav, route, options, mask) is navigate; m() is popBackStack.
 */
public class D_2 {
    public final Context context;
    private final ArrayList<k_2> backStack = new ArrayList<>();
    private final SnapshotMutableStateImpl current = new SnapshotMutableStateImpl(null, R.P_2.f);
    private NavGraphBuilder graph;

    public D_2(Context context) {
        this.context = context;
    }

    /** Sets the graph; the first one opens its start destination. */
    public final void setGraph(NavGraphBuilder graph) {
        boolean first = this.graph == null;
        this.graph = graph;
        if (first) {
            navigate(graph.getStartDestination(), null);
        }
    }

    /** navigate(route, navOptions); mask bit 2 leaves the options at their default, none. */
    public static void l(D_2 nav, String route, F_2 options, int mask) {
        nav.navigate(route, (mask & 2) != 0 ? null : options);
    }

    public final void navigate(String route, F_2 options) {
        if (graph == null) {
            throw new IllegalStateException("navigate(" + route + ") before a graph is set");
        }
        k_2 entry = graph.entryFor(route);
        if (options != null && options.d != null) {
            int index = lastIndexOf(options.d);
            if (index >= 0) {
                while (backStack.size() > (options.e ? index : index + 1)) {
                    backStack.remove(backStack.size() - 1);
                }
            }
        }
        if (options != null && options.a && !backStack.isEmpty()
                && backStack.get(backStack.size() - 1).destination == entry.destination) {
            backStack.set(backStack.size() - 1, entry);
        } else {
            backStack.add(entry);
        }
        publish();
    }

    /** Pops the top entry; true if another destination is then shown. */
    public final boolean m() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        publish();
        return !backStack.isEmpty();
    }

    /** The entry shown, read as state. */
    public final k_2 currentEntry() {
        return (k_2) current.getValue();
    }

    /** The routes of the back stack, bottom first. */
    public final List<String> backStackRoutes() {
        ArrayList<String> routes = new ArrayList<>();
        for (k_2 entry : backStack) {
            routes.add(entry.destination.getRoute());
        }
        return routes;
    }

    private int lastIndexOf(String route) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).destination.getRoute().equals(route)) {
                return i;
            }
        }
        return -1;
    }

    private void publish() {
        current.setValue(backStack.isEmpty() ? null : backStack.get(backStack.size() - 1));
    }
}
