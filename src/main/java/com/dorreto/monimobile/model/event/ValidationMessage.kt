package com.dorreto.monimobile.model.event

import com.dorreto.monimobile.model.base.Model

/**
 * The text the backend returns when it validates an event.
 */
class ValidationMessage : Model() {

    var message: String = ""
}
