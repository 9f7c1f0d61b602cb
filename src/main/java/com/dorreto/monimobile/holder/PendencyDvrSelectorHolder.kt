/*
 * Pairs camera pendency data with a read-only selection flag, false by default.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.pendencies.PendencyCameraData

class PendencyDvrSelectorHolder(val model: PendencyCameraData, val selected: Boolean = false)
