/*
 * Defines a cadastre viewer for Realty items, plus the permission, backend-operation and status
 * types that describe its actions and outcomes.
 */
package com.dorreto.monimobile.viewmodel.realty

import android.os.Parcelable
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import kotlinx.parcelize.Parcelize

class VMRealty : VMCadastreViewer<Realty>() {

    /**
     * Parcelize makes these permission values Parcelable, so they can be placed in a Bundle or
     * Intent.
     */
    @Parcelize
    enum class PermissionsRealty: Parcelable {
        GenerateQrCode,
        RegisterRealty
    }

    sealed class VMRealtyOperations : VMBackendOperation.BackendCommandOperation() {

        class Idle : VMRealtyOperations()

        sealed class Customer : VMRealtyOperations() {

            /**
             * Extends VMRealtyOperations directly, not Customer, so a check for Customer does not
             * match it.
             */
            class Done : VMRealtyOperations()

            sealed class Error : VMRealtyOperations() {

                class Connection : Error()

                class Command(val message: String) : Error()

            }

        }

        class Done : VMRealtyOperations()

    }

    enum class Status {
        None,
        FailCommand,
        FailCommunication,
        FailApp,
        FailConnect,
        Done
    }

    /**
     * Empty override: a delete request causes no work here.
     */
    override fun onDelete() {
    }

}
