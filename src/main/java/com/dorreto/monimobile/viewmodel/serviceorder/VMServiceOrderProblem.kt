/*
 * Handles a CodeDescription as the problem of a service order. load passes it to the base class,
 * keeps it on success, sets the status to Done and reports a load operation. problem shows its
 * description as text.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase

open class VMServiceOrderProblem : VMServiceOrderBase<CodeDescription>() {

    override fun load(model: CodeDescription): Boolean {
        return try {
            val result = super.load(model)
            if(result)
                this.model.value = model

            obtainInfo(model)

            // success
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))

            result
        } catch(ex: Exception) {
            // fail
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(ex.message ?: ex.toString()))
            false
        }
    }

    /**
     * This is the only step here; nothing is read from the model.
     */
    override fun obtainInfo(model: CodeDescription) {
        // update status
        updateStatus(VMServiceOrder.Status.Done)
    }

    /**
     * Tracks the stored model, so a null model or a null description gives an empty string and not
     * null.
     */
    val problem: LiveData<String> get() = model.map { model ->
        model?.let{
            it.description
        } ?: ""
    }
}
