package com.briletec.mvp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

// Runs func with the view's activity, unless it is finishing
fun BaseMvpView.applyToActivity(func: AppCompatActivity.() -> Unit) = ApplyExtensionsKt.applyToActivity(this, func)

// Runs func with the view as lifecycle owner, unless its activity is finishing
fun BaseMvpView.applyToLifecycleOwner(func: LifecycleOwner.() -> Unit) = ApplyExtensionsKt.applyToLifecycleOwner(this, func)
