/*
 * Runs a callback against an MVP view's host only while that host is still running. An activity
 * view counts only if it is not finishing. A fragment view is resolved through getActivity(), and
 * the call is skipped when there is no activity or it is finishing. A view that is neither is
 * ignored. applyToActivity hands func the AppCompatActivity, while applyToLifecycleOwner hands it
 * the view itself.
 */
package com.briletec.mvp;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyExtensionsKt {
    public static final void applyToActivity(BaseMvpView view, Function1<? super AppCompatActivity, Unit> func) {
        Intrinsics.checkNotNullParameter(view, "$this$applyToActivity");
        Intrinsics.checkNotNullParameter(func, "func");
        AppCompatActivity appCompatActivity = null;
        if (!(view instanceof AppCompatActivity)) {
            if (!(view instanceof Fragment)) {
                return;
            }
            FragmentActivity activity = ((Fragment) view).getActivity();
            // A host activity that is not an AppCompatActivity is treated like a missing one, so
            // the callback is skipped.
            if (!(activity instanceof AppCompatActivity)) {
                activity = null;
            }
            appCompatActivity = (AppCompatActivity) activity;
            if (appCompatActivity == null || appCompatActivity.isFinishing()) {
                return;
            }
        } else if (((AppCompatActivity) view).isFinishing()) {
            return;
        } else {
            appCompatActivity = (AppCompatActivity) view;
        }
        // For a fragment view, func receives the host activity, not the fragment.
        func.invoke(appCompatActivity);
    }

    public static final void applyToLifecycleOwner(BaseMvpView view, Function1<? super LifecycleOwner, Unit> func) {
        Intrinsics.checkNotNullParameter(view, "$this$applyToLifecycleOwner");
        Intrinsics.checkNotNullParameter(func, "func");
        if (!(view instanceof AppCompatActivity)) {
            if (!(view instanceof Fragment)) {
                return;
            }
            // Any Activity is enough here, because the activity is only checked and the fragment
            // itself is what func receives.
            Activity activity = ((Fragment) view).getActivity();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
        } else if (((AppCompatActivity) view).isFinishing()) {
            return;
        }
        ((Function1) func).invoke(view);
    }
}
