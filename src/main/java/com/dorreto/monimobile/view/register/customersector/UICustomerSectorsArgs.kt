/*
 * Holds the two navigation arguments of the customer sectors screen, a customer code and its
 * description. It converts them to and from a Bundle or a SavedStateHandle using the same keys, so
 * a round trip yields an equal object. Both readers require both keys and reject a null
 * description, throwing IllegalArgumentException instead of using defaults.
 */
package com.dorreto.monimobile.view.register.customersector

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UICustomerSectorsArgs(
    val customerCode: Int,
    val customerDescription: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("customerCode", this.customerCode)
        result.putString("customerDescription", this.customerDescription)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads the values back unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("customerCode", this.customerCode)
        result.set("customerDescription", this.customerDescription)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UICustomerSectorsArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(UICustomerSectorsArgs::class.java.classLoader)
            val __customerCode : Int
            if (bundle.containsKey("customerCode")) {
                // getInt returns 0 for a missing key, so containsKey is checked first to tell a
                // missing code from a real 0.
                __customerCode = bundle.getInt("customerCode")
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            val __customerDescription : String?
            if (bundle.containsKey("customerDescription")) {
                __customerDescription = bundle.getString("customerDescription")
                // A present key can still hold null, and the data class field is non-null, so that
                // case throws as well.
                if (__customerDescription == null) {
                    throw IllegalArgumentException("Argument \"customerDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerDescription\" is missing and does not have an android:defaultValue")
            }
            return UICustomerSectorsArgs(__customerCode, __customerDescription)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UICustomerSectorsArgs {
            // Nullable because the handle returns a boxed value that may be null even when the key
            // exists.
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
            // Every other path has thrown, so both values are non-null; for example, customerCode
            // 7 and "Retail" give UICustomerSectorsArgs(7, "Retail").
            return UICustomerSectorsArgs(__customerCode, __customerDescription)
        }
    }
}
