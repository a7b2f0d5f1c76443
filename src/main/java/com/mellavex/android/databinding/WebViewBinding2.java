/*
 * Holds the app bar, content container, toolbar and WebView of a web page layout as final fields.
 * It has no bindable variable, so loading a page and setting a title are done on these views by
 * the caller.
 */
package com.mellavex.android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebViewBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout contentLayout, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
