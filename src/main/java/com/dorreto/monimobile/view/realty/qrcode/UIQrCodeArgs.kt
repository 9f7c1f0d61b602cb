/*
 * Packs and unpacks the QR code screen's two arguments, the realty and the customer, to and from a
 * Bundle and a SavedStateHandle under the keys "realty" and "customer". The write paths, toBundle
 * and toSavedStateHandle, choose Parcelable or Serializable by checking each model class at run
 * time, Parcelable first, and throw UnsupportedOperationException if neither fits. The read paths,
 * fromBundle and fromSavedStateHandle, require both keys and reject a null value for either, so
 * every UIQrCodeArgs they build holds two non-null models. Realty is handled before customer in
 * each method, so when both are at fault, the error names realty.
 */
package com.dorreto.monimobile.view.realty.qrcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.Customer
import com.dorreto.monimobile.model.virtualconcierge.Realty
import java.io.Serializable

/**
 * Arguments for the QR code screen: the realty and its customer, both required and non-null, as
 * UIRealtyDirections.actionUIRealtyToUIQrCode packs them.
 */
data class UIQrCodeArgs(
    val realty: Realty,
    val customer: Customer
) : NavArgs {
    /**
     * The warning is silenced because each cast below is reached only after isAssignableFrom has
     * confirmed that the class implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putParcelable("realty", this.realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putSerializable("realty", this.realty as Serializable)
        } else {
            throw UnsupportedOperationException(Realty::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached only after realty has been stored; a Customer that fits neither interface throws
        // here, and the partly filled local bundle is discarded.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
            result.putParcelable("customer", this.customer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
            result.putSerializable("customer", this.customer as Serializable)
        } else {
            throw UnsupportedOperationException(Customer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Values go in under the same keys as in toBundle, so fromSavedStateHandle reads a handle
        // built here with the same lookups that fromBundle uses on a bundle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            result.set("realty", this.realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.set("realty", this.realty as Serializable)
        } else {
            throw UnsupportedOperationException(Realty::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
            result.set("customer", this.customer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
            result.set("customer", this.customer as Serializable)
        } else {
            throw UnsupportedOperationException(Customer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIQrCodeArgs {
            // Gives the bundle the app's class loader so it can rebuild Realty and Customer from
            // parcelled data when get is called.
            bundle.classLoader = UIQrCodeArgs::class.java.classLoader
            // Kept nullable so the null check below can run; after that check the compiler treats
            // the value as non-null for the constructor call.
            val __realty : Realty?
            if (bundle.containsKey("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                    Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    __realty = bundle.get("realty") as Realty?
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: a bundle where "realty" maps to null passes containsKey but fails here
                // with IllegalArgumentException.
                if (__realty == null) {
                    throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Example: a bundle with only "customer" set throws here, before customer is read
                // at all.
                throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
            }
            val __customer : Customer?
            if (bundle.containsKey("customer")) {
                if (Parcelable::class.java.isAssignableFrom(Customer::class.java) ||
                    Serializable::class.java.isAssignableFrom(Customer::class.java)) {
                    __customer = bundle.get("customer") as Customer?
                } else {
                    throw UnsupportedOperationException(Customer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__customer == null) {
                    throw IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, since every missing or null case above throws.
            return UIQrCodeArgs(__realty, __customer)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIQrCodeArgs {
            // Unlike fromBundle, no class loader is set; the handle is read with the same keys,
            // interface checks and null rules.
            val __realty : Realty?
            if (savedStateHandle.contains("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                    Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    __realty = savedStateHandle.get<Realty>("realty")
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__realty == null) {
                    throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
            }
            val __customer : Customer?
            if (savedStateHandle.contains("customer")) {
                if (Parcelable::class.java.isAssignableFrom(Customer::class.java) ||
                    Serializable::class.java.isAssignableFrom(Customer::class.java)) {
                    __customer = savedStateHandle.get<Customer>("customer")
                } else {
                    throw UnsupportedOperationException(Customer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__customer == null) {
                    throw IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue")
            }
            return UIQrCodeArgs(__realty, __customer)
        }
    }
}
