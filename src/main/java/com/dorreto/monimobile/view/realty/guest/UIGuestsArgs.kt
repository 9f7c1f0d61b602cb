/*
 * Holds the three arguments a guest screen receives (a Realty, a customer code and a Party) and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "realty", "customerCode"
 * and "party". The writers toBundle and toSavedStateHandle pair with the readers fromBundle and
 * fromSavedStateHandle, and each reader looks up the exact keys its writer used, so a key renamed
 * on one side breaks the other. For the two object arguments, every method checks the declared
 * class at runtime, prefers Parcelable over Serializable, and throws UnsupportedOperationException
 * when the class is neither. The readers throw IllegalArgumentException on any missing key or null
 * value, so every field of a built instance is non-null.
 */
package com.dorreto.monimobile.view.realty.guest

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import java.io.Serializable

/**
 * Implements NavArgs so navigation code can hand these values over as one typed object; equality
 * and copy come from the data class.
 */
data class UIGuestsArgs(
  val realty: Realty,
  val customerCode: Int,
  val party: Party
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is always stored as
    // Parcelable; the check depends only on the declared class, so it gives the same branch on
    // every call.
    if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
      result.putParcelable("realty", this.realty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
      result.putSerializable("realty", this.realty as Serializable)
    } else {
      throw UnsupportedOperationException(Realty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a primitive int, so any Int value, including 0 and negatives, round-trips
    // unchanged.
    result.putInt("customerCode", this.customerCode)
    if (Parcelable::class.java.isAssignableFrom(Party::class.java)) {
      result.putParcelable("party", this.party as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Party::class.java)) {
      result.putSerializable("party", this.party as Serializable)
    } else {
      throw UnsupportedOperationException(Party::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-first choice as toBundle, so fromSavedStateHandle
   * can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
      result.set("realty", this.realty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
      result.set("realty", this.realty as Serializable)
    } else {
      throw UnsupportedOperationException(Realty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("customerCode", this.customerCode)
    if (Parcelable::class.java.isAssignableFrom(Party::class.java)) {
      result.set("party", this.party as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Party::class.java)) {
      result.set("party", this.party as Serializable)
    } else {
      throw UnsupportedOperationException(Party::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIGuestsArgs {
      // Sets the app's class loader before any read, so that custom Parcelable values stored in
      // the bundle can be unmarshalled when they are accessed.
      bundle.setClassLoader(UIGuestsArgs::class.java.classLoader)
      val __realty : Realty?
      if (bundle.containsKey("realty")) {
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
            Serializable::class.java.isAssignableFrom(Realty::class.java)) {
          // The value is cast to the nullable type, so a key stored with a null value reaches the
          // null check below instead of failing in the cast.
          __realty = bundle.get("realty") as Realty?
        } else {
          throw UnsupportedOperationException(Realty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true even when the key was stored with null, so presence alone does not
        // guarantee a value.
        if (__realty == null) {
          throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
      }
      val __customerCode : Int
      if (bundle.containsKey("customerCode")) {
        // The containsKey check above ensures getInt's default of 0 is not used for a missing key;
        // a stored value of another type would still come back as 0.
        __customerCode = bundle.getInt("customerCode")
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
      val __party : Party?
      if (bundle.containsKey("party")) {
        if (Parcelable::class.java.isAssignableFrom(Party::class.java) ||
            Serializable::class.java.isAssignableFrom(Party::class.java)) {
          __party = bundle.get("party") as Party?
        } else {
          throw UnsupportedOperationException(Party::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__party == null) {
          throw IllegalArgumentException("Argument \"party\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"party\" is missing and does not have an android:defaultValue")
      }
      return UIGuestsArgs(__realty, __customerCode, __party)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIGuestsArgs {
      // Unlike fromBundle, this path sets no class loader and reads values through the handle's
      // typed get.
      val __realty : Realty?
      if (savedStateHandle.contains("realty")) {
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
            Serializable::class.java.isAssignableFrom(Realty::class.java)) {
          __realty = savedStateHandle["realty"]
        } else {
          throw UnsupportedOperationException(Realty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__realty == null) {
          throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
      }
      val __customerCode : Int?
      if (savedStateHandle.contains("customerCode")) {
        // The handle stores a boxed Integer, so unlike the Bundle path a null is possible here and
        // is rejected.
        __customerCode = savedStateHandle["customerCode"]
        if (__customerCode == null) {
          throw IllegalArgumentException("Argument \"customerCode\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
      val __party : Party?
      if (savedStateHandle.contains("party")) {
        if (Parcelable::class.java.isAssignableFrom(Party::class.java) ||
            Serializable::class.java.isAssignableFrom(Party::class.java)) {
          __party = savedStateHandle["party"]
        } else {
          throw UnsupportedOperationException(Party::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__party == null) {
          throw IllegalArgumentException("Argument \"party\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"party\" is missing and does not have an android:defaultValue")
      }
      // By this point all three locals have passed their null checks, so they are smart-cast to
      // non-null types.
      return UIGuestsArgs(__realty, __customerCode, __party)
    }
  }
}
