/*
 * Reads one camera from a shared stream: a one-width id, then a name sized by a two-width length.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.camera.Camera
import com.dorreto.monimobile.serialization.Marshaller.Marshal
import com.dorreto.monimobile.utils.MemoryStream

class CameraMarshaller : Marshal<Camera, MemoryStream> {
    override fun marshal(data: MemoryStream, version: Int): Camera {
        return with(data) {
            // Arguments are evaluated left to right, so the id is read before the name.
            Camera(readInt(1), readSizedString(2))
        }
    }
}
