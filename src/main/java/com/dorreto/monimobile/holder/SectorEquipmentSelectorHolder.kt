/*
 * Couples a CodeDescription with a selection state that cannot change and starts unselected.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.base.CodeDescription

class SectorEquipmentSelectorHolder(val model: CodeDescription, val selected: Boolean = false)
