/*
 * Orders Map.Entry objects holding Integer values so that larger values come first. The order
 * field picks the branch that compare takes.
 */
package app.peng.photo;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    public final int order;

    public EntryValueComparator(int order) {
        this.order = order;
    }

    // Both variants sort map entries by descending value.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (order) {
            case 0:
                // Passing the second entry's value first reverses natural order. For values 5 and
                // 9, compareValues(9, 5) is greater than zero, so the entry holding 9 sorts ahead.
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
        }
    }
}
