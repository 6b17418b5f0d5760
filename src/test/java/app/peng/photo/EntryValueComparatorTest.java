/*
 * Sorts map entries with EntryValueComparator: values 1, 3, 1, 2 under keys a, b, c, d come out as
 * "bdac", highest value first. The two 1s keep a before c because List.sort is stable.
 */
package app.peng.photo;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class EntryValueComparatorTest {
    @Test
    public void sortsEntriesByDescendingValueKeepingTiesInOrder() {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(Arrays.asList(
                new SimpleEntry<>("a", 1), new SimpleEntry<>("b", 3), new SimpleEntry<>("c", 1), new SimpleEntry<>("d", 2)));
        entries.sort(new EntryValueComparator(0));
        StringBuilder keys = new StringBuilder();
        for (Map.Entry<String, Integer> e : entries) {
            keys.append(e.getKey());
        }
        assertEquals("bdac", keys.toString());
    }
}
