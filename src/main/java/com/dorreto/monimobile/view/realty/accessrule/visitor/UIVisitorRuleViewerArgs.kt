/*
 * Carries the one required VisitorRule argument for the visitor rule viewer screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "visitorRule". Each write path checks
 * at runtime whether VisitorRule implements Parcelable or Serializable and stores it that way. The
 * read paths accept either kind and cast the value back. Reads throw IllegalArgumentException when
 * the key is absent or maps to null, so the writer and the reader must agree on the key.
 */
package com.dorreto.monimobile.view.realty.accessrule.visitor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import java.io.Serializable

data class UIVisitorRuleViewerArgs(
  val visitorRule: VisitorRule
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a class implementing both is stored as
   * Parcelable. A class implementing neither gets an UnsupportedOperationException rather than an
   * empty bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java)) {
      result.putParcelable("visitorRule", this.visitorRule as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VisitorRule::class.java)) {
      result.putSerializable("visitorRule", this.visitorRule as Serializable)
    } else {
      throw UnsupportedOperationException(VisitorRule::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same branch order as toBundle, but writes into a new SavedStateHandle instead of a
   * Bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java)) {
      result.set("visitorRule", this.visitorRule as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VisitorRule::class.java)) {
      result.set("visitorRule", this.visitorRule as Serializable)
    } else {
      throw UnsupportedOperationException(VisitorRule::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIVisitorRuleViewerArgs {
      // The class loader must be set before reading so that a Parcelable value can be unmarshalled
      // with the app's classes.
      bundle.setClassLoader(UIVisitorRuleViewerArgs::class.java.classLoader)
      val __visitorRule : VisitorRule?
      if (bundle.containsKey("visitorRule")) {
        if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitorRule::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type.
          __visitorRule = bundle.get("visitorRule") as VisitorRule?
        } else {
          throw UnsupportedOperationException(VisitorRule::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected, because the visitorRule property
        // is non-null.
        if (__visitorRule == null) {
          throw IllegalArgumentException("Argument \"visitorRule\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitorRule\" is missing and does not have an android:defaultValue")
      }
      return UIVisitorRuleViewerArgs(__visitorRule)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIVisitorRuleViewerArgs {
      // This has the same checks and errors as fromBundle, but reads from the handle without
      // setting a class loader.
      val __visitorRule : VisitorRule?
      if (savedStateHandle.contains("visitorRule")) {
        if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitorRule::class.java)) {
          __visitorRule = savedStateHandle.get<VisitorRule?>("visitorRule")
        } else {
          throw UnsupportedOperationException(VisitorRule::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__visitorRule == null) {
          throw IllegalArgumentException("Argument \"visitorRule\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitorRule\" is missing and does not have an android:defaultValue")
      }
      return UIVisitorRuleViewerArgs(__visitorRule)
    }
  }
}
