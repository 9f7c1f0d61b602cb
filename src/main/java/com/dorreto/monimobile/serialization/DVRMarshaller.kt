/*
 * Decodes a list of cameras: a one-width count, then each camera read in turn by CameraMarshaller
 * from the same stream.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.camera.Camera
import com.dorreto.monimobile.serialization.Marshaller.MarshalList
import com.dorreto.monimobile.utils.MemoryStream

class DVRMarshaller : MarshalList<Camera, ByteArray> {
    override fun marshalList(data: ByteArray, version: Int): List<Camera> {
        return mutableListOf<Camera>().also { list ->
            MemoryStream(data).let {
                var length = it.readInt(1)
                // A count of zero returns an empty list.
                while (length-- > 0) {
                    list.add(CameraMarshaller().marshal(it, version))
                }
            }
        }
    }
}
