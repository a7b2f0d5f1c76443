package com.briletec.utils

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.isAccessible

class ReflectionUtils private constructor() {

    /**
     * Says under which name a property is written and read, and whether it is skipped.
     */
    abstract class NamingPolicy {

        abstract fun getName(property: KProperty<*>): String

        abstract fun isIgnore(property: KProperty<*>): Boolean
    }

    companion object {

        // Value of the member property on receiver
        fun get(property: KProperty<*>, receiver: Any?): Any? {
            property.getter.isAccessible = true
            return property.getter.call(receiver)
        }
    }
}
