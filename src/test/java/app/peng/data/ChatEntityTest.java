/*
 * getMemberIds parses the comma list, dropping non-numbers and empty parts but keeping order and
 * duplicates: "12,abc,7,,12" gives 12, 7, 12.
 */
package app.peng.data;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ChatEntityTest {
    @Test
    public void memberIdsKeepOnlyNumbersInOrder() {
        ChatEntity chat = new ChatEntity(1L, "group", "Family", "", "12,abc,7,,12", "", 0L, 0L, 0L, 0L, 0L);
        assertEquals(Arrays.asList(12L, 7L, 12L), chat.getMemberIds());
    }
}
