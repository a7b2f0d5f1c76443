/*
 * Requests permissions through ActivityCompat; results reach the activity's
 * onRequestPermissionsResult with requestCode.
 */
package com.briletec.ui.utils;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionsKt {
    public static final void requestPermissionsCompat(Activity activity, String[] permissionsNA, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissionsNA, requestCode);
    }
}
