// Stand-in name for okio's FileSystem.SYSTEM.
package m6;

import okio.FileSystem;

public final class q_2 {
    public static final FileSystem a = FileSystem.SYSTEM;

    private q_2() {
    }
}
