package com.dorreto.monimobile.view.cadastre

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

/**
 * Base for the pages of a viewer laid out as steps: each page shares the viewer's view model
 * and lives inside the viewer, so it hides the top and bottom bars.
 */
abstract class UICadastreStepViewer<T : Model, VM : VMCadastreViewer<T>> : UIBase<VM>() {
    override fun isVMShared() = true
    override fun hideTopBar() = true
    override fun hideBottomBar() = true
}
