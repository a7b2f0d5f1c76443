package com.mellavex.android.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.controls.SmartIdView;

/**
 * Pairs a SmartIdView with a SurfaceView. Both references are final and set once here.
 */
public abstract class SmartIdBinding extends ViewDataBinding {
    @NonNull
    public final SmartIdView smartIdView;
    @NonNull
    public final SurfaceView surface;

    protected SmartIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartIdView smartIdView, SurfaceView surface) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartIdView = smartIdView;
        this.surface = surface;
    }
}
