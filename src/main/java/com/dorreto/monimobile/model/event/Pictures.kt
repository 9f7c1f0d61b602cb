/*
 * Holds a picture count, a result status that defaults to Error, and the picture bytes. Equality
 * and hashing compare the byte arrays by content, because a ByteArray's own equals only matches
 * the same array object.
 */
package com.dorreto.monimobile.model.event

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.utils.contentEquals

data class Pictures(var amountPicture: Int = 0,
                    var statusPictures: EventPictureResults? = EventPictureResults.Error,
                    var list: MutableList<ByteArray> = mutableListOf()) : Model() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pictures) return false

        if (amountPicture != other.amountPicture) return false
        if (statusPictures != other.statusPictures) return false
        if (!list.contentEquals(other.list)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amountPicture
        result = 31 * result + (statusPictures?.hashCode() ?: 0)
        // Each array's contentHashCode is folded in list order, starting from 1, so lists with the
        // same bytes in the same order hash alike.
        result = 31 * result + list.fold(1) { acc, bytes -> 31 * acc + bytes.contentHashCode() }
        return result
    }
}
