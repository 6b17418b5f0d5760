// Stand-in for the file producer of androidx.datastore's preferencesDataStore (kind 17): the
// preferences file under the app's files directory.
package B;

import android.content.Context;

import java.io.File;

public final class m_2 implements v5.a_2 {
    public final Object a;
    public final int b;
    public final Object c;

    public m_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object b() {
        return new File(((Context) a).getFilesDir(), "datastore/peng.preferences_pb");
    }
}
