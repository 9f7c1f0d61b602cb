/*
 * Decodes a byte array into SurveyEvent objects. It reads a count with readShort, then for each
 * event a date-time and three strings, in constructor-argument order. A negative count makes
 * repeat run zero times, which gives an empty list.
 */
package com.dorreto.monimobile.serialization.survey

import com.dorreto.monimobile.model.survey.SurveyEvent
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class SurveyEventsMarshaller : Marshaller.MarshalList<SurveyEvent, ByteArray> {

    override fun marshalList(data: ByteArray, version: Int): List<SurveyEvent> {
        val ms = MemoryStream(data)
        val list = mutableListOf<SurveyEvent>()

        repeat(ms.readShort().toInt()) {
            list.add(
                SurveyEvent(
                    ms.readDateTime(),
                    ms.readString(),
                    ms.readString(),
                    ms.readString()
                )
            )
        }

        return list
    }

}
