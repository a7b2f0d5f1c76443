package com.briletec.utils.converter

import app.http.serial.EnumValue
import com.briletec.utils.ReflectionUtils
import com.briletec.utils.filterProperties
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

// Values of the object's properties by their names under the policy; a map is taken as it is
fun Any?.buildMap(policy: ReflectionUtils.NamingPolicy): Map<String, Any?>? = when (this) {
    null -> null
    is Map<*, *> -> entries.associate { it.key.toString() to it.value }
    else -> this::class.filterProperties(policy).mapValues { ReflectionUtils.get(it.value, this) }
}

// Sets the property on receiver, through its field when it has no setter
fun KProperty<*>.set(receiver: Any, value: Any?) {
    if (this is KMutableProperty<*>) {
        setter.isAccessible = true
        setter.call(receiver, value)
    } else {
        javaField?.let {
            it.isAccessible = true
            it.set(receiver, value)
        }
    }
}

// The enum's value: its property marked @EnumValue, or its ordinal
fun Enum<*>.writeEnum(): String {
    val property = this::class.memberProperties.firstOrNull { p -> p.annotations.any { it is EnumValue } }
    return (property?.let { ReflectionUtils.get(it, this) } ?: ordinal).toString()
}

// The constant of the enum class whose value (see writeEnum) is this text
@Suppress("UNCHECKED_CAST")
fun <T> String?.readEnum(kClass: KClass<*>): T? {
    val text = this ?: return null
    return kClass.java.enumConstants?.firstOrNull { (it as Enum<*>).writeEnum() == text } as T?
}
