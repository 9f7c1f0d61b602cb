/*
 * Pairs a DigitalKey with a selected flag that defaults to false.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.digitalkey.DigitalKey

class DigitalKeySelectorHolder(val model: DigitalKey, val selected: Boolean = false)
