// Stand-in for datatransport's UptimeClock.
package app.peng.ids;

public final class IdGenerator {
    public long getTime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
