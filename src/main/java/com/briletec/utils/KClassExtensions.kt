package com.briletec.utils

import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.allSupertypes
import kotlin.reflect.full.isSuperclassOf
import kotlin.reflect.full.memberProperties

private val elementClasses: Set<KClass<*>> = setOf(
    String::class, Boolean::class, Int::class, Long::class, Float::class, Double::class,
    Short::class, Byte::class, Char::class
)

fun KClass<*>.isEnumClass(): Boolean = Enum::class.isSuperclassOf(this)

// A value written as a single text: a primitive, a string or an enum
fun KClass<*>.isElement(): Boolean = this in elementClasses || isEnumClass()

fun KClass<*>.isCollection(): Boolean = Collection::class.isSuperclassOf(this) || java.isArray

val KProperty<*>.kClass: KClass<*>
    get() = returnType.classifier as? KClass<*> ?: Any::class

// Class of the index-th type argument declared by the class's supertypes
fun KClass<*>.genericKClass(index: Int): KClass<*>? {
    if (java.isArray) return java.componentType?.kotlin
    return allSupertypes.firstOrNull { it.arguments.size > index }
        ?.arguments?.get(index)?.type?.classifier as? KClass<*>
}

// Class of the index-th type argument of the property's type
fun KProperty<*>.genericKClass(index: Int): KClass<*>? {
    if (kClass.java.isArray) return kClass.genericKClass(index)
    return returnType.arguments.getOrNull(index)?.type?.classifier as? KClass<*>
}

// Properties not ignored by the policy, by their names under it
fun KClass<*>.filterProperties(policy: ReflectionUtils.NamingPolicy): Map<String, KProperty<*>> =
    memberProperties.filter { !policy.isIgnore(it) }.associateBy { policy.getName(it) }
