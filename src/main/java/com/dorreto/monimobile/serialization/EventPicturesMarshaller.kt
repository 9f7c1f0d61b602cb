/*
 * Decodes event pictures: a status index, and only on Success, a picture count followed by
 * length-prefixed image buffers.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.event.EventPictureResults
import com.dorreto.monimobile.model.event.Pictures
import com.dorreto.monimobile.serialization.Marshaller.Marshal
import com.dorreto.monimobile.utils.MemoryStream

class EventPicturesMarshaller : Marshal<Pictures, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): Pictures {
        return MemoryStream(data).let {
            Pictures().apply {
                statusPictures = EventPictureResults.values()[it.readInt(1)]
                if (statusPictures == EventPictureResults.Success) {
                    amountPicture = it.readInt(1)
                    var count = 0
                    // count++ < amountPicture runs amountPicture times; for example, 3 gives
                    // counts 0, 1 and 2.
                    while (count++ < amountPicture) {
                        val length = it.readInt(4)
                        // A length larger than the bytes left is rejected before any read.
                        if (length > it.size - it.position) {
                            throw IndexOutOfBoundsException("Picture length exceeds available data")
                        }
                        // Zero-length pictures are skipped, so list may hold fewer entries than
                        // amountPicture. For example, lengths 10, 0 and 5 give two buffers.
                        if (length > 0) {
                            list.add(it.readBuffer(length))
                        }
                    }
                }
            }
        }
    }
}
