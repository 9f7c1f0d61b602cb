/*
 * Declares a settings view model with no members beyond VMBase.
 */
package com.dorreto.monimobile.viewmodel.settings

import com.dorreto.monimobile.viewmodel.base.VMBase

class VMSettingsCommunication  : VMBase() {
}
