/*
 * Holds the three navigation arguments of the customer-users screen and converts them to and from
 * a Bundle or a SavedStateHandle. Both directions use the same string keys. Every writer always
 * stores all three values, and both readers require all three keys. A missing key or a null value
 * makes a reader throw IllegalArgumentException, because no argument has a default.
 */
package com.dorreto.monimobile.view.register.customeruser

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UICustomerUsersArgs(
    val customerCode: Int,              // The current customer.
    val customerDescription: String,    // The description of the current customer.
    val isTechnical: Boolean            // Whether the list runs as a technical operation.
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones read in fromBundle and fromSavedStateHandle; renaming
        // only one side makes reading fail with a missing-argument error.
        result.putInt("customerCode", this.customerCode)
        result.putString("customerDescription", this.customerDescription)
        result.putBoolean("isTechnical", this.isTechnical)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["customerCode"] = this.customerCode
        result["customerDescription"] = this.customerDescription
        result["isTechnical"] = this.isTechnical
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UICustomerUsersArgs {
            // The class loader is set before any lookup so the bundle can unparcel values using
            // the app's classes.
            bundle.classLoader = UICustomerUsersArgs::class.java.classLoader
            val __customerCode : Int
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // otherwise look like a valid code.
            if (bundle.containsKey("customerCode")) {
                __customerCode = bundle.getInt("customerCode")
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            val __customerDescription : String?
            if (bundle.containsKey("customerDescription")) {
                __customerDescription = bundle.getString("customerDescription")
                // A key can exist yet map to null, so getString may return null; this is rejected
                // because the field is non-null.
                if (__customerDescription == null) {
                    throw IllegalArgumentException("Argument \"customerDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerDescription\" is missing and does not have an android:defaultValue")
            }
            val isTechnical : Boolean
            if (bundle.containsKey("isTechnical")) {
                // Like getInt, getBoolean returns false for an absent key, which is why presence
                // was checked first.
                isTechnical = bundle.getBoolean("isTechnical")
            } else {
                throw IllegalArgumentException("Required argument \"isTechnical\" is missing and does not have an android:defaultValue")
            }
            return UICustomerUsersArgs(__customerCode, __customerDescription, isTechnical)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UICustomerUsersArgs {
            // Values read from a SavedStateHandle come back nullable, so even the integer and
            // boolean need a null check here. The Bundle path needs none because its primitive
            // getters cannot return null.
            val __customerCode : Int?
            if (savedStateHandle.contains("customerCode")) {
                __customerCode = savedStateHandle["customerCode"]
                if (__customerCode == null) {
                    throw IllegalArgumentException("Argument \"customerCode\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            val __customerDescription : String?
            if (savedStateHandle.contains("customerDescription")) {
                __customerDescription = savedStateHandle["customerDescription"]
                if (__customerDescription == null) {
                    throw IllegalArgumentException("Argument \"customerDescription\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerDescription\" is missing and does not have an android:defaultValue")
            }
            val isTechnical : Boolean?
            if (savedStateHandle.contains("isTechnical")) {
                isTechnical = savedStateHandle["isTechnical"]
                if (isTechnical == null) {
                    throw IllegalArgumentException("Argument \"isTechnical\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isTechnical\" is missing and does not have an android:defaultValue")
            }
            // All three locals were null-checked above, so they are smart-cast to the non-null
            // constructor parameter types.
            return UICustomerUsersArgs(__customerCode, __customerDescription, isTechnical)
        }
    }
}
