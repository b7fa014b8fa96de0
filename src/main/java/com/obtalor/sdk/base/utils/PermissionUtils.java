/*
 * Finds the permissions the app declares in its manifest that are dangerous and not yet granted.
 * It then asks for all of them in one system request, or calls back right away when none are
 * missing. The request's outcome arrives in the Activity's onRequestPermissionsResult with
 * CODE_MULTI_PERMISSION, not through PermissionGrant.
 */
package com.obtalor.sdk.base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.obtalor.sdk.base.GLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请Manifest中声明、尚未授予的危险权限
 */
public class PermissionUtils {
    public static final int CODE_MULTI_PERMISSION = 100;

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    public static void requestMultiPermissions(Activity activity, PermissionGrant grant) {
        List<String> missing = new ArrayList<String>();
        PackageManager manager = activity.getPackageManager();
        // Starts as an empty array, so a failed package lookup leads to the granted callback
        // instead of a crash.
        String[] requested = new String[0];
        try {
            requested = manager.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            GLog.i("requestMultiPermissions " + e);
        }
        for (String permission : requested) {
            try {
                PermissionInfo info = manager.getPermissionInfo(permission, 0);
                // Masking with PROTECTION_MASK_BASE drops the flag bits, so only the base level is
                // compared. Normal and signature permissions are never requested.
                if ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS
                        && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            } catch (PackageManager.NameNotFoundException e) {
                GLog.i("unknown permission " + permission);
            }
        }
        // grant is called, synchronously, only when nothing is missing.
        if (missing.isEmpty()) {
            grant.onPermissionGranted(CODE_MULTI_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), CODE_MULTI_PERMISSION);
        }
    }
}
