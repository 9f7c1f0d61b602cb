/*
 * Reads a property's current value by its name through Kotlin reflection, with an unchecked cast
 * to the caller's type.
 */
package com.dorreto.monimobile.utils

import kotlin.reflect.KProperty1

class ReflectionUtils {
    companion object{
        @Suppress("UNCHECKED_CAST")
        fun <R> readInstanceProperty(instance: Any, propertyName: String): R {
            // first throws NoSuchElementException when no member has this name.
            val prop = instance::class.members.first { it.name == propertyName } as KProperty1<Any, *>
            return prop.get(instance) as R
        }
    }

}
