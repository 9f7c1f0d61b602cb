/*
 * Reads a survey photo status as one byte, used as an ordinal into SurveyPhotoStatus.Status.
 */
package com.dorreto.monimobile.serialization.survey

import com.dorreto.monimobile.model.survey.SurveyPhotoStatus
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class SurveyPhotoStatusMarshaller : Marshaller.Marshal<SurveyPhotoStatus, ByteArray> {

    override fun marshal(data: ByteArray, version: Int): SurveyPhotoStatus {
        val photoStatus = SurveyPhotoStatus()
        val ms = MemoryStream(data)
        // A byte beyond the last ordinal, or a byte that is negative after toInt, throws an index
        // exception.
        photoStatus.status = SurveyPhotoStatus.Status.values()[ms.readByte().toInt()]

        return photoStatus
    }

}
