package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel

/**
 * Writes 1 and then the value through write, or just 0 for null; readNullable reads it back.
 */
internal inline fun <T : Any> Parcel.writeNullable(value: T?, write: Parcel.(T) -> Unit) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        write(value)
    }
}

internal inline fun <T : Any> Parcel.readNullable(read: Parcel.() -> T): T? =
    if (readInt() != 0) read() else null
