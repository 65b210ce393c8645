package com.viterbi.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the vendor framework's permission helper (not served by any registry): answers at
 * once when every permission is granted, else asks the system and answers with the user's choice,
 * which BaseActivity hands on through onRequestPermissionsResult.
 */
public class PermissionUtil {
    private static final int REQUEST_CODE = 0x5A5;
    private static PermissionCallback pending;

    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    public static void requestPermissions(Activity activity, boolean showDialog, boolean showSetting, String title,
                                          String message, boolean cancelable, String prompt,
                                          PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        callback.onResult(true);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionCallback callback = pending;
        pending = null;
        callback.onResult(allGranted);
    }
}
