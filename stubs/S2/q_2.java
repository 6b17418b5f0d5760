// Stand-in for a shrunk lambda (kind 19: androidx.datastore's path producer, the produced file
// as an okio path; kind 0: navigation-compose's controller factory for the captured context).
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
        if (a == 0) {
            return new R2.D_2((android.content.Context) b);
        }
        return okio.Path.get(((File) ((kotlin.jvm.functions.Function0) b).invoke()).getAbsoluteFile());
    }
}
