/*
 * Describes an action to run on a pgm, serializable with kotlinx.serialization; by default the
 * code is 0, the description empty, the action Execute and the pgm 0.
 */
package com.dorreto.monimobile.model.digitalkey

import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.base.Entity
import kotlinx.serialization.Serializable

@Serializable
data class DigitalKeyActivation(var code: Short = 0,
                                var description: String = "",
                                var action: Activation.APgmAction = Activation.APgmAction.Execute,
                                var pgm: Short = 0) : Entity()
