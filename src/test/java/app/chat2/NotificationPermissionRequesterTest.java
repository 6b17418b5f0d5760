package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import D0.ComposeView;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionRequesterTest {

    @Test
    public void theChatListAsksToPostNotifications() {
        d.n_2 activity = Robolectric.buildActivity(d.n_2.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        Object[] answer = {null};
        e.f_2[] launcher = {null};
        view.setContent(new Z.a_2(1, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            launcher[0] = launchers.CursorUtil.rememberLauncher(new contracts.ResultContract(3),
                    (v5.c_2) result -> answer[0] = result, (runtime.Composer) composer, 48);
            return kotlin.Unit.INSTANCE;
        }, true));

        new NotificationPermissionRequester(launcher[0], null).i(GlobalScope.INSTANCE, null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(false, answer[0]);
    }
}
