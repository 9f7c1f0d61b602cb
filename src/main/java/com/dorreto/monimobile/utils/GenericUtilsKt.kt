@file:JvmName("GenericUtilsKt")

package com.dorreto.monimobile.utils

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.full.isSupertypeOf
import kotlin.reflect.full.memberProperties

/**
 * Copy properties of one object to other
 *
 * @receiver target object
 * @param fromObject object that provides values
 * @param skipNulls true to skip on null values (useful when we want only add or change some section of object)
 * @param props properties to be copied (if it is not provided take all member properties from fromObject)
 */
fun <T : Any, R : Any> T.copyPropertiesFrom(
    fromObject: R,
    skipNulls: Boolean = true,
    vararg props: KProperty<*>
) {
    (this::class.memberProperties.filterIsInstance<KMutableProperty<*>>()).forEach { p ->
        //match props by name and type compatibility
        (if (props.isEmpty())
            fromObject::class.memberProperties.toList()
        else
            props.toList()).firstOrNull { it.name == p.name && p.returnType.isSupertypeOf(it.returnType) }
            ?.let {
                //null values are copied only when skipNulls is false
                val value = it.getter.call(fromObject)

                // The value must be nullable-compatible with the target property, otherwise
                // setter.call throws.
                if (!skipNulls || value != null) p.setter.call(this, value)
            }

    }
}
