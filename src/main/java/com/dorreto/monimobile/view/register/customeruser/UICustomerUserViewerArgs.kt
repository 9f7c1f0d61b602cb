/*
 * Carries the single required customerUser navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "customerUser". Every method decides the storage form
 * at runtime by testing CustomerUser's class against Parcelable first and then Serializable, so a
 * type that implements both is always stored as Parcelable. Reading accepts either form but
 * rejects a missing key or a null value with IllegalArgumentException, so any instance built from
 * stored state holds a non-null user. If the type implements neither interface, every method
 * throws UnsupportedOperationException.
 */
package com.dorreto.monimobile.view.register.customeruser

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.register.CustomerUser

data class UICustomerUserViewerArgs(
    val customerUser: CustomerUser
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java)) {
            result.putParcelable("customerUser", this.customerUser as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
            result.putSerializable("customerUser", this.customerUser as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(CustomerUser::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java)) {
            result.set("customerUser", this.customerUser as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
            result.set("customerUser", this.customerUser as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(CustomerUser::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UICustomerUserViewerArgs {
            // This sets the class loader the Bundle uses when unparceling, so that CustomerUser is
            // resolved through the same loader that loaded this class.
            bundle.setClassLoader(UICustomerUserViewerArgs::class.java.classLoader)
            val __customerUser : CustomerUser?
            if (bundle.containsKey("customerUser")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
                    // Bundle.get returns whichever Parcelable or Serializable value was stored,
                    // and if the key holds a value of another type, the cast throws
                    // ClassCastException.
                    __customerUser = bundle.get("customerUser") as CustomerUser?
                } else {
                    throw UnsupportedOperationException(CustomerUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, and this check reports that case
                // separately from a missing key.
                if (__customerUser == null) {
                    throw IllegalArgumentException("Argument \"customerUser\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerUser\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, __customerUser is smart-cast to non-null, which satisfies the
            // non-null constructor parameter.
            return UICustomerUserViewerArgs(__customerUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UICustomerUserViewerArgs {
            val __customerUser : CustomerUser?
            if (savedStateHandle.contains("customerUser")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
                    // There is no explicit cast here, because the handle's generic get takes
                    // CustomerUser? from the variable's declared type.
                    __customerUser = savedStateHandle["customerUser"]
                } else {
                    throw UnsupportedOperationException(CustomerUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__customerUser == null) {
                    throw IllegalArgumentException("Argument \"customerUser\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerUser\" is missing and does not have an android:defaultValue")
            }
            return UICustomerUserViewerArgs(__customerUser)
        }
    }
}
