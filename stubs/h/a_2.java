package h;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in: the activity-result contracts under their shrunk, merged name. Kind 2 is
 * RequestMultiplePermissions (String[] in, Map of permission to granted out); kind 3 is
 * RequestPermission (String in, Boolean out); kind 4 is GetContent (a MIME type in, the picked Uri
 * or null out); kind 5 is PickMultipleVisualMedia (a requests.MediaPickRequest in, the picked Uris
 * out, none when cancelled); kind 6 is TakePicture (the Uri to write the shot to in, whether it was
 * taken out). A permission request is an intent that
 * androidx.activity.ComponentActivity turns into requestPermissions; a request already granted is answered at once.
 */
public class a_2 {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    private String[] permissions(Object input) {
        return kind == 3 ? new String[] {(String) input} : (String[]) input;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 6) {
            return new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).putExtra(android.provider.MediaStore.EXTRA_OUTPUT, (android.net.Uri) input);
        }
        if (kind == 5) {
            boolean imagesOnly = ((requests.MediaPickRequest) input).mediaType == contracts.ImageOnlyType.INSTANCE;
            return new Intent(Intent.ACTION_GET_CONTENT).setType(imagesOnly ? "image/*" : "*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, imagesOnly ? new String[] {"image/*"} : new String[] {"image/*", "video/*"})
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (kind == 4) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
        }
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions(input));
    }

    /** The result without launching anything, or null when the user must be asked. */
    public Object getSynchronousResult(Context context, Object input) {
        if (kind == 4 || kind == 5 || kind == 6) {
            return null;
        }
        String[] permissions = permissions(input);
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        if (kind == 3) {
            return Boolean.TRUE;
        }
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (String permission : permissions) {
            granted.put(permission, Boolean.TRUE);
        }
        return granted;
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 6) {
            return resultCode == Activity.RESULT_OK;
        }
        if (kind == 5) {
            java.util.List<android.net.Uri> picked = new java.util.ArrayList<>();
            if (resultCode == Activity.RESULT_OK && intent != null) {
                if (intent.getClipData() != null) {
                    for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                        picked.add(intent.getClipData().getItemAt(i).getUri());
                    }
                } else if (intent.getData() != null) {
                    picked.add(intent.getData());
                }
            }
            return picked;
        }
        if (kind == 4) {
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
        Map<String, Boolean> granted = new LinkedHashMap<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            for (int i = 0; permissions != null && results != null && i < permissions.length; i++) {
                granted.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
            }
        }
        if (kind == 3) {
            return granted.containsValue(Boolean.TRUE);
        }
        return granted;
    }
}
