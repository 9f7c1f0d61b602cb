/*
 * Data class whose four non-null constructor properties drive its generated equals, hashCode, copy
 * and toString.
 */
package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model
import java.util.Date

data class SurveyEvent(
    var dateTime: Date,
    var description: String,
    var userOrSector: String,
    var surveyResult: String
) : Model()
