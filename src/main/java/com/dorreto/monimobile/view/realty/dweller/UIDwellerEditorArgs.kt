/*
 * Navigation arguments for the dweller editor, carrying one nullable Dweller under the key
 * "dweller". Writing to a Bundle or SavedStateHandle checks Dweller's class at runtime and stores
 * it as Parcelable first, otherwise as Serializable. Readers require the key to be present, but
 * its value may be null, which is how the editor learns it is inserting. Dweller implementing
 * neither interface raises UnsupportedOperationException, and a missing key raises
 * IllegalArgumentException.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import java.io.Serializable

data class UIDwellerEditorArgs(val dweller: Dweller?) : NavArgs {
    /**
     * A null dweller still writes the key with a null value, so fromBundle later finds the key and
     * returns a null argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Dweller implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Dweller::class.java)) {
            result.putParcelable("dweller", this.dweller as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Dweller::class.java)) {
            result.putSerializable("dweller", this.dweller as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Dweller::class.java.getName()
                        + " must implement Parcelable or Serializable or must be an"
                        + " Enum."
            )
        }
        return result
    }

    /**
     * Follows the same type rule as toBundle, but stores the value in a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Dweller::class.java)) {
            result.set("dweller", this.dweller as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Dweller::class.java)) {
            result.set("dweller", this.dweller as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Dweller::class.java.getName()
                        + " must implement Parcelable or Serializable or must be an"
                        + " Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIDwellerEditorArgs {
            // The class loader is set before reading, so the Dweller class can be resolved when
            // the value is restored.
            bundle.classLoader = UIDwellerEditorArgs::class.java.classLoader
            val __dweller: Dweller?
            if (bundle.containsKey("dweller")) {
                if (Parcelable::class.java.isAssignableFrom(Dweller::class.java)
                    || Serializable::class.java.isAssignableFrom(
                        Dweller::class.java
                    )
                ) {
                    // One untyped get serves both storage kinds, and the cast passes null through
                    // unchanged.
                    __dweller = bundle.get("dweller") as Dweller?
                } else {
                    throw UnsupportedOperationException(
                        Dweller::class.java.getName()
                                + " must implement Parcelable or Serializable or must be an"
                                + " Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"dweller\" is missing and does not have an android:defaultValue")
            }
            return UIDwellerEditorArgs(__dweller)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIDwellerEditorArgs {
            val __dweller: Dweller?
            if (savedStateHandle.contains("dweller")) {
                if (Parcelable::class.java.isAssignableFrom(Dweller::class.java)
                    || Serializable::class.java.isAssignableFrom(
                        Dweller::class.java
                    )
                ) {
                    __dweller = savedStateHandle.get<Dweller?>("dweller")
                } else {
                    throw UnsupportedOperationException(
                        Dweller::class.java.getName()
                                + " must implement Parcelable or Serializable or must be an"
                                + " Enum."
                    )
                }
            } else {
                // Without the key there is no default value, so reading fails here.
                throw IllegalArgumentException("Required argument \"dweller\" is missing and does not have an android:defaultValue")
            }
            return UIDwellerEditorArgs(__dweller)
        }
    }
}
