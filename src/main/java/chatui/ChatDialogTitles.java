/*
 * Five static constants, each pairing a fixed integer key with a kind-0 TextContent that carries
 * one title text; the class is never instantiated.
 */
package chatui;

import app.attach.ui.TextContent;

/** The titles of the chat list's dialogs. */
public final class ChatDialogTitles {
    public static final Z.a_2 aboutTitle = new Z.a_2(-1904823126, new TextContent(0, "О приложении"), false);
    /**
     * Despite its name, messageTitle carries the profile-photo title.
     */
    public static final Z.a_2 messageTitle = new Z.a_2(1201664932, new TextContent(0, "Фото профиля"), false);
    /**
     * noticeTitle carries the image-cache title.
     */
    public static final Z.a_2 noticeTitle = new Z.a_2(-812346711, new TextContent(0, "Кэш изображений"), false);
    public static final Z.a_2 editTitle = new Z.a_2(427918335, new TextContent(0, "Ваше имя"), false);
    public static final Z.a_2 shareTitle = new Z.a_2(-1566020478, new TextContent(0, "Поделиться приложением"), false);

    private ChatDialogTitles() {
    }
}
