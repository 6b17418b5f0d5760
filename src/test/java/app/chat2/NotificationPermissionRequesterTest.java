/*
 * Sets up a real activity that hosts a Compose view and captures into launcher what the
 * composition builds. It then runs NotificationPermissionRequester with that object to completion.
 * Finally it reads the activity's last permission request through Robolectric's shadow and expects
 * exactly POST_NOTIFICATIONS.
 */
package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import D0.ComposeView;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionRequesterTest {
    @Test
    public void theStartAsksForNotifications() {
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // A one-element array lets the composition lambda hand its result out, since a Java lambda
        // can only capture effectively final locals.
        e.f_2[] launcher = {null};
        view.setContent(new Z.a_2(1, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            launcher[0] = m4.a_2.l0(new h.a_2(3), (v5.c_2) granted -> null, (runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }, true));

        H5.D_2.x(EmptyCoroutineContext.INSTANCE, new NotificationPermissionRequester(launcher[0], null));

        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
