/*
 * Wraps the one required Realty navigation argument and moves it between this class and a Bundle
 * or SavedStateHandle under the key "realty". Each conversion checks at runtime whether Realty
 * implements Parcelable or Serializable and uses the matching storage. A type with neither makes
 * every method throw UnsupportedOperationException. Reading back requires the key to be present
 * and its value to be non-null, otherwise IllegalArgumentException is thrown, so a built instance
 * always holds a Realty.
 */
package com.dorreto.monimobile.view.realty.maindata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import java.io.Serializable

data class UIMainDataEditorArgs(
    val realty: Realty
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Realty that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putParcelable("realty", this.realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putSerializable("realty", this.realty as Serializable)
        } else {
            throw UnsupportedOperationException(
                Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            // Uses the same type test as toBundle, and SavedStateHandle.set accepts either form
            // under the same key.
            result.set("realty", this.realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.set("realty", this.realty as Serializable)
        } else {
            throw UnsupportedOperationException(
                Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIMainDataEditorArgs {
            // Sets the class loader so the Bundle can rebuild the app's Realty class when it
            // unmarshals the stored value.
            bundle.classLoader = UIMainDataEditorArgs::class.java.classLoader
            val __realty : Realty?
            if (bundle.containsKey("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                    Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    // The stored value is cast to Realty?, so a value of another type under this
                    // key fails with ClassCastException.
                    __realty = bundle.get("realty") as Realty?
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected just like a missing key, because the
                // argument is non-nullable.
                if (__realty == null) {
                    throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
            }
            return UIMainDataEditorArgs(__realty)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIMainDataEditorArgs {
            val __realty : Realty?
            if (savedStateHandle.contains("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                    Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    // There is no class loader step here. The handle's typed get returns the
                    // stored object cast to Realty?.
                    __realty = savedStateHandle.get<Realty?>("realty")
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
            return UIMainDataEditorArgs(__realty)
        }
    }
}
