/*
 * Carries the one required party argument for the party viewer screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "party". The writing methods choose Parcelable or
 * Serializable storage by checking Party's class at runtime. The reading methods check that the
 * key exists and that its value is non-null, and throw IllegalArgumentException if either check
 * fails. Both sides must use the same key string, or a round trip fails as a missing argument.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Party

/**
 * As a data class, two instances are equal when their Party values are equal, and copy() can swap
 * the party.
 */
data class UIPartyViewerArgs(
    val party: Party
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared Party class, not the instance, so every call takes the same
        // branch; Parcelable is preferred if Party implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Party::class.java)) {
            result.putParcelable("party", this.party as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Party::class.java)) {
            result.putSerializable("party", this.party as java.io.Serializable)
        } else {
            // Reached only when Party implements neither interface, so the failure appears at
            // runtime on the first call rather than at compile time.
            throw UnsupportedOperationException(Party::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Party::class.java)) {
            result.set("party", this.party as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Party::class.java)) {
            result.set("party", this.party as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(Party::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIPartyViewerArgs {
            // The class loader must be set before reading so that the Bundle can resolve app
            // classes such as Party when it unparcels the value.
            bundle.setClassLoader(UIPartyViewerArgs::class.java.classLoader)
            val __party : Party?
            if (bundle.containsKey("party")) {
                if (Parcelable::class.java.isAssignableFrom(Party::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(Party::class.java)) {
                    // get returns whatever object is stored, so a value of another type under
                    // "party" fails here with ClassCastException.
                    __party = bundle.get("party") as Party?
                } else {
                    throw UnsupportedOperationException(Party::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, only with a
                // different message.
                if (__party == null) {
                    throw IllegalArgumentException("Argument \"party\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"party\" is missing and does not have an android:defaultValue")
            }
            return UIPartyViewerArgs(__party)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIPartyViewerArgs {
            val __party : Party?
            if (savedStateHandle.contains("party")) {
                if (Parcelable::class.java.isAssignableFrom(Party::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(Party::class.java)) {
                    // The generic getter infers Party? from the declaration, and the cast is
                    // unchecked at this point.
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
            return UIPartyViewerArgs(__party)
        }
    }
}
