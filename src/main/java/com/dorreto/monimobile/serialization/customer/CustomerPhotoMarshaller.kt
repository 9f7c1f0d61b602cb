/*
 * Decodes a CustomerPhoto with primary key 0 from a title string followed by the image bytes.
 */
package com.dorreto.monimobile.serialization.customer

import com.dorreto.monimobile.model.customer.CustomerPhoto
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class CustomerPhotoMarshaller : Marshaller.Marshal<CustomerPhoto, ByteArray> {

    override fun marshal(data: ByteArray, version: Int): CustomerPhoto {
        val memoryStream = MemoryStream(data)

        return CustomerPhoto(0).apply {
            title = memoryStream.readSizedString(4)
            // Takes every byte after the title: size 100 with position 14 gives 86 bytes.
            photoData = memoryStream.readBuffer(memoryStream.size - memoryStream.position)
        }
    }

}
