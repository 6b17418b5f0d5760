/*
 * Draws the chat screen's top app bar through N.v_2.b. It first resolves a five-color set, then
 * builds the title slot from ChatHeaderContent, the navigation slot from ScreenSlotContent and the
 * actions slot from TopBarActions, handing each the constructor fields it needs. Nothing is drawn
 * when the skip check succeeds.
 */
package app.attach.ui;

import N.V1_2;
import N.W1_2;

import java.util.Map;

public final class ChatTopBarContent implements v5.e_2 {
    public final long chatId;
    public final Long peerId;
    public final String title;
    public final app.peng.photo.PengRepo repository;
    public final v5.a_2 onBack;
    public final R.W_2 chatState;
    public final boolean isGroup;
    public final boolean isOnline;
    public final Map users;
    public final R.W_2 groupInfoState;

    public ChatTopBarContent(boolean isGroup, Long peerId, R.W_2 chatState, Map users, R.W_2 groupInfoState, String title, long chatId, app.peng.photo.PengRepo repository, boolean isOnline, v5.a_2 onBack) {
        this.isGroup = isGroup;
        this.peerId = peerId;
        this.chatState = chatState;
        this.users = users;
        this.groupInfoState = groupInfoState;
        this.title = title;
        this.chatId = chatId;
        this.repository = repository;
        this.isOnline = isOnline;
        this.onBack = onBack;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        // When the bits masked by 3 equal 2, no input changed, and L skips the body if the
        // composer allows it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            float barHeight = W1_2.a;
            long containerColor = k0.u_2.f;
            long contentColor = k0.u_2.g;
            V1_2 defaults = W1_2.a((N.V_2) composer.k(N.X_2.a));
            // 16L is the unspecified color value; it falls back to the defaults
            long resolvedContainer = containerColor == 16L ? defaults.a : containerColor;
            // The scrolled, navigation, title and action colors all come from contentColor unless
            // it is 16; in that case each one takes its own default field, b through e.
            long resolvedScrolled = contentColor != 16L ? contentColor : defaults.b;
            long resolvedNavigation = contentColor != 16L ? contentColor : defaults.c;
            long resolvedTitle = contentColor != 16L ? contentColor : defaults.d;
            long resolvedActions = contentColor == 16L ? defaults.e : contentColor;
            V1_2 colors = new V1_2(resolvedContainer, resolvedScrolled, resolvedNavigation, resolvedTitle, resolvedActions);
            // The header receives every field except onBack, which only the navigation slot uses.
            Z.a_2 titleContent = Z.f_2.b(1642877473, new ChatHeaderContent(this.isGroup, this.peerId, this.chatState, this.users, this.groupInfoState, this.title, this.chatId, this.repository, this.isOnline), composer);
            // Navigation slot is kind 0 of ScreenSlotContent, which runs onBack.
            Z.a_2 navigationContent = Z.f_2.b(1169641823, new ScreenSlotContent(this.onBack, 0), composer);
            // The actions slot needs only isGroup, peerId, repository and title; chatState, users
            // and groupInfoState go to the header alone.
            Z.a_2 actionsContent = Z.f_2.b(-1031653802, new TopBarActions(this.isGroup, this.peerId, this.repository, this.title), composer);
            N.v_2.b(titleContent, null, navigationContent, actionsContent, 0.0f, null, colors, composer, 3462, 178);
        }
        return kotlin.Unit.INSTANCE;
    }
}
