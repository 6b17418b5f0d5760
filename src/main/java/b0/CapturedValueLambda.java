package b0;

import i5.Unit;

import java.util.List;

import v5.Function1;

import w5.Intrinsics;
import w5.Lambda;

public final class CapturedValueLambda extends Lambda implements Function1 {
    public final int b;
    public final Object c;

    public CapturedValueLambda(int kind, Object value) {
        super(1);
        this.b = kind;
        this.c = value;
    }

    @Override
    public final Object a(Object arg) {
        // Kind 0 calls each function of the list in index order. Kind 1 tests equality with the
        // stored value. Other kinds require a Number argument and return the stored value whatever
        // the number is.
        switch (this.b) {
            case 0:
                // passes the argument to every function in the list
                int size = ((List) this.c).size();
                for (int i = 0; i < size; i++) {
                    ((Function1) ((List) this.c).get(i)).a(arg);
                }
                return Unit.a;
            case 1:
                return Boolean.valueOf(Intrinsics.a(arg, this.c));
            case 2:
                ((Number) arg).intValue();
                return this.c;
            default:
                ((Number) arg).intValue();
                return this.c;
        }
    }
}
