package R;

import kotlin.jvm.functions.Function0;

/** Stand-in: Compose's DynamicProvidableCompositionLocal (compositionLocalOf) under its shrunk name. */
public final class x_2 extends Q0_2 {
    public x_2(P_2 policy, Function0 defaultFactory) {
        super(defaultFactory);
    }
}
