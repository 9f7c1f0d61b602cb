/*
 * Base view model for a record viewer. It reports user actions (edit, cancel, save, close, idle,
 * delete) as ViewerOperation values through setOperation. It also exposes a live set of the
 * operations the screen may offer, and canEdit and canDelete read and change that set. Subclasses
 * inherit loading from VMLoadable and must supply onDelete.
 */
package com.dorreto.monimobile.viewmodel.cadastre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.base.VMLoadable

import java.util.EnumSet

/**
 * Base class for preparing the viewer.
 *
 */
abstract class VMCadastreViewer<T : Model> : VMLoadable<T>() {

    /**
     * Operations a viewer can publish; Load and Delete carry success or failure, and Edit tracks
     * the editing lifecycle.
     */
    sealed class ViewerOperation : VMBackendOperation.BackendCommandOperation() {
        sealed class Load : ViewerOperation() {

            class Success<T : Model>(val model: T) : Load()

            class Fail(val message: String) : Load()
        }

        class Close : ViewerOperation()

        class Idle : ViewerOperation()

        sealed class Edit : ViewerOperation() {
            class Editing : Edit()
            class Saved<T : Model>(val model: T) : Edit()
            /**
             * Declared inside Edit but extends ViewerOperation directly, so a check for Edit does
             * not match it.
             */
            class Cancel : ViewerOperation()
        }

        sealed class Delete : ViewerOperation() {
            class Deleting : Delete()
            class Success : Delete()
            class Fail(val message: String) : Delete()
        }
    }

    enum class AllowedOperations {Edit, Delete }

    /**
     * Holds which of Edit and Delete are currently permitted; init fills it before any getter or
     * setter can run.
     */
    private val _allowedOperations = MutableLiveData<EnumSet<AllowedOperations>>()
    val allowedOperations: LiveData<EnumSet<AllowedOperations>> = _allowedOperations
    var canEdit : Boolean
        get() = this._allowedOperations.value!!.contains(AllowedOperations.Edit)
        set(value) {
            // Adds the flag to, or removes it from, the set already stored; value itself is not
            // reassigned.
            with(this._allowedOperations.value!!) {
                if (value) this.add(AllowedOperations.Edit)
                else this.remove(AllowedOperations.Edit)
            }
        }
    var canDelete : Boolean
        get() = this._allowedOperations.value!!.contains(AllowedOperations.Delete)
        set(value) {
            with(this._allowedOperations.value!!) {
                if (value) this.add(AllowedOperations.Delete)
                else this.remove(AllowedOperations.Delete)
            }
        }

    init{
        // Starts with both Edit and Delete permitted, which is what lets the getters and setters
        // use !! safely.
        _allowedOperations.value = EnumSet.allOf(AllowedOperations::class.java)
    }

    fun edit() {
        setOperation(ViewerOperation.Edit.Editing())
    }

    fun close() {
        setOperation(ViewerOperation.Close())
    }

    fun cancelEditing() {
        setOperation(ViewerOperation.Edit.Cancel())
    }

    fun savedEditing(model:T){
        setOperation(ViewerOperation.Edit.Saved(model))
    }

    fun delete(){
        // Deleting is published before the subclass's onDelete runs, so observers see the
        // in-progress state first.
        setOperation(ViewerOperation.Delete.Deleting())
        onDelete()
    }

    abstract protected fun onDelete()

    fun idle(){
        setOperation(ViewerOperation.Idle())
    }
}
