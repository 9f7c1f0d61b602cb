package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

/**
 * Modelo de Tarea de Checklist.
 */
data class SurveyChecklistTask(
    var description: String? = null,
    var done: Boolean = false,
): Model()
