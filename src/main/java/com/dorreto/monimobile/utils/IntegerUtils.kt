/*
 * Counts the significant bytes of an Int, raising 0 to 1 and odd counts above 1 to even: 0x10000
 * gives 4.
 */
package com.dorreto.monimobile.utils

fun Int.lengthInBytes(): Int {
    var length = 0
    var value = this

    while (value != 0) {
        value = value.ushr(8)
        length++
    }

    return if (length > 1 && length % 2 == 1 || length == 0) length + 1 else length
}
