package app.attach.ui;

public final class AspectRatioFunction implements v5.a_2 {
    public final int denominator;
    public final int numerator;

    public AspectRatioFunction(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object b() {
        // Float division: 16 and 9 give about 1.78. A zero denominator yields infinity or NaN
        // rather than an exception.
        return Float.valueOf((float) this.numerator / this.denominator);
    }
}
