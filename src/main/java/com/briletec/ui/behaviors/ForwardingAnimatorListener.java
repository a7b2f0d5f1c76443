/*
 * Adapts a Kotlin function to an animator update listener, passing the ValueAnimator to it on
 * every frame.
 */
package com.briletec.ui.behaviors;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Called once per update, and its result is discarded after the null check.
     */
    private final Function1 listener;

    public ForwardingAnimatorListener(Function1 listener) {
        this.listener = listener;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The wrapped function's result must not be null
        Intrinsics.checkNotNullExpressionValue(this.listener.invoke(valueAnimator), "invoke(...)");
    }
}
