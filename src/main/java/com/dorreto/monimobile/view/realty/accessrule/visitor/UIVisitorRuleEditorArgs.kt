/*
 * Moves the visitor rule argument between a Bundle or SavedStateHandle and a typed value, always
 * under the key "visitorRule". toBundle and toSavedStateHandle write it, and fromBundle and
 * fromSavedStateHandle read it back, each choosing Parcelable or Serializable handling from the
 * runtime type of VisitorRule. The key must be present, but its value may be null, and
 * UIVisitorRuleEditor treats a null rule as insert mode.
 */
package com.dorreto.monimobile.view.realty.accessrule.visitor

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule

import java.io.Serializable

data class UIVisitorRuleEditorArgs(
  val visitorRule: VisitorRule?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable takes priority, so a type implementing both is written as Parcelable, and a null
    // rule is still written under the key.
    if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java)) {
      result.putParcelable("visitorRule", this.visitorRule as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VisitorRule::class.java)) {
      result.putSerializable("visitorRule", this.visitorRule as Serializable?)
    } else {
      // Reached only when VisitorRule implements neither Parcelable nor Serializable.
      throw UnsupportedOperationException(VisitorRule::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java)) {
      result.set("visitorRule", this.visitorRule as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(VisitorRule::class.java)) {
      result.set("visitorRule", this.visitorRule as Serializable?)
    } else {
      throw UnsupportedOperationException(VisitorRule::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIVisitorRuleEditorArgs {
      // The class loader lets the Bundle unparcel VisitorRule, an app class, when the value is
      // read.
      bundle.classLoader = UIVisitorRuleEditorArgs::class.java.classLoader
      val __visitorRule : VisitorRule?
      if (bundle.containsKey("visitorRule")) {
        if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitorRule::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException, while a
          // stored null gives a null rule.
          __visitorRule = bundle.get("visitorRule") as VisitorRule?
        } else {
          throw UnsupportedOperationException(VisitorRule::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key fails here, which differs from a key that is present with a null value.
        throw IllegalArgumentException("Required argument \"visitorRule\" is missing and does not have an android:defaultValue")
      }
      return UIVisitorRuleEditorArgs(__visitorRule)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIVisitorRuleEditorArgs {
      val __visitorRule : VisitorRule?
      if (savedStateHandle.contains("visitorRule")) {
        if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitorRule::class.java)) {
          // Unlike fromBundle, no class loader is set here, and the handle returns the stored
          // value typed as VisitorRule?.
          __visitorRule = savedStateHandle.get<VisitorRule?>("visitorRule")
        } else {
          throw UnsupportedOperationException(VisitorRule::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitorRule\" is missing and does not have an android:defaultValue")
      }
      return UIVisitorRuleEditorArgs(__visitorRule)
    }
  }
}
