package com.briletec.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeUtils {

    /**
     * Captures the generic type argument of its subclass, so that it is kept at runtime:
     * `object : TypeUtils.TypeToken<ApiResult<Model>>() {}.superType`.
     */
    abstract class TypeToken<T> protected constructor() {

        val superType: Type = (javaClass.genericSuperclass as? ParameterizedType)
            ?.actualTypeArguments?.get(0)
            ?: throw IllegalStateException("Missing type parameter.")
    }
}
