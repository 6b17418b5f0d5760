// Stand-in for androidx.datastore's NoOpCorruptionHandler: a file that cannot be read is an error.
package androidx.datastore.core.handlers;

public final class NoOpCorruptionHandler {
}
