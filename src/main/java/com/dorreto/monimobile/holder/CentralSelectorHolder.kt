/*
 * Pairs a ModelPrimaryKeyDescription with a selected flag that defaults to false.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription

class CentralSelectorHolder(val model: ModelPrimaryKeyDescription, val selected: Boolean = false)
