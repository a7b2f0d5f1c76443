package com.briletec.ui.utils

import androidx.fragment.app.DialogFragment
import kotlin.reflect.KClass

fun KClass<out DialogFragment>.buildTag(): String = buildTag(this)
