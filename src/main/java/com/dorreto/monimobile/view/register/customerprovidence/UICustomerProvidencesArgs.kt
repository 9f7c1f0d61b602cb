/*
 * Carries the customer code and description into the providences screen as navigation arguments.
 * They can be written to a Bundle or a SavedStateHandle and read back from either, always under
 * the keys "customerCode" and "customerDescription". Both readers throw IllegalArgumentException
 * when a key is absent or holds null, so a built instance always has both values.
 */
package com.dorreto.monimobile.view.register.customerprovidence

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UICustomerProvidencesArgs(val customerCode: Int, val customerDescription: String) :
    NavArgs {
    /**
     * The keys written here must match the ones the readers look up, or fromBundle will throw for
     * a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("customerCode", this.customerCode)
        result.putString("customerDescription", this.customerDescription)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customerCode", this.customerCode)
        result.set("customerDescription", this.customerDescription)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UICustomerProvidencesArgs {
            // Sets the class loader so that reading parcelled values from the bundle uses this
            // class's loader.
            bundle.classLoader = UICustomerProvidencesArgs::class.java.classLoader
            val __customerCode : Int
            // The containsKey check is needed because getInt returns 0 for an absent key, and 0
            // could not be told apart from a real code.
            if (bundle.containsKey("customerCode")) {
                __customerCode = bundle.getInt("customerCode")
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            val __customerDescription : String?
            if (bundle.containsKey("customerDescription")) {
                // getString can return null even when the key is present, hence the extra null
                // check.
                __customerDescription = bundle.getString("customerDescription")
                if (__customerDescription == null) {
                    throw IllegalArgumentException("Argument \"customerDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerDescription\" is missing and does not have an android:defaultValue")
            }
            return UICustomerProvidencesArgs(__customerCode, __customerDescription)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UICustomerProvidencesArgs {
            val __customerCode : Int?
            if (savedStateHandle.contains("customerCode")) {
                // Reading from a SavedStateHandle yields a nullable value, so an Int that is
                // present but null is rejected as well.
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
            return UICustomerProvidencesArgs(__customerCode, __customerDescription)
        }
    }
}
