/*
 * Adds a description, sized by a one-width length, after the key read by the parent. Calling super
 * first keeps the key ahead of the description on the wire.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.utils.MemoryStream

open class ModelPrimaryKeyDescriptionMarshaller<T : ModelPrimaryKeyDescription> : ModelPrimaryKeyMarshaller<T>() {
    override fun marshal(instance: T, data: MemoryStream, version: Int) {
        super.marshal(instance, data, version)
        instance.description = data.readSizedString(1)
    }
}
