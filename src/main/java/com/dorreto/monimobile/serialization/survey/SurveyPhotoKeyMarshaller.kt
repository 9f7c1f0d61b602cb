/*
 * Reads a SurveyPhotoKey from a byte array as a single readLong from a new MemoryStream; any bytes
 * after that value are not read.
 */
package com.dorreto.monimobile.serialization.survey

import com.dorreto.monimobile.model.survey.SurveyPhotoKey
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class SurveyPhotoKeyMarshaller : Marshaller.Marshal<SurveyPhotoKey, ByteArray> {

    override fun marshal(data: ByteArray, version: Int): SurveyPhotoKey {
        return SurveyPhotoKey().also {
            it.key = MemoryStream(data).readLong()
        }
    }
}
