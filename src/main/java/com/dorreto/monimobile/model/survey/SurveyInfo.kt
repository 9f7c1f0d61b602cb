/*
 * Pairs one survey customer with one survey event, and either may stay null.
 */
package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

class SurveyInfo : Model() {

    var customer: SurveyCustomer? = null
    var event: SurveyEvent? = null
}
