package com.mellavex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager with name and description texts and a submit button. With no bindable variable,
 * rebinding never refreshes these texts.
 */
public abstract class PagerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvDescr;
    @NonNull
    public final ViewPager viewpager;

    protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton submitButton, AppCompatTextView tvName, AppCompatTextView tvDescr,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.tvName = tvName;
        this.tvDescr = tvDescr;
        this.viewpager = viewpager;
    }
}
