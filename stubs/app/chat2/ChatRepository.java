// Stand-in for datatransport's Uploader, which the decompiled factory form of
// app.peng.data.DatabaseHolder builds from its parts.
package app.chat2;

import android.content.Context;

import app.peng.ids.IdGenerator;
import app.peng.local.AccountStore;
import app.peng.local.CacheStore;
import app.peng.network.NetworkMonitor;
import app.peng.store.SettingsStore;
import app.peng.util.ClockTimer;

import java.util.concurrent.Executor;

/**
 * Unlike datatransport's Uploader, which uploads stored events, this stub has no methods and only
 * keeps the nine objects it is given.
 */
public final class ChatRepository {
    public final Context context;
    public final SettingsStore backendRegistry;
    public final AccountStore eventStore;
    public final SyncRepository workScheduler;
    public final Executor executor;
    public final NetworkMonitor guard;
    public final ClockTimer clock;
    public final IdGenerator uptimeClock;
    public final CacheStore clientHealthMetricsStore;

    public ChatRepository(Context context, SettingsStore backendRegistry, AccountStore eventStore, SyncRepository workScheduler, Executor executor, NetworkMonitor guard, ClockTimer clock, IdGenerator uptimeClock, CacheStore clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
