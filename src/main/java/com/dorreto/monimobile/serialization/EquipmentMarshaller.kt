/*
 * Extends the primary-key and description decoding of Equipment with QR code limits.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.virtualconcierge.realty.Equipment
import com.dorreto.monimobile.utils.MemoryStream

class EquipmentMarshaller<T: Equipment> : ModelPrimaryKeyDescriptionMarshaller<T>(){

    override fun marshal(instance: T, data: MemoryStream, version: Int) {
        super.marshal(instance, data, version)
        // From version 28 on, a date-time and an int follow the base fields; older streams leave
        // both untouched.
        if(version >= 28){
            instance.qrCodeMaxDate = data.readDateTime()
            instance.qrCodeMaxPeriod = data.readInt(4)
        }
    }

}
