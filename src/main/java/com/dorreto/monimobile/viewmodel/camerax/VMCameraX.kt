/*
 * Adds nothing to VMBase; all its state and behavior are inherited.
 */
package com.dorreto.monimobile.viewmodel.camerax

import com.dorreto.monimobile.viewmodel.base.VMBase

class VMCameraX: VMBase() {
}
