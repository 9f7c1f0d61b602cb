/*
 * Wraps a Realty with a fixed selected flag that is false unless given.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.virtualconcierge.Realty

class RealtySelectorHolder(val model: Realty, val selected: Boolean = false)
