package com.briletec.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import com.google.gson.reflect.TypeToken as GsonTypeToken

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

    // Kotlin writes the arguments of `out` type parameters (ApiResult<out T>) as `? extends X`, which Gson reads as X
    // only where X is a plain class (an array is then taken for an object): each such argument is given as its bound
    private fun withoutWildcards(type: Type): Type = when (type) {
        is WildcardType -> withoutWildcards(type.upperBounds[0])
        is ParameterizedType -> GsonTypeToken.getParameterized(type.rawType, *type.actualTypeArguments.map(::withoutWildcards).toTypedArray()).type
        else -> type
    }
}
