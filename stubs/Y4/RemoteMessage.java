// Stand-in for Firebase Cloud Messaging's RemoteMessage (not on Maven Central): the message's
// extras (a) and the data map made from them on first read (b), under their shrunk names.
package Y4;

import android.os.Bundle;

import p.G_2;

public final class RemoteMessage {
    public final Bundle a;
    public G_2 b;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }
}
