/*
 * Decodes a ValidationMessage whose text layout depends on the version.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.event.ValidationMessage
import com.dorreto.monimobile.utils.getFixedStringValue
import com.dorreto.monimobile.utils.getStringValue

class ValidationMessageMarshaller : Marshaller.Marshal<ValidationMessage, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): ValidationMessage =
        ValidationMessage().apply {
            // From version 9 the text is read with getStringValue from offset 0, and older
            // versions take the whole array as one fixed-length string.
            message =
                if (version >= 9)
                    data.getStringValue(0)
                else
                    data.getFixedStringValue(0, data.size)
        }
}
