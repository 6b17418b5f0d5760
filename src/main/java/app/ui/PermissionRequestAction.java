/*
 * Click handler that starts the captured launcher. Variants 0 and 1 both request the camera and
 * audio-recording permissions together, and any other variant launches a media pick limited to
 * images.
 */
package app.ui;

import activityresult.ResultLauncher;

import contracts.ImageOnlyType;

import kotlin.Unit;

import requests.MediaPickRequest;

import functions.Action;

public final class PermissionRequestAction implements Action {
    public final int $variant;
    public final ResultLauncher $launcher;

    /**
     * Depending on $variant, the launcher receives either a String array or a MediaPickRequest, so
     * it must be registered for the input the chosen variant passes.
     */
    public PermissionRequestAction(ResultLauncher launcher, int i) {
        this.$variant = i;
        this.$launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                return Unit.INSTANCE;
            case 1:
                this.$launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                return Unit.INSTANCE;
            default:
                ImageOnlyType action = ImageOnlyType.INSTANCE;
                MediaPickRequest request = new MediaPickRequest();
                request.mediaType = action;
                this.$launcher.launch(request);
                return Unit.INSTANCE;
        }
    }
}
