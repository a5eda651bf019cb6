package com.mellavo.jsspro.utils;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Opens the customer-service page after asking for the camera/picture permissions its upload
 * button needs. The page opens whether or not they are granted.
 */
public class ServicePermissionHelper {
    public static final int REQUEST_CODE_SERVICE = 0x5e7;
    private static final String WEB_ACTIVITY = "com.mellavo.jsspro.activities.common.WebX5Activity";

    private final PermissionUtil permissionUtil = new PermissionUtil();

    public void checkPermissionAndNavigate(Fragment fragment, String url) {
        Context context = fragment.getContext();
        if (context == null) return;
        String[] permissions = permissionUtil.getCameraPermissions();
        if (!permissionUtil.checkMarshMellowPermission() || permissionUtil.verifyPermissions(context, permissions)) {
            open(context, url);
        } else {
            fragment.requestPermissions(permissions, REQUEST_CODE_SERVICE);
        }
    }

    /** Returns true when the result belongs to this helper's request (and the page was opened). */
    public boolean handlePermissionResult(int requestCode, int[] grantResults, Context context, String url) {
        if (requestCode != REQUEST_CODE_SERVICE) return false;
        open(context, url);
        return true;
    }

    private void open(Context context, String url) {
        Intent intent = new Intent().setClassName(context, WEB_ACTIVITY).putExtra("url", url);
        context.startActivity(intent);
    }
}
