package util;

import common.ChatUiHelpers;

/** The avatar with its label under the name the call screen uses (ChatUiHelpers.drawAvatarWithLabel). */
public final class AvatarViews {
    private AvatarViews() {
    }

    public static void drawAvatarWithLabel(String name, long seedId, float sizeDp, boolean online, String url,
            runtime.Composer composer, int changed, int defaults) {
        ChatUiHelpers.drawAvatarWithLabel(name, seedId, sizeDp, online, url, composer, changed, defaults);
    }
}
