/*
 * Holds one Parameters record that describes a gallery to show, and reports progress through the
 * VMOperation state it inherits. The state starts Idle, and setParameters passes through Executing
 * and then Finished while it stores the record. The parameters value stays null until
 * setParameters is first called.
 */
package com.dorreto.monimobile.viewmodel.gallery

import com.dorreto.monimobile.view.gallery.UIGallery
import com.dorreto.monimobile.viewmodel.base.VMOperation

class VMGallery : VMOperation<VMGallery.VMGalleryOperation>() {
    init {
        setStatusIdle()
    }

    val parameters: Parameters?
        get() = _parameters

    sealed class VMGalleryOperation : VMOperation.Operation()
    {
        class Idle : VMGalleryOperation()
        class Executing : VMGalleryOperation()
        class Finished : VMGalleryOperation()
    }

    data class Parameters(
        var title: String,
        var typeSourceImage: UIGallery.TypeSourceImage,
        var imageValue: String,
        var imageIndex: Int = 0,
        var save: Boolean = true,
        var share: Boolean = true)

    fun setStatusIdle() {
        setOperation(VMGalleryOperation.Idle())
    }

    fun setParameters(params: Parameters)
    {
        // Executing is set before the record is stored and Finished after it, so an observer that
        // reacts to Finished can read parameters.
        setOperation(VMGalleryOperation.Executing())
        _parameters = params
        setOperation(VMGalleryOperation.Finished())
    }

    //region Private fields

    private var _parameters: Parameters? = null

    //endregion
}
