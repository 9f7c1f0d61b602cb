/*
 * Base request data naming a partition number and password, which ArmParameters extends.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

open class DisarmParameters : Model() {
    var partition: Int = 0
    var password: String = ""
}
