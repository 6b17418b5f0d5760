// Stand-in for androidx.core's NotificationCompat.Builder (not on Maven Central): the members the
// code uses, building on android.app.Notification.Builder.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public String category;
    public PendingIntent contentIntent;
    private final Notification.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    /** Long texts are cut to 5120 characters, as the library does. */
    public static CharSequence limitText(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    @SuppressWarnings("deprecation")
    public void addAction(int icon, CharSequence actionTitle, PendingIntent intent) {
        builder.addAction(new Notification.Action.Builder(icon, actionTitle, intent).build());
    }

    public Notification build() {
        // Title and text are not cut here, and of notification only icon and flags are used; the
        // library cuts both and copies more fields.
        Notification built = builder.setSmallIcon(notification.icon).setContentTitle(title).setContentText(text)
                .setCategory(category).setContentIntent(contentIntent).build();
        built.flags |= notification.flags;
        return built;
    }
}
