/*
 * Moves the customer sector to be edited between navigation destinations. It reads and writes the
 * sector under the key "customerSector", in either a Bundle or a SavedStateHandle. The key must be
 * present, but its value may be null, and the editor treats a null as a new sector to insert. In
 * each direction the code checks at run time that CustomerSector is Parcelable or Serializable,
 * and throws UnsupportedOperationException if it is neither.
 */
package com.dorreto.monimobile.view.register.customersector

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.register.CustomerSector
import java.io.Serializable

data class UICustomerSectorEditorArgs(
    val customerSector: CustomerSector?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UICustomerSectorEditorArgs {
            // Gives the Bundle this class's class loader so that the stored CustomerSector can be
            // unparcelled into the app's own class.
            bundle.classLoader = UICustomerSectorEditorArgs::class.java.classLoader
            val __customerSector : CustomerSector?
            if (bundle.containsKey("customerSector")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java) ||
                    Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
                    // The nullable cast lets a stored null through, but a value of any other type
                    // throws ClassCastException.
                    __customerSector = bundle.get("customerSector") as CustomerSector?
                } else {
                    throw UnsupportedOperationException(CustomerSector::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerSector\" is missing and does not have an android:defaultValue")
            }
            return UICustomerSectorEditorArgs(__customerSector)
        }

        /**
         * Applies the same presence rule and type rule as fromBundle, but reads from a
         * SavedStateHandle, so no class loader is set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UICustomerSectorEditorArgs {
            val __customerSector : CustomerSector?
            if (savedStateHandle.contains("customerSector")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java) ||
                    Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
                    __customerSector = savedStateHandle.get<CustomerSector?>("customerSector")
                } else {
                    throw UnsupportedOperationException(CustomerSector::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerSector\" is missing and does not have an android:defaultValue")
            }
            return UICustomerSectorEditorArgs(__customerSector)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable. A null sector is stored as a null value under the key, which fromBundle
        // later accepts.
        if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java)) {
            __result.putParcelable("customerSector", this.customerSector as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
            __result.putSerializable("customerSector",
                    this.customerSector as Serializable?)
        } else {
            throw UnsupportedOperationException(CustomerSector::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Uses the same Parcelable-first order as toBundle, so the two forms agree on how the
        // sector is typed.
        if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java)) {
            __result.set("customerSector", this.customerSector as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
            __result.set("customerSector", this.customerSector as Serializable?)
        } else {
            throw UnsupportedOperationException(CustomerSector::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
