package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

/**
 * Modelo de evento mobile.
 */
data class SurveyMobileEvent(
    var HasPhotoCollect: Boolean,
    var IsRequiredInsertPhotoToConcludeSurvey: Boolean,
): Model()
