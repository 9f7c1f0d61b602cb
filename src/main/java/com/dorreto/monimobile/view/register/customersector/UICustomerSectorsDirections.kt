/*
 * Builds the navigation actions that lead from the customer sector list to a viewer or an editor.
 * Each action packs the chosen CustomerSector into a Bundle under the key "customerSector". The
 * companion's factory methods are the only way to get the private action classes, and they return
 * them as plain NavDirections. The viewer needs a sector, while the editor accepts null, which is
 * stored as a null entry under the same key.
 */
package com.dorreto.monimobile.view.register.customersector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerSector
import java.io.Serializable

class UICustomerSectorsDirections private constructor() {
  private data class ActionUICustomerSectorsToUICustomerSectorViewer(
    val customerSector: CustomerSector
  ) : NavDirections {
    override val actionId: Int = R.id.action_UICustomerSectors_to_UICustomerSectorViewer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is picked at runtime from what CustomerSector implements. Parcelable is tried
        // before Serializable, and a type that implements neither makes reading the arguments
        // throw.
        if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java)) {
          result.putParcelable("customerSector", this.customerSector as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
          result.putSerializable("customerSector", this.customerSector as Serializable)
        } else {
          throw UnsupportedOperationException(CustomerSector::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionUICustomerSectorsToUICustomerSectorEditor(
    val customerSector: CustomerSector?
  ) : NavDirections {
    override val actionId: Int = R.id.action_UICustomerSectors_to_UICustomerSectorEditor

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java)) {
          // The nullable cast lets a null sector be stored, so the key is still present in the
          // Bundle when no sector is given.
          result.putParcelable("customerSector", this.customerSector as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
          result.putSerializable("customerSector", this.customerSector as Serializable?)
        } else {
          throw UnsupportedOperationException(CustomerSector::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionUICustomerSectorsToUICustomerSectorViewer(customerSector: CustomerSector):
        NavDirections = ActionUICustomerSectorsToUICustomerSectorViewer(customerSector)

    public fun actionUICustomerSectorsToUICustomerSectorEditor(customerSector: CustomerSector?):
        NavDirections = ActionUICustomerSectorsToUICustomerSectorEditor(customerSector)
  }
}
