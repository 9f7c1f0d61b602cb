/*
 * Adds a nullable federativeUnit, null until set, to the key-and-description base.
 */
package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription

class SurveyCutomerCity : ModelPrimaryKeyDescription() {

    var federativeUnit: String? = null
}
