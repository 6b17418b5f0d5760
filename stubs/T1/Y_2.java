package T1;

/** Stand-in: media3's PlaybackInfo under its shrunk name: a the timeline, b the playing period (b.a its uid), e the state (1 idle, 2 buffering, 3 ready, 4 ended). */
public final class Y_2 {
    public final d0_2 a;
    public final Period b;
    public final int e;

    public Y_2(d0_2 timeline, Period period, int state) {
        this.a = timeline;
        this.b = period;
        this.e = state;
    }

    public Y_2 g(int state) {
        return new Y_2(a, b, state);
    }

    public static final class Period {
        public final Object a;

        public Period(Object uid) {
            this.a = uid;
        }
    }
}
