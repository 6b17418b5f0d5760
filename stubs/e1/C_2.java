// Stand-in for androidx.core's NotificationManagerCompat (not on Maven Central): a is cancel.
package e1;

import android.app.NotificationManager;
import android.content.Context;

public final class C_2 {
    private final NotificationManager manager;

    public C_2(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void a(int id) {
        manager.cancel(null, id);
    }
}
