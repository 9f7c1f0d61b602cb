/*
 * Carries the two required navigation arguments of the disarmed-periods list, a customer code and
 * a description, and converts them to and from a Bundle or a SavedStateHandle. Both directions use
 * the same keys, "customerCode" and "customerDescription". Reading throws IllegalArgumentException
 * when a key is missing or when a value that may not be null is null. The list screen reads its
 * arguments through fromBundle in onReceiveArguments.
 */
package com.dorreto.monimobile.view.monitoring.customerdisarmedperiods

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UICustomerDisarmedPeriodsArgs(
  val customerCode: Int,
  val customerDescription: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read in fromBundle and fromSavedStateHandle, or reading will
    // report the argument as missing.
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
    fun fromBundle(bundle: Bundle): UICustomerDisarmedPeriodsArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(UICustomerDisarmedPeriodsArgs::class.java.classLoader)
      val __customerCode : Int
      // getInt returns 0 for an absent key, so containsKey is what tells a missing code apart from
      // a real code of 0.
      if (bundle.containsKey("customerCode")) {
        __customerCode = bundle.getInt("customerCode")
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
      val __customerDescription : String?
      if (bundle.containsKey("customerDescription")) {
        __customerDescription = bundle.getString("customerDescription")
        // A key that is present but holds null is rejected just like a missing one, because the
        // property is a non-null String.
        if (__customerDescription == null) {
          throw IllegalArgumentException("Argument \"customerDescription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerDescription\" is missing and does not have an android:defaultValue")
      }
      // Both values have been checked to be present and non-null by this point.
      return UICustomerDisarmedPeriodsArgs(__customerCode, __customerDescription)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UICustomerDisarmedPeriodsArgs {
      val __customerCode : Int?
      if (savedStateHandle.contains("customerCode")) {
        // SavedStateHandle stores boxed values, so the Int read here may be null and is rejected
        // before it is unboxed into the constructor.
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
      // Reaching this point means both keys existed and held non-null values.
      return UICustomerDisarmedPeriodsArgs(__customerCode, __customerDescription)
    }
  }
}
