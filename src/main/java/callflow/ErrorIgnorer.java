/*
 * Cancellation callbacks handed to continuation.resume, one shared instance per SDP step. Every
 * kind behaves the same way: it rejects a null Throwable and otherwise returns Unit without using
 * the error.
 */
package callflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorIgnorer implements Function1 {
    public static final ErrorIgnorer ignoreErrorPlain = new ErrorIgnorer(0);
    public static final ErrorIgnorer ignoreErrorLocal = new ErrorIgnorer(1);
    public static final ErrorIgnorer ignoreErrorRemote = new ErrorIgnorer(2);
    /**
     * Only tells the three shared instances apart; the result of invoke does not depend on it.
     */
    public final int kind;

    public ErrorIgnorer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
