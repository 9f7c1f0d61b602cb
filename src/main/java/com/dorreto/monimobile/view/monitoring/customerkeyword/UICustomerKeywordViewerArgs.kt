/*
 * Carries the keyword viewer's two navigation arguments, a customer code and a description. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "customerCode" and
 * "customerDescription". The writers always store both keys. The companion readers require both
 * keys and throw IllegalArgumentException when one is missing or the description is null, so a
 * value written by toBundle reads back as an equal object.
 */
package com.dorreto.monimobile.view.monitoring.customerkeyword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UICustomerKeywordViewerArgs(
  val customerCode: Int,
  val customerDescription: String
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): UICustomerKeywordViewerArgs {
      bundle.setClassLoader(UICustomerKeywordViewerArgs::class.java.classLoader)
      val __customerCode : Int
      if (bundle.containsKey("customerCode")) {
        // The code is read only after containsKey, since getInt returns 0 for an absent key, and a
        // missing code could not otherwise be told apart from a code of 0.
        __customerCode = bundle.getInt("customerCode")
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
      val __customerDescription : String?
      if (bundle.containsKey("customerDescription")) {
        __customerDescription = bundle.getString("customerDescription")
        // A key that is present but holds null is rejected, just like a missing key.
        if (__customerDescription == null) {
          throw IllegalArgumentException("Argument \"customerDescription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerDescription\" is missing and does not have an android:defaultValue")
      }
      return UICustomerKeywordViewerArgs(__customerCode, __customerDescription)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UICustomerKeywordViewerArgs {
      val __customerCode : Int?
      if (savedStateHandle.contains("customerCode")) {
        // The code is read as Int? because the handle can hold null under a present key; a null is
        // rejected, not turned into 0.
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
      return UICustomerKeywordViewerArgs(__customerCode, __customerDescription)
    }
  }
}
