package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

/**
 * The customer's key as the survey shows it: "number - description".
 */
class SurveyCustomerKey : Model() {
    var number: String = ""
    var description: String = ""
}
