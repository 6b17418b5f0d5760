// Stand-in for datatransport's WorkScheduler (a type in the decompiled Uploader factory form of
// app.peng.data.DatabaseHolder).
package app.chat2;

public interface SyncRepository {
}
