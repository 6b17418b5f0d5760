package app.attach.ui;

/** An upload's progress for the progress bar: done over total. */
public final class ProgressFraction implements v5.a_2 {
    public final int denominator;
    public final int numerator;

    public ProgressFraction(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object b() {
        // Float division: 3 of 4 gives 0.75. A zero denominator yields infinity or NaN
        // rather than an exception.
        return Float.valueOf((float) this.numerator / this.denominator);
    }
}
