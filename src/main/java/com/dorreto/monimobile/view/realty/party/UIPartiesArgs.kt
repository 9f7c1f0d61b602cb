/*
 * Holds the two arguments the parties screen needs, a Realty and an integer customer code. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "realty" and
 * "customerCode". The write methods store realty as Parcelable if its class implements Parcelable,
 * and otherwise as Serializable. The read methods expect the same keys and treat both as required
 * with no default, so a missing key or a null realty ends in IllegalArgumentException. UIParties
 * reads its arguments through fromBundle.
 */
package com.dorreto.monimobile.view.realty.party

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.Realty
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class UIPartiesArgs(
    val realty: Realty,
    val customerCode: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared Realty class, not the runtime instance, so every realty
        // goes down the same branch.
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putParcelable("realty", this.realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putSerializable("realty", this.realty as Serializable)
        } else {
            throw UnsupportedOperationException(Realty::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The customer code is stored as a plain int, which is why fromBundle can read it back
        // with getInt.
        result.putInt("customerCode", this.customerCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): UIPartiesArgs {
            // Setting the class loader lets a Parcelable or Serializable realty be rebuilt with
            // this app's classes when the bundle is unpacked.
            bundle.classLoader = UIPartiesArgs::class.java.classLoader
            val __realty : Realty?
            val __customerCode : Int
            if (bundle.containsKey("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                        Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException, not
                    // with the IllegalArgumentException below.
                    __realty = bundle.get("realty") as Realty?
                    if (__realty == null) {
                        throw IllegalArgumentException(
                            "Argument \"realty\" is marked as non-null but was passed a null value."
                            )
                    }
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"realty\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("customerCode")) {
                // Bundle.getInt returns 0 if the key holds a non-int value, so only a missing key
                // is rejected here.
                __customerCode = bundle.getInt("customerCode")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            return UIPartiesArgs(__realty, __customerCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIPartiesArgs {
            // The type is nullable here because SavedStateHandle lookups can return null, whereas
            // Bundle.getInt always yields a primitive.
            val __realty : Realty?
            val __customerCode : Int?
            if (savedStateHandle.contains("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                        Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    __realty = savedStateHandle.get<Realty?>("realty")
                    if (__realty == null) {
                        throw IllegalArgumentException(
                            "Argument \"realty\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"realty\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("customerCode")) {
                // The indexing operator is SavedStateHandle.get, inferred as Int? from the
                // declared type.
                __customerCode = savedStateHandle["customerCode"]
                if (__customerCode == null) {
                    throw IllegalArgumentException(
                        "Argument \"customerCode\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null by this point, since each null path above has thrown.
            return UIPartiesArgs(__realty, __customerCode)
        }
    }
}
