/*
 * Holds the single optional Visitor argument of the visitor editor and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "visitor". When reading, the key must be present, but
 * its value may be null, and UIVisitorEditor treats a null visitor as a request to create a new
 * one. Writers pick Parcelable before Serializable by a runtime check on Visitor's class, and they
 * throw UnsupportedOperationException when Visitor implements neither.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor

data class UIVisitorEditorArgs(
  val visitor: Visitor?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Visitor::class.java)) {
      // A null visitor is still put under the key, so fromBundle reads it back as no visitor
      // instead of failing on a missing key.
      result.putParcelable("visitor", this.visitor as Parcelable?)
    } else if (java.io.Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
      result.putSerializable("visitor", this.visitor as java.io.Serializable?)
    } else {
      throw UnsupportedOperationException(Visitor::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Visitor::class.java)) {
      result.set("visitor", this.visitor as Parcelable?)
    } else if (java.io.Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
      result.set("visitor", this.visitor as java.io.Serializable?)
    } else {
      throw UnsupportedOperationException(Visitor::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIVisitorEditorArgs {
      // Setting the loader lets the Bundle unparcel Visitor, an app class that the framework's
      // default loader may not resolve.
      bundle.setClassLoader(UIVisitorEditorArgs::class.java.classLoader)
      val __visitor : Visitor?
      if (bundle.containsKey("visitor")) {
        if (Parcelable::class.java.isAssignableFrom(Visitor::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
          // Casting to Visitor? lets a stored null pass, while any other type stored here throws
          // ClassCastException.
          __visitor = bundle.get("visitor") as Visitor?
        } else {
          throw UnsupportedOperationException(Visitor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is an error even though the value is nullable, because no default value
        // exists to fall back on.
        throw IllegalArgumentException("Required argument \"visitor\" is missing and does not have an android:defaultValue")
      }
      return UIVisitorEditorArgs(__visitor)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIVisitorEditorArgs {
      val __visitor : Visitor?
      if (savedStateHandle.contains("visitor")) {
        if (Parcelable::class.java.isAssignableFrom(Visitor::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
          __visitor = savedStateHandle["visitor"]
        } else {
          throw UnsupportedOperationException(Visitor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As with the Bundle form, only an absent key fails; a key that holds null yields an args
        // object with a null visitor.
        throw IllegalArgumentException("Required argument \"visitor\" is missing and does not have an android:defaultValue")
      }
      return UIVisitorEditorArgs(__visitor)
    }
  }
}
