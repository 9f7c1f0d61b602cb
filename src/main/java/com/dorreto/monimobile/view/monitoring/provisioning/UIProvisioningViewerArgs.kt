/*
 * Carries five customer values as navigation arguments for the provisioning viewer and converts
 * them to and from a Bundle or a SavedStateHandle under fixed string keys. The methods work in
 * pairs: toBundle with fromBundle, and toSavedStateHandle with fromSavedStateHandle. Each reader
 * expects exactly the keys and value types its writer stores, so renaming a key or changing a type
 * on one side breaks the round trip. The readers check the fields in declaration order and throw
 * IllegalArgumentException at the first missing or null value, because no field has a default.
 */
package com.dorreto.monimobile.view.monitoring.provisioning

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UIProvisioningViewerArgs(
    val customerCode: Int,
    val customerDescription: String,
    val customerSecondCode: String,
    val customerPartition: String,
    val customerCompanyCode: Int
) : NavArgs {
    /**
     * Ints go in with putInt and Strings with putString, which are the same types that fromBundle
     * reads back with getInt and getString.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("customerCode", this.customerCode)
        result.putString("customerDescription", this.customerDescription)
        result.putString("customerSecondCode", this.customerSecondCode)
        result.putString("customerPartition", this.customerPartition)
        result.putInt("customerCompanyCode", this.customerCompanyCode)
        return result
    }

    /**
     * Values are stored under the same keys as in toBundle, so a handle built here satisfies
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customerCode", this.customerCode)
        result.set("customerDescription", this.customerDescription)
        result.set("customerSecondCode", this.customerSecondCode)
        result.set("customerPartition", this.customerPartition)
        result.set("customerCompanyCode", this.customerCompanyCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIProvisioningViewerArgs {
            // The bundle's class loader is set to this class's loader before any value is read, so
            // any unparceling of the bundle uses that loader.
            bundle.classLoader = UIProvisioningViewerArgs::class.java.classLoader
            val customerCode : Int
            // The presence check comes before getInt because getInt returns 0 for an absent key.
            // Without it, a missing customerCode would quietly become 0 instead of failing.
            if (bundle.containsKey("customerCode")) {
                customerCode = bundle.getInt("customerCode")
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            val customerDescription : String?
            if (bundle.containsKey("customerDescription")) {
                customerDescription = bundle.getString("customerDescription")
                // Presence was already checked, so a null here means the key was stored with an
                // explicit null value, which this non-null field rejects.
                if (customerDescription == null) {
                    throw IllegalArgumentException("Argument \"customerDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerDescription\" is missing and does not have an android:defaultValue")
            }
            val customerSecondCode : String?
            if (bundle.containsKey("customerSecondCode")) {
                customerSecondCode = bundle.getString("customerSecondCode")
                if (customerSecondCode == null) {
                    throw IllegalArgumentException("Argument \"customerSecondCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerSecondCode\" is missing and does not have an android:defaultValue")
            }
            val customerPartition : String?
            if (bundle.containsKey("customerPartition")) {
                customerPartition = bundle.getString("customerPartition")
                if (customerPartition == null) {
                    throw IllegalArgumentException("Argument \"customerPartition\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerPartition\" is missing and does not have an android:defaultValue")
            }
            val customerCompanyCode : Int
            // The same containsKey guard applies as for customerCode, for the same reason:
            // otherwise an absent company code would read as 0.
            if (bundle.containsKey("customerCompanyCode")) {
                customerCompanyCode = bundle.getInt("customerCompanyCode")
            } else {
                throw IllegalArgumentException("Required argument \"customerCompanyCode\" is missing and does not have an android:defaultValue")
            }
            // All five locals are non-null by this point, so Kotlin smart-casts the String? locals
            // to the non-null String parameters.
            return UIProvisioningViewerArgs(
                customerCode = customerCode,
                customerDescription = customerDescription,
                customerSecondCode = customerSecondCode,
                customerPartition = customerPartition,
                customerCompanyCode = customerCompanyCode
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIProvisioningViewerArgs {
            // The local is declared as Int? because the handle's get operator returns a nullable
            // value with no 0 fallback, so an explicit null check follows.
            val customerCode : Int?
            if (savedStateHandle.contains("customerCode")) {
                customerCode = savedStateHandle["customerCode"]
                // For example, a handle that maps "customerCode" to null passes the contains check
                // and then throws here, rather than failing inside the constructor.
                if (customerCode == null) {
                    throw IllegalArgumentException("Argument \"customerCode\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            val customerDescription : String?
            if (savedStateHandle.contains("customerDescription")) {
                customerDescription = savedStateHandle["customerDescription"]
                if (customerDescription == null) {
                    throw IllegalArgumentException("Argument \"customerDescription\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerDescription\" is missing and does not have an android:defaultValue")
            }
            val customerSecondCode : String?
            if (savedStateHandle.contains("customerSecondCode")) {
                customerSecondCode = savedStateHandle["customerSecondCode"]
                if (customerSecondCode == null) {
                    throw IllegalArgumentException("Argument \"customerSecondCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerSecondCode\" is missing and does not have an android:defaultValue")
            }
            val customerPartition : String?
            if (savedStateHandle.contains("customerPartition")) {
                customerPartition = savedStateHandle["customerPartition"]
                if (customerPartition == null) {
                    throw IllegalArgumentException("Argument \"customerPartition\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerPartition\" is missing and does not have an android:defaultValue")
            }
            val customerCompanyCode : Int?
            if (savedStateHandle.contains("customerCompanyCode")) {
                customerCompanyCode = savedStateHandle["customerCompanyCode"]
                if (customerCompanyCode == null) {
                    throw IllegalArgumentException("Argument \"customerCompanyCode\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerCompanyCode\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, every nullable local has passed its null check, so each one is
            // smart-cast to its non-null parameter type.
            return UIProvisioningViewerArgs(
                customerCode = customerCode,
                customerDescription = customerDescription,
                customerSecondCode = customerSecondCode,
                customerPartition = customerPartition,
                customerCompanyCode = customerCompanyCode
            )
        }
    }
}
