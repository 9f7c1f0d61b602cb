/*
 * Binds a fragment to a VMCadastre of model T, adding nothing beyond the inherited backend-command
 * dialogs.
 */
package com.dorreto.monimobile.view.cadastre

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre

abstract class UICadastre<T : Model, VM : VMCadastre<T>> : UIBackendCommand<VM>() {
}
