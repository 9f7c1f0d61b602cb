package com.dorreto.monimobile.utils

/**
 * Perform comparison of items in the list to the other list
 * Every item is compared by equals
 * (see [Any.equals] funtion for more info)
 */
fun List<*>.deepEquals(other: List<Any?>): Boolean {
    if (this.size != other.size)
        return false

    return this.mapIndexed { i, item -> item == other[i] }.all { it }
}

/**
 * Perform deep comparison of items in the list to the other list
 * For non byte array items, every item is compared by equals
 * (see [Any.equals] funtion for more info)
 * For byte array items, every item is compared by content
 */
fun List<*>.contentEquals(other: List<Any?>): Boolean {
    if (this.size != other.size)
        return false

    return this.mapIndexed { i, item ->
        val otherItem = other[i]

        if (item is ByteArray && otherItem is ByteArray)
            item.contentEquals(otherItem) else
            item == otherItem
    }.all { it }
}
