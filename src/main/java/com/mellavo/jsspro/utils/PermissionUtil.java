/*
 * Chooses which runtime permissions the camera and gallery flows ask for, and checks whether all
 * of them are held. ServicePermissionHelper first tests checkMarshMellowPermission, then passes
 * one of these arrays to verifyPermissions, and requests the set when any permission is missing.
 */
package com.mellavo.jsspro.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission sets for taking and picking pictures.
 */
public class PermissionUtil {

    /** True when the platform asks for permissions at run time (Android 6+). */
    public boolean checkMarshMellowPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** True when every permission is granted. */
    public boolean verifyPermissions(Context context, String[] permissions) {
        // An empty array grants nothing to check, so it returns true.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public String[] getCameraPermissions() {
        // From API 33, picture access is asked for through READ_MEDIA_IMAGES. Older versions need
        // the external-storage read/write pair instead.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public String[] getGalleryPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
