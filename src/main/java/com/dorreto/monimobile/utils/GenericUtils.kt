/*
 * Creates an instance through the first constructor with no parameters, returning null when there
 * is none; the reified overload just supplies the class.
 */
package com.dorreto.monimobile.utils

import kotlin.reflect.KClass

class GenericUtils {
    companion object {
        inline fun <reified T : Any> instantiate() = instantiate(T::class)

        fun <T : Any> instantiate(clazz: KClass<T>): T? {
            clazz.constructors.forEach {
                if (it.parameters.isEmpty())
                    return it.call()
            }

            return null
        }
    }
}
