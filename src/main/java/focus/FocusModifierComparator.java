/*
 * Orders two r_2 focus targets. Targets that pass d_2.t come before those that do not. When both
 * pass, the chain of each f_2.v node is collected by following s(), and the first differing
 * entries are compared by their t() values. The same node for both gives 0, and chains with no
 * difference within the shorter length throw.
 */
package focus;

import C0.G_2;
import C0.f_2;

import focus.d_2;
import focus.r_2;

import java.util.Arrays;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class FocusModifierComparator implements Comparator {
    /**
     * Single shared instance; the comparator keeps no state between calls.
     */
    public static final FocusModifierComparator INSTANCE = new FocusModifierComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        r_2 focusTarget = (r_2) obj;
        r_2 focusTarget2 = (r_2) obj2;
        // Both targets must pass d_2.t for the chain comparison; otherwise only which of them
        // passes decides the result.
        if (d_2.t(focusTarget) && d_2.t(focusTarget2)) {
            G_2 node = f_2.v(focusTarget);
            G_2 node2 = f_2.v(focusTarget2);
            if (!Intrinsics.areEqual(node, node2)) {
                // Each path is built root first by prepending every ancestor.
                Object[] path = new G_2[16];
                int size = 0;
                // Follows s() until it returns null. When the array is full it grows to at least
                // twice its length, so 16 slots become 32 when the 17th node is added.
                for (; node != null; node = node.s()) {
                    int newSize = size + 1;
                    if (path.length < newSize) {
                        path = Arrays.copyOf(path, Math.max(newSize, path.length * 2));
                    }
                    if (size != 0) {
                        j5.m_2.q(0 + 1, 0, size, path, path);
                    }
                    path[0] = node;
                    size++;
                }
                Object[] path2 = new G_2[16];
                int size2 = 0;
                for (; node2 != null; node2 = node2.s()) {
                    int newSize = size2 + 1;
                    if (path2.length < newSize) {
                        path2 = Arrays.copyOf(path2, Math.max(newSize, path2.length * 2));
                    }
                    if (size2 != 0) {
                        j5.m_2.q(0 + 1, 0, size2, path2, path2);
                    }
                    path2[0] = node2;
                    size2++;
                }
                // Checks indexes 0 up to the shorter size minus one. For example, sizes 3 and 5
                // check indexes 0 to 2, and if those three entries match, nothing differs and the
                // exception below is thrown.
                int min = Math.min(size - 1, size2 - 1);
                for (int i = 0; i <= min; i++) {
                    if (!Intrinsics.areEqual(path[i], path2[i])) {
                        // The first mismatching pair decides the order through Intrinsics.compare
                        // of their t() values, which gives -1, 0 or 1.
                        return Intrinsics.compare(((G_2) path[i]).t(), ((G_2) path2[i]).t());
                    }
                }
                throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
            }
            // Both targets resolve to the same node, so they count as equal.
            return 0;
        } else if (d_2.t(focusTarget)) {
            // Only the first target passes d_2.t, so it sorts first; if neither passes, the result
            // is 0.
            return -1;
        } else {
            if (d_2.t(focusTarget2)) {
                return 1;
            }
            return 0;
        }
    }
}
