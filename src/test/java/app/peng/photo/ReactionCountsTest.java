/*
 * Writes a raw counts string into the peng-reactions preferences and checks that
 * ReactionCounts.loadReactionCounts returns only its well-formed entries.
 */
package app.peng.photo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReactionCountsTest {
    @Test
    public void storedCountsLoadAndMalformedEntriesAreDropped() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("peng-reactions", 0).edit()
                .putString("counts", "\ud83d\udc4d:7|broken|x:many|:3|\ud83d\udd25:2").commit();
        Map<String, Integer> expected = new LinkedHashMap<>();
        expected.put("\ud83d\udc4d", 7);
        expected.put("\ud83d\udd25", 2);
        assertEquals(expected, ReactionCounts.loadReactionCounts(context));
    }
}
