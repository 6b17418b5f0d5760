// Stand-in for datatransport's WallTimeClock.
package app.peng.util;

public final class ClockTimer {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
