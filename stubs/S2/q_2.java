// Stand-in for a shrunk lambda (kind 19: androidx.datastore's path producer, the produced file
// as an okio path).
package S2;

import java.io.File;

public final class q_2 implements v5.a_2 {
    public final int a;
    public final Object b;

    public q_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object b() {
        return okio.Path.get(((File) ((kotlin.jvm.functions.Function0) b).invoke()).getAbsoluteFile());
    }
}
