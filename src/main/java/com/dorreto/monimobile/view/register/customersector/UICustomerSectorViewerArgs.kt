/*
 * Converts a single required CustomerSector navigation argument, stored under the key
 * "customerSector", between its typed form and a Bundle or SavedStateHandle. The to-methods write
 * the argument and the companion's from-methods read it back. Both sides test the CustomerSector
 * class at runtime, try Parcelable before Serializable, and throw UnsupportedOperationException if
 * it implements neither. Reading throws IllegalArgumentException for a missing key or a stored
 * null, so a built instance always holds a non-null sector.
 */
package com.dorreto.monimobile.view.register.customersector

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.register.CustomerSector
import java.io.Serializable

data class UICustomerSectorViewerArgs(
    val customerSector: CustomerSector
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the instance, so every call takes the same branch; a class
        // implementing both interfaces is always written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java)) {
            result.putParcelable("customerSector", this.customerSector as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
            result.putSerializable("customerSector", this.customerSector as Serializable)
        } else
            throw UnsupportedOperationException(CustomerSector::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java)) {
            result["customerSector"] = this.customerSector as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
            result["customerSector"] = this.customerSector as Serializable
        } else
            throw UnsupportedOperationException(CustomerSector::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UICustomerSectorViewerArgs {
            // The class loader is set before any read so the bundle can unparcel CustomerSector
            // with this app's classes.
            bundle.classLoader = UICustomerSectorViewerArgs::class.java.classLoader

            val __customerSector : CustomerSector?

            if (bundle.containsKey("customerSector")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java) || Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
                    // bundle.get returns whatever is stored under the key; if a value of another
                    // type was stored, the cast throws ClassCastException here.
                    __customerSector = bundle.get("customerSector") as CustomerSector?
                } else
                    throw UnsupportedOperationException(CustomerSector::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

                // Null is checked separately from absence: a key that is present but holds null
                // fails here, and a key that is absent fails in the else branch below.
                if (__customerSector == null) throw IllegalArgumentException("Argument \"customerSector\" is marked as non-null but was passed a null value.")
            } else
                throw IllegalArgumentException("Required argument \"customerSector\" is missing and does not have an android:defaultValue")

            // Every path that reaches this line has assigned a non-null value, so the smart cast
            // to CustomerSector holds.
            return UICustomerSectorViewerArgs(__customerSector)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UICustomerSectorViewerArgs {
            val __customerSector : CustomerSector?
            if (savedStateHandle.contains("customerSector")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerSector::class.java) || Serializable::class.java.isAssignableFrom(CustomerSector::class.java)) {
                    // Unlike the Bundle path, no class loader is set, and the value is read
                    // through the handle's generic getter into the CustomerSector? variable.
                    __customerSector = savedStateHandle["customerSector"]
                } else
                    throw UnsupportedOperationException(CustomerSector::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

                // This mirrors the Bundle path: a present-but-null entry is rejected with
                // IllegalArgumentException, just like a missing key.
                if (__customerSector == null) throw IllegalArgumentException("Argument \"customerSector\" is marked as non-null but was passed a null value")
            } else
                throw IllegalArgumentException("Required argument \"customerSector\" is missing and does not have an android:defaultValue")

            return UICustomerSectorViewerArgs(__customerSector)
        }
    }
}
