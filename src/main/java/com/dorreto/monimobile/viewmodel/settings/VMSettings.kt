package com.dorreto.monimobile.viewmodel.settings

import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * Settings hub view model; the hub only routes to the sub-settings screens, so it holds no state
 * of its own beyond VMBase.
 */
class VMSettings : VMBase() {
}
