/*
 * Tests FocusModifierComparator.INSTANCE on a small composed tree: nodes are gathered
 * breadth-first, targets are built over some of them, and the test checks their sorted order,
 * equality, and the failure when one node sits above another.
 */
package focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import C0.G_2;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.Composer;

@RunWith(RobolectricTestRunner.class)
public class FocusModifierComparatorTest {

    /**
     * Opens a Box node and gives it text, then composes content inside it so its elements become
     * children, and only then closes the node with end(true).
     */
    private static void element(Composer composer, String text, Runnable content) {
        G_2.start(composer, "Box", null).text = text;
        content.run();
        composer.end(true);
    }

    /** Composes row(first(a, b), second(c)) and returns the layout nodes, parents first. */
    private static List<G_2> tree() {
        runtime.Composer composer = new runtime.Composer();
        composer.setContent((c, changed) -> {
            Composer k = (Composer) c;
            element(k, "row", () -> {
                element(k, "first", () -> {
                    element(k, "a", () -> { });
                    element(k, "b", () -> { });
                });
                element(k, "second", () -> element(k, "c", () -> { }));
            });
            return Unit.INSTANCE;
        }, null);
        List<G_2> nodes = new ArrayList<>();
        // Breadth-first walk: taking from the front gives one level at a time, so the list is row,
        // first, second, a, b, c, and indices 3 to 5 hold a, b and c.
        ArrayList<G_2> queue = new ArrayList<>(List.of((G_2) composer.rootNodes().get(0)));
        while (!queue.isEmpty()) {
            G_2 node = queue.remove(0);
            nodes.add(node);
            queue.addAll(node.children());
        }
        return nodes;
    }

    @Test
    public void targetsSortInLayoutOrder() {
        List<G_2> nodes = tree();
        assertEquals("row first second a b c", String.join(" ", nodes.stream().map(n -> n.text).toList()));
        r_2 a = new r_2(nodes.get(3));
        r_2 b = new r_2(nodes.get(4));
        r_2 c = new r_2(nodes.get(5));
        // Built over first (index 1) and then detached; the sort below expects it after every
        // attached target.
        r_2 detached = new r_2(nodes.get(1));
        detached.detach();
        r_2[] targets = {c, detached, b, a};
        Arrays.sort(targets, FocusModifierComparator.INSTANCE);
        assertEquals(Arrays.asList(a, b, c, detached), Arrays.asList(targets));
        // Two separate targets over the same node compare as equal.
        assertEquals(0, FocusModifierComparator.INSTANCE.compare(a, new r_2(nodes.get(3))));
    }

    @Test
    public void targetAboveAnotherHasNoOrder() {
        List<G_2> nodes = tree();
        // first is an ancestor of a, so the two have no order and compare throws instead of
        // returning.
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> FocusModifierComparator.INSTANCE.compare(new r_2(nodes.get(1)), new r_2(nodes.get(3))));
        assertEquals("Could not find a common ancestor between the two FocusModifiers.", error.getMessage());
    }
}
