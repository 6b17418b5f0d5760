package app.attach.ui;

import N.V1_2;
import N.W1_2;

import java.util.Map;

/**
 * Top app bar body. Title, navigation and actions slots are all built from the same fields.
 */
public final class TextFieldContent implements v5.e_2 {
    public final long color;
    public final Long limit;
    public final String label;
    public final app.peng.photo.PengRepo model;
    public final v5.a_2 onClick;
    public final R.W_2 textState;
    public final boolean enabled;
    public final boolean expanded;
    public final Map styles;
    public final R.W_2 errorState;

    public TextFieldContent(boolean enabled, Long limit, R.W_2 textState, Map styles, R.W_2 errorState, String label, long color, app.peng.photo.PengRepo model, boolean expanded, v5.a_2 onClick) {
        this.enabled = enabled;
        this.limit = limit;
        this.textState = textState;
        this.styles = styles;
        this.errorState = errorState;
        this.label = label;
        this.color = color;
        this.model = model;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            float barHeight = W1_2.a;
            long containerColor = k0.u_2.f;
            long contentColor = k0.u_2.g;
            V1_2 defaults = W1_2.a((N.V_2) composer.k(N.X_2.a));
            // 16L is the unspecified color value; it falls back to the defaults
            long resolvedContainer = containerColor == 16L ? defaults.a : containerColor;
            // All four content roles share one color. Each role falls back to its own default
            // separately when that color is unspecified.
            long resolvedScrolled = contentColor != 16L ? contentColor : defaults.b;
            long resolvedNavigation = contentColor != 16L ? contentColor : defaults.c;
            long resolvedTitle = contentColor != 16L ? contentColor : defaults.d;
            long resolvedActions = contentColor == 16L ? defaults.e : contentColor;
            V1_2 colors = new V1_2(resolvedContainer, resolvedScrolled, resolvedNavigation, resolvedTitle, resolvedActions);
            Z.a_2 titleContent = Z.f_2.b(1642877473, new ChatHeaderContent(this.enabled, this.limit, this.textState, this.styles, this.errorState, this.label, this.color, this.model, this.expanded), composer);
            // Navigation slot is kind 0 of ScreenSlotContent, which runs onClick.
            Z.a_2 navigationContent = Z.f_2.b(1169641823, new ScreenSlotContent(this.onClick, 0), composer);
            // The arguments map by position to (isLoading, threadId, model, title). So enabled
            // drives the loading check and limit serves as the thread id.
            Z.a_2 actionsContent = Z.f_2.b(-1031653802, new TopBarTitle(this.enabled, this.limit, this.model, this.label), composer);
            N.v_2.b(titleContent, null, navigationContent, actionsContent, 0.0f, null, colors, composer, 3462, 178);
        }
        return i5.y_2.a;
    }
}
