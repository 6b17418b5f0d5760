package d0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Stand-in: the empty Modifier (Modifier.Companion) under its shrunk name. */
public class n_2 implements q_2, ui.Modifier, ui.UiModifier, ui.ModifierChain {
    public static final n_2 a = new n_2();

    protected n_2() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }
}
