/*
 * Holds the party editor's single argument, a nullable Party stored under the "party" key, and
 * converts it to and from a Bundle or a SavedStateHandle. The writers choose Parcelable or
 * Serializable storage by testing Party's class. The readers require the key to exist even when
 * its value is null, so null means "no party" rather than a missing argument. UIPartyEditor reads
 * it through fromBundle to choose between insert and edit mode.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import java.io.Serializable

data class UIPartyEditorArgs(
  val party: Party?,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when Party implements both interfaces. A null party is still written, so the
    // key exists when fromBundle reads it.
    if (Parcelable::class.java.isAssignableFrom(Party::class.java)) {
      result.putParcelable("party", this.party as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Party::class.java)) {
      result.putSerializable("party", this.party as Serializable?)
    } else {
      throw UnsupportedOperationException(Party::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Party::class.java)) {
      result.set("party", this.party as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Party::class.java)) {
      result.set("party", this.party as Serializable?)
    } else {
      throw UnsupportedOperationException(Party::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIPartyEditorArgs {
      // Gives the Bundle this class's loader so that it can unmarshal the Party parcelable when
      // the value is read.
      bundle.setClassLoader(UIPartyEditorArgs::class.java.classLoader)
      val __party : Party?
      if (bundle.containsKey("party")) {
        if (Parcelable::class.java.isAssignableFrom(Party::class.java) ||
            Serializable::class.java.isAssignableFrom(Party::class.java)) {
          __party = bundle.get("party") as Party?
        } else {
          throw UnsupportedOperationException(Party::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is an error, whereas a present key holding null is a valid "no party"
        // argument.
        throw IllegalArgumentException("Required argument \"party\" is missing and does not have an android:defaultValue")
      }
      return UIPartyEditorArgs(__party)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIPartyEditorArgs {
      val __party : Party?
      if (savedStateHandle.contains("party")) {
        if (Parcelable::class.java.isAssignableFrom(Party::class.java) ||
            Serializable::class.java.isAssignableFrom(Party::class.java)) {
          // As in fromBundle, a stored null passes the contains check and yields a null party.
          __party = savedStateHandle.get<Party?>("party")
        } else {
          throw UnsupportedOperationException(Party::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"party\" is missing and does not have an android:defaultValue")
      }
      return UIPartyEditorArgs(__party)
    }
  }
}
