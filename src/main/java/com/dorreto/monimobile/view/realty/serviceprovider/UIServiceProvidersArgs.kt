/*
 * Holds the navigation arguments of the service-provider list screen: a required Realty and an
 * integer customer code. They are converted to and from a Bundle and a SavedStateHandle under the
 * keys "realty" and "customerCode", so the writers and readers must use the same key names. Realty
 * is stored as Parcelable or Serializable, depending on which interface its class implements at
 * run time. Each reader throws when a value is missing or null rather than return partial
 * arguments.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorreto.monimobile.model.virtualconcierge.Realty

import java.io.Serializable

data class UIServiceProvidersArgs(
    val realty: Realty,
    val customerCode: Int
) : NavArgs {
    /**
     * Builds the Bundle that fromBundle reads back, and throws UnsupportedOperationException if
     * Realty implements neither Parcelable nor Serializable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Realty class that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putParcelable("realty", this.realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putSerializable("realty", this.realty as Serializable)
        } else {
            throw UnsupportedOperationException(
                Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putInt("customerCode", customerCode)
        return result
    }

    /**
     * Uses the same encoding as toBundle but writes into a new SavedStateHandle for
     * fromSavedStateHandle to read.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            result.set("realty", this.realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.set("realty", this.realty as Serializable)
        } else {
            throw UnsupportedOperationException(
                Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("customerCode", customerCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIServiceProvidersArgs {
            // Sets this class's loader on the bundle so that a parcelled Realty can be rebuilt
            // with the app's classes.
            bundle.setClassLoader(UIServiceProvidersArgs::class.java.classLoader)
            val __realty : Realty?
            if (bundle.containsKey("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                    Serializable::class.java.isAssignableFrom(Realty::class.java)
                ) {
                    // get returns the value in whichever form toBundle stored it, so one cast
                    // covers both the Parcelable and the Serializable path.
                    __realty = bundle.get("realty") as Realty?
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__realty == null) {
                    throw IllegalArgumentException("Argument \"realty\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"realty\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val _customerCode : Int
            // The key check is needed because getInt returns 0 for a missing key, which could not
            // be told apart from a stored code of 0.
            if (bundle.containsKey("customerCode")) {
                _customerCode = bundle.getInt("customerCode")
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return UIServiceProvidersArgs(__realty, _customerCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIServiceProvidersArgs {
            val __realty : Realty?
            if (savedStateHandle.contains("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                    Serializable::class.java.isAssignableFrom(Realty::class.java)
                ) {
                    __realty = savedStateHandle.get("realty")
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__realty == null) {
                    throw IllegalArgumentException("Argument \"realty\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"realty\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val _customerCode : Int?
            if (savedStateHandle.contains("customerCode")) {
                // Unlike Bundle.getInt, the handle returns a boxed Int that can be null, so null
                // is checked separately.
                _customerCode = savedStateHandle["customerCode"]
                if (_customerCode == null) {
                    throw IllegalArgumentException("Argument \"customerCode\" of type integer " +
                            "does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing" +
                        " and does not have an android:defaultValue")
            }
            return UIServiceProvidersArgs(__realty, _customerCode)
        }
    }
}
