/*
 * Builds the navigation action from the customer sector viewer to its editor, carrying an optional
 * CustomerSector as the "customerSector" argument. Callers get a NavDirections from the companion
 * factory. The private data class supplies the action id and packs the argument into a Bundle when
 * navigation reads it.
 */
package com.dorreto.monimobile.view.register.customersector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerSector
import java.io.Serializable

class UICustomerSectorViewerDirections private constructor() {
    private data class ActionUICustomerSectorViewerToUICustomerSectorEditor(
        val customerSector: CustomerSector?
    ) : NavDirections {
        override val actionId: Int = R.id.action_UICustomerSectorViewer_to_UICustomerSectorEditor

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java)) {
                // Unlike the viewer's own arguments, null is accepted here and stored as a null
                // entry under the key rather than rejected.
                result.putParcelable("customerSector", this.customerSector as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
                result.putSerializable("customerSector", this.customerSector as Serializable?)
            } else
                throw UnsupportedOperationException(CustomerSector::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

            return result
        }
    }

    companion object {
        fun actionUICustomerSectorViewerToUICustomerSectorEditor(customerSector: CustomerSector?):
                NavDirections = ActionUICustomerSectorViewerToUICustomerSectorEditor(customerSector)
    }
}
