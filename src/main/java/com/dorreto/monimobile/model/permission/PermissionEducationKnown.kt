/*
 * Pairs a name with a known flag that is false unless given.
 */
package com.dorreto.monimobile.model.permission

import com.dorreto.monimobile.model.base.Model

data class PermissionEducationKnown(
    var name: String,
    var known: Boolean = false)
    : Model()
