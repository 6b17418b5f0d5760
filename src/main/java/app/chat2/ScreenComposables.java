/*
 * Builds every fixed menu piece once, when the class loads, through two factories: text hands a
 * string to N.U1_2.b, and icon renders an ActionIconButton for a named icon with an optional
 * content description. Each piece is a composable lambda with its own fixed integer key, shared by
 * all callers. Menu items come in pairs of a text field and an icon field, and the private
 * constructor prevents instances.
 */
package app.chat2;

import kotlin.jvm.functions.Function2;

/**
 * The chat list's fixed composable pieces: the overflow button's icon, and the text and icon of each
 * overflow menu item (edit name, change photo, about and updates, share the app, clear the image
 * cache, log out).
 */
public final class ScreenComposables {
    public static final Z.a_2 menuButtonContent = icon(-1107519311, "Filled.MoreVert", "Меню");
    public static final Z.a_2 editNameItemText = text(1350127396, "Изменить имя");
    public static final Z.a_2 editNameItemIcon = icon(-1532719707, "Filled.Edit", null);
    public static final Z.a_2 changePhotoItemText = text(-120599515, "Сменить фото");
    public static final Z.a_2 changePhotoItemIcon = icon(1712044454, "Filled.AccountCircle", null);
    public static final Z.a_2 aboutItemText = text(-1591326426, "О приложении");
    public static final Z.a_2 aboutItemIcon = icon(241317543, "Filled.Info", null);
    public static final Z.a_2 shareAppItemText = text(1232914855, "Поделиться приложением");
    public static final Z.a_2 shareAppItemIcon = icon(-1229409368, "Filled.Share", null);
    public static final Z.a_2 clearCacheItemText = text(-237832280, "Очистить кэш изображений");
    public static final Z.a_2 clearCacheItemIcon = icon(1594811561, "Filled.Delete", null);
    public static final Z.a_2 logOutItemText = text(1086525465, "Выйти");
    public static final Z.a_2 logOutItemIcon = icon(-1375797702, "AutoMirrored.Filled.ExitToApp", null);

    private ScreenComposables() {
    }

    /**
     * Each call makes a new lambda that captures key and text; the lambda never reads its changed
     * argument and passes fixed flags on instead.
     */
    static Z.a_2 text(int key, String text) {
        return new Z.a_2(key, (Function2) (composer, changed) -> {
            N.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (runtime.Composer) composer, 6, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /**
     * description may be null, as for every item icon here; only the menu button passes one.
     */
    static Z.a_2 icon(int key, String name, String description) {
        return new Z.a_2(key, (Function2) (composer, changed) -> {
            material.ActionIconButton.render(q0.e_2.placeholder(name), description, null, 0L, (runtime.Composer) composer, 48, 12);
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
