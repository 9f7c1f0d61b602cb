/*
 * Extends the disarm request data (partition and password) with an internal flag.
 */
package com.dorreto.monimobile.model.alarm

class ArmParameters : DisarmParameters() {
    var internal: Boolean = false
}
