package common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import androidx.compose.ui.ModifierElement;

import app.peng.data.ChatEntity;
import app.peng.data.UserEntity;

/** Chat titles, avatar seeds, times and the avatar shown in chat rows and headers. */
public final class ChatUiHelpers {
    private static final long[] AVATAR_COLORS = {0xFFE57373L, 0xFF64B5F6L, 0xFF81C784L, 0xFFFFB74DL, 0xFFBA68C8L,
            0xFF4DB6ACL, 0xFFF06292L, 0xFF7986CBL};

    private ChatUiHelpers() {
    }

    /** The other member of a private chat, or null. */
    private static Long peerId(ChatEntity chat, long myId) {
        for (Object id : chat.getMemberIds()) {
            long member = ((Number) id).longValue();
            if (member != myId) {
                return member;
            }
        }
        return null;
    }

    /** A group's own title; for a private chat the other member's name, falling back to the chat's title. */
    public static String getChatTitle(ChatEntity chat, Map users, long myId) {
        if (!"group".equals(chat.type)) {
            Long peer = peerId(chat, myId);
            UserEntity user = peer == null ? null : (UserEntity) users.get(peer);
            if (user != null && user.name != null && !user.name.isEmpty()) {
                return user.name;
            }
        }
        return chat.title;
    }

    /** The avatar colour seed: the other member's id for a private chat, else the chat's id. */
    public static long avatarSeed(ChatEntity chat, long myId) {
        Long peer = "group".equals(chat.type) ? null : peerId(chat, myId);
        return peer != null ? peer : chat.chatId;
    }

    /** The time of day, "HH:mm". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The avatar: the picture at url, or the name's initials on a colour chosen by seedId, in a
     * circle of sizeDp (48 when defaults bit 4 is set), with a dot when online (false when bit 8 is set).
     */
    public static void drawAvatarWithLabel(String name, long seedId, float sizeDp, boolean online, String url,
            runtime.Composer composer, int changed, int defaults) {
        float size = (defaults & 4) != 0 ? 48 : sizeDp;
        boolean shownOnline = (defaults & 8) == 0 && online;
        long color = N.V_2.color(AVATAR_COLORS[(int) Math.floorMod(seedId, (long) AVATAR_COLORS.length)]);
        d0.q_2 circle = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.h(d0.n_2.a, size), color, E.e_2.a);
        C0.G_2.start(composer, null, circle);
        composer.startReplaceGroup(url != null && !url.isEmpty() ? 1 : 0);
        if (url != null && !url.isEmpty()) {
            C0.G_2 image = C0.G_2.start(composer, "Image", new ModifierElement("fillMaxSize"));
            image.value = url;
            composer.end(true);
        } else {
            N.U1_2.b(initials(name), null, k0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 0, 0, 0);
        }
        composer.end(false);
        composer.startReplaceGroup(shownOnline ? 1 : 0);
        if (shownOnline) {
            C0.G_2 dot = C0.G_2.start(composer, "Online", androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.h(d0.n_2.a, size / 4), N.V_2.color(0xFF43A047L), E.e_2.a));
            composer.end(true);
        }
        composer.end(false);
        composer.end(true);
    }

    /** The first letters of the first two words, upper case; "?" for a blank name. */
    static String initials(String name) {
        StringBuilder out = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty() && out.length() < 2) {
                out.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
            }
        }
        return out.length() == 0 ? "?" : out.toString();
    }
}
