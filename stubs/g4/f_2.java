// Stand-in for androidx.datastore's NoOpCorruptionHandler: a file that cannot be read is an error.
package g4;

public final class f_2 {
}
