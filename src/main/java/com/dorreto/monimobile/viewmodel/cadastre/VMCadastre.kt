/*
 * Drives the list-level state of a cadastre screen for model type T, publishing each user action
 * as a CadastreOperation through setOperation. It starts in Browse, moves to Selecting while
 * models are picked, and returns to Browse once the selection empties. Insert, view and delete
 * flows each have their own nested operation subclasses. Deletion is the only step here that runs
 * work, launching the subclass's onDelete in viewModelScope.
 */
package com.dorreto.monimobile.viewmodel.cadastre

import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre.CadastreOperation.Browse
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre.CadastreOperation.Delete
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre.CadastreOperation.Insert
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre.CadastreOperation.Selecting
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre.CadastreOperation.View
import kotlinx.coroutines.launch

/**
 * @param T model
 */
abstract class VMCadastre<T : Model> : VMBackendOperation() {

    sealed class CadastreOperation : BackendCommandOperation() {
        class Browse : CadastreOperation()
        class Selecting : CadastreOperation()

        sealed class Insert : CadastreOperation() {
            class Inserting : Insert()
            class Saved<T : Model>(val model: T) : Insert()
            class Cancel : Insert()
        }

        sealed class View : CadastreOperation() {
            class Viewing<T : Model>(val model: T) : View()
            class Close : View()
        }

        sealed class Delete : CadastreOperation() {
            class Deleting : Delete()
            class Success : Delete()
            class Fail(val message: String) : Delete()
        }
    }


    init {
        browse()
    }


    /**
     * Kept private so callers can only read the list; select adds entries and unselect removes
     * them, and duplicates are allowed.
     */
    private val _selection: MutableList<T> = ArrayList()
    val selection: List<T> get() = _selection

    fun select(model: T) {
        setOperation(Selecting())
        if (operation.value is Browse || operation.value is Selecting) {
            _selection.add(model)
        }
    }

    fun unselect(model: T) {
        _selection.remove(model)
        // Removing the last selected model ends selection mode: with one item selected,
        // unselecting it gives size 0 and the state goes back to Browse.
        if (_selection.size == 0) {
            setOperation(Browse())
        }
    }

    fun browse() {
        setOperation(Browse())
    }

    fun insert() {
        setOperation(Insert.Inserting())
    }

    fun savedInserting(model: T) {
        setOperation(Insert.Saved(model))
    }

    fun cancelInserting() {
        setOperation(Insert.Cancel())
    }

    /**
     * The state switches to Deleting even when model is null, but onDelete is then not called.
     */
    fun delete(model: T? = null) {
        setOperation(Delete.Deleting())

        viewModelScope.launch {
            if (model != null) {
                onDelete(model)
            }
        }

    }

    fun view(model: T) {
        setOperation(View.Viewing(model))
    }

    fun closeView() {
        setOperation(View.Close())
    }

    protected abstract suspend fun onDelete(model: T)
}
