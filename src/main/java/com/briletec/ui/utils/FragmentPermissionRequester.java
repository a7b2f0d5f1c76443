/*
 * Adapts PermissionHelper to a fragment: requests and rationale checks go through the fragment,
 * and results go back to the fragment's onRequestPermissionsResult with the helper's request code.
 */
package com.briletec.ui.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.collections.ArraysKt;

public final class FragmentPermissionRequester extends PermissionHelper {
    private final Fragment fragment;

    private static FragmentActivity activityOf(Fragment fragment) {
        // Throws NullPointerException when the fragment is not attached, so construct this only
        // after attachment.
        FragmentActivity activity = fragment.getActivity();
        if(activity == null) {
            throw new NullPointerException();
        }

        return activity;
    }

    @Override
    protected void requestPermissions(String[] permissionsNA) {
        this.fragment.requestPermissions(permissionsNA, this.getRequestCode());
    }

    @Override
    protected boolean shouldShowRequestPermissionRationale(String permission) {
        return this.fragment.shouldShowRequestPermissionRationale(permission);
    }

    public FragmentPermissionRequester(Fragment fragment, int requestCode) {
        super(activityOf(fragment), requestCode);
        this.fragment = fragment;
    }

    @Override
    protected void requestPermissionsResult(String[] permissions, Integer[] grantResults) {
        // Integer results are unboxed into an int array, so a null element throws.
        this.fragment.onRequestPermissionsResult(this.getRequestCode(), permissions, ArraysKt.toIntArray(grantResults));
    }
}
