/*
 * Declares the service order viewer model together with the operation, editor operation, situation
 * and status types that it and the related service order view models use. Construction puts the
 * viewer in the Idle operation, and deleting is a no-op.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

class VMServiceOrder: VMCadastreViewer<ServiceOrder>() {

    /**
     * Operation states for the viewer, published through setOperation. Done and both Error types
     * extend Operations directly, so a when on Operations.ServiceOrder does not match them.
     */
    sealed class Operations: VMBackendOperation.BackendCommandOperation() {
        internal class Idle: Operations()
        sealed class View: Operations() {
            class Viewing<T: Model>(val model: T): View()
            internal class Close: View()
        }
        sealed class ServiceOrder: Operations() {
            internal class Done: Operations()
            sealed class Error: Operations() {
                internal class Connection: Error()
                class Command(val message: String): Error()
            }
        }
    }

    /**
     * Editor states; a Save ends as Success carrying the saved model or as Fail carrying a
     * message.
     */
    sealed class EditorOperation: VMBackendOperation.BackendCommandOperation() {
        internal class Idle: EditorOperation()
        internal class Cancel: EditorOperation()
        internal class Insert: EditorOperation()
        sealed class Save: EditorOperation() {
            class Success<T: Model>(val model: T): Save()
            class Fail(val message: String): Save()
        }
    }

    enum class Situation { Waiting, Executing, Pending, Completed }

    enum class Status { FailCommand, FailCommunication, FailApp, FailConnect, Done }

    init {
        // Starts every instance in Idle, so observers get a defined operation before any load.
        setOperation(Operations.Idle())
    }

    override fun onDelete() {}

}
