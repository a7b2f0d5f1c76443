package com.briletec.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

object TypeUtils {

    /**
     * Captures the generic type argument of its subclass, so that it is kept at runtime:
     * `object : TypeUtils.TypeToken<ApiResult<Model>>() {}.superType`.
     */
    abstract class TypeToken<T> protected constructor() {

        val superType: Type = (javaClass.genericSuperclass as? ParameterizedType)
            ?.actualTypeArguments?.get(0)?.let(::withoutWildcards)
            ?: throw IllegalStateException("Missing type parameter.")
    }

    // Kotlin writes the argument of a covariant class (ApiResult<out T>) as `? extends X`; Gson reads arrays only as X
    private fun withoutWildcards(type: Type): Type = when (type) {
        is WildcardType -> withoutWildcards(type.upperBounds[0])
        is ParameterizedType -> com.google.gson.reflect.TypeToken.getParameterized(
            type.rawType, *type.actualTypeArguments.map(::withoutWildcards).toTypedArray()
        ).type
        else -> type
    }
}
