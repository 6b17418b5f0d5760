/*
 * Checks that PermissionRequestAction asks for camera and microphone together, through the
 * launcher obtained while the ComposeView composes. Once both are granted, a later action answers
 * again without a new request.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import D0.ComposeView;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestActionTest {

    @Test
    public void aCallAsksForCameraAndMicrophoneUntilBothAreGranted() {
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // One-element arrays let the lambdas below hand back values the test reads later, since
        // Java lambdas can only capture effectively final locals.
        Object[] answer = {null};
        e.f_2[] launcher = {null};
        // The test relies on the content being composed before the next statement, so launcher[0]
        // is already set when the first action runs.
        view.setContent(new Z.a_2(1, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            launcher[0] = m4.a_2.l0(new h.a_2(2), (v5.c_2) result -> answer[0] = result, (runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }, true));

        new PermissionRequestAction(launcher[0], 0).invoke();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        assertArrayEquals(both, request.requestedPermissions);
        // The first grant result is GRANTED and the second DENIED, so the callback must get a map
        // with true for the camera and false for the microphone.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Map.of(both[0], true, both[1], false), answer[0]);

        // once both are granted, the answer comes without asking
        shadowOf(activity.getApplication()).grantPermissions(both);
        // After both permissions are granted, a second action runs with 1 as its argument.
        // assertSame shows that no new permission request was made, and the answer arrives once
        // the main looper idles.
        new PermissionRequestAction(launcher[0], 1).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(Map.of(both[0], true, both[1], true), answer[0]);
    }
}
