/*
 * Keeps a per-emoji reaction tally in SharedPreferences and offers a fixed emoji list.
 * loadReactionCounts parses the stored string into a map, and countReaction loads that map, bumps
 * one key and writes the whole string back.
 */
package app.peng.photo;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reaction emoji offered to the user, and per-key reaction counts kept in
 * SharedPreferences as "key:count" entries separated by '|'.
 */
public abstract class ReactionCounts {
    /**
     * Six emoji strings; listOf returns a read-only list.
     */
    public static final List reactionEmojis = kotlin.collections.CollectionsKt.listOf(new String[]{"\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\ude02", "\ud83d\udd25",
            "\ud83d\ude4f", "\ud83d\ude22"});

    public static Map loadReactionCounts(Context context) {
        // A missing key reads as "", which yields no valid entry and so an empty map; mode 0 keeps
        // the file private to the app.
        String string = context.getSharedPreferences("peng-reactions", 0).getString("counts", "");
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        Iterable splitWith = E5.k_2.d1(string, new char[]{'|'});
        ArrayList destination = new ArrayList();
        for (String it2 : (Iterable<String>) splitWith) {
            int i = E5.k_2.U0(it2, ':', 0, 6);
            kotlin.Pair entry = null;
            // i > 0 requires a non-empty key before the count, and an entry whose count is not an
            // integer is dropped, so "a:2|b:x|:5" loads as {a=2}.
            if (i > 0) {
                String substring = it2.substring(i + 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(substring);
                if (intOrNull != null) {
                    String substring2 = it2.substring(0, i);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    entry = new kotlin.Pair(substring2, intOrNull);
                }
            }
            if (entry != null) {
                destination.add(entry);
            }
        }
        // If a key appears twice, the later entry's count wins.
        return kotlin.collections.MapsKt.toMap(destination);
    }

    /** Adds one use of emoji to the stored counts. */
    public static void countReaction(Context context, String emoji) {
        // Copied into a LinkedHashMap so it can be changed and keeps order: existing keys stay in
        // place and a new emoji is appended.
        Map counts = new java.util.LinkedHashMap(loadReactionCounts(context));
        Integer count = (Integer) counts.get(emoji);
        counts.put(emoji, count == null ? 1 : count + 1);
        StringBuilder out = new StringBuilder();
        for (Map.Entry entry : (Iterable<Map.Entry>) counts.entrySet()) {
            // '|' goes only between entries, so {a=2} plus a new "b" is written as "a:2|b:1".
            out.append(out.length() == 0 ? "" : "|").append(entry.getKey()).append(':').append(entry.getValue());
        }
        // apply writes the new string to disk in the background.
        context.getSharedPreferences("peng-reactions", 0).edit().putString("counts", out.toString()).apply();
    }
}
