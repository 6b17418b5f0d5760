/*
 * A one-argument function whose behaviour is picked by kind: 0 calls each function in the list
 * held in value with the argument and returns Unit, 1 tests the argument for equality with value,
 * and any other kind returns value unchanged.
 */
package b0;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CapturedValueLambda extends Lambda implements v5.c_2 {
    public final int kind;
    public final Object value;

    public CapturedValueLambda(int kind, Object value) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a(Object arg) {
        switch (this.kind) {
            case 0:
                // passes the argument to every function in the list
                int size = ((List) this.value).size();
                for (int i = 0; i < size; i++) {
                    ((v5.c_2) ((List) this.value).get(i)).a(arg);
                }
                return Unit.INSTANCE;
            case 1:
                // Uses Intrinsics.areEqual, so two nulls count as equal.
                return Boolean.valueOf(Intrinsics.areEqual(arg, this.value));
            case 2:
                ((Number) arg).intValue();
                // The argument must be a Number, or the cast throws ClassCastException; its value
                // is otherwise ignored.
                return this.value;
            default:
                ((Number) arg).intValue();
                return this.value;
        }
    }
}
