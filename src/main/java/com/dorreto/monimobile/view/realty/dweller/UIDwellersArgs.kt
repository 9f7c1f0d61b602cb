/*
 * Converts the dweller list's two navigation arguments, a Realty and a customer code, to and from
 * a Bundle or a SavedStateHandle. Writing stores them under the keys "realty" and "customerCode".
 * Reading requires both keys and a non-null value, throwing IllegalArgumentException otherwise.
 * Realty is stored as Parcelable when its class implements that, otherwise as Serializable. Any
 * other Realty type throws UnsupportedOperationException in every method.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.Realty
import java.io.Serializable

/**
 * this class is responsible for extracting defined arguments from a bundle object or a SavedStateHandle
 * in this case it is used to extract a customer code and a realty object
 *
 */
data class UIDwellersArgs(
    val realty: Realty,
    val customerCode: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the Realty class, not the instance. Parcelable is checked first, so a
        // class implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putParcelable("realty", realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putSerializable("realty", realty as Serializable)
        } else {
            throw UnsupportedOperationException(Realty::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive int, so a customer code of 0 is a present value, not a missing
        // one.
        result.putInt("customerCode", this.customerCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            // Same type choice as toBundle, so the handle holds the realty in the form
            // fromSavedStateHandle expects.
            result.set("realty", realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.set("realty", realty as Serializable)
        } else {
            throw UnsupportedOperationException(Realty::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("customerCode", this.customerCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIDwellersArgs {
            // Lets the bundle find the Realty class when it unparcels the stored value.
            bundle.classLoader = UIDwellersArgs::class.java.classLoader
            val __realty : Realty?
            if (bundle.containsKey("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                        Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    // The untyped value is cast to Realty?, so a value of another type under this
                    // key throws ClassCastException.
                    __realty = bundle.get("realty") as Realty?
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
            val __customerCode : Int
            if (bundle.containsKey("customerCode")) {
                // getInt would return 0 for an absent key, so the containsKey check is what makes
                // the argument required.
                __customerCode = bundle.getInt("customerCode")
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            return UIDwellersArgs(__realty, __customerCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIDwellersArgs {
            // Reads the same keys with the same rules as fromBundle, for use with a
            // SavedStateHandle.
            val __realty : Realty?
            if (savedStateHandle.contains("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                        Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    __realty = savedStateHandle.get("realty")
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__realty == null) {
                    throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
            }
            val __customerCode : Int?
            if (savedStateHandle.contains("customerCode")) {
                // A handle holds boxed values, so a present key can still map to null, which is
                // rejected below.
                __customerCode = savedStateHandle["customerCode"]
                if (__customerCode == null) {
                    throw IllegalArgumentException("Argument \"customerCode\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            // The null checks above let both locals be used as non-null values here.
            return UIDwellersArgs(__realty, __customerCode)
        }
    }
}
