/*
 * Links a photo string to a Survey. Both start null, and nothing here checks the string's
 * encoding.
 */
package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

class SurveyPhoto : Model() {

    var survey: Survey? = null
    var photoBase64: String? = null
}
