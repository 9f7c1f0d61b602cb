/*
 * Serializable base for data entities; adds nothing to Model.
 */
package com.dorreto.monimobile.model.base

import kotlinx.serialization.Serializable

@Serializable
open class Entity : Model() {

}
