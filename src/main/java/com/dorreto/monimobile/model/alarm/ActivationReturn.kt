/*
 * Reports whether an activation request succeeded. Data class equality compares success.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

data class ActivationReturn (
    var success: Boolean = false
) : Model() {
}
