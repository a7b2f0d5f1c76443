package com.briletec.utils

import android.animation.Animator
import androidx.core.animation.addListener

fun Animator.addCallbacks(onEnd: (Animator) -> Unit): Animator.AnimatorListener = addListener(onEnd = onEnd)
