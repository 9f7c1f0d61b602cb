/*
 * Converts the visitors screen's two navigation arguments, a non-null Realty and an Int customer
 * code, to and from a Bundle or a SavedStateHandle under the keys "realty" and "customerCode". The
 * writers store Realty as Parcelable when its class implements Parcelable, otherwise as
 * Serializable, and throw UnsupportedOperationException when it is neither. The readers throw
 * IllegalArgumentException when a key is missing or realty is null, so both keys must be written
 * before UIVisitors reads them.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorreto.monimobile.model.virtualconcierge.Realty

import java.io.Serializable

data class UIVisitorsArgs(
        val realty: Realty,
        val customerCode: Int
                         ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Realty implementing both interfaces is stored as
        // Parcelable; the readers below accept either form.
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putParcelable("realty", this.realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putSerializable("realty", this.realty as Serializable)
        } else {
            throw UnsupportedOperationException(Realty::class.java.name +
                                                        " must implement Parcelable or Serializable or must be an Enum.")
        }

        // customerCode is always written, so a bundle from toBundle passes both presence checks in
        // fromBundle.
        result.putInt("customerCode", this.customerCode)
        return result
    }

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
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIVisitorsArgs {
            // Setting the class loader lets the bundle unparcel Realty with this app's classes
            // instead of the default system loader.
            bundle.classLoader = UIVisitorsArgs::class.java.classLoader
            val __realty : Realty?
            if (bundle.containsKey("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) || Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    // bundle.get returns an untyped value; a stored object of another class fails
                    // this cast with ClassCastException.
                    __realty = bundle.get("realty") as Realty?
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                                                                " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__realty == null) {
                    throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
            }

            val __customerCode : Int

            if (bundle.containsKey("customerCode")) {
                // containsKey guarantees the key exists, but getInt still yields 0 if the stored
                // value is not an Int.
                __customerCode = bundle.getInt("customerCode")
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }

            return UIVisitorsArgs(__realty, __customerCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIVisitorsArgs {
            val __realty : Realty?
            if (savedStateHandle.contains("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) || Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    __realty = savedStateHandle.get<Realty>("realty")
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

            val __customerCode : Int

            if (savedStateHandle.contains("customerCode")) {
                // Unlike the Bundle path, a handle can hold an explicit null here, which is
                // rejected instead of becoming 0.
                __customerCode = savedStateHandle.get<Int>("customerCode") ?: throw IllegalArgumentException("Argument \"customerCode\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }

            return UIVisitorsArgs(__realty, __customerCode)
        }
    }
}
