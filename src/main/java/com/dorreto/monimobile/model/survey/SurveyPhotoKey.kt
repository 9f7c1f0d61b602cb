/*
 * Carries a single nullable Long key on the Model base, and it stays null until set.
 */
package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

class SurveyPhotoKey : Model() {

    var key: Long? = null
}
