/*
 * Carries the three arguments a visitor-rules screen needs (a Realty, an integer customer code and
 * a Visitor) and converts them to and from the two argument containers Android navigation uses, a
 * Bundle and a SavedStateHandle. Writers and readers share the keys "realty", "customerCode" and
 * "visitor", so toBundle pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle.
 * For each object type the class is checked at run time for Parcelable first, then Serializable,
 * and a type that is neither makes any of the four methods throw UnsupportedOperationException.
 * Readers throw IllegalArgumentException when a key is absent or holds null, so a returned
 * instance has all three values set.
 */
package com.dorreto.monimobile.view.realty.accessrule.visitor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import java.io.Serializable

//======================= VISITOR RULES ============================================
data class UIVisitorRulesArgs(
    val realty: Realty,
    val customerCode: Int,
    val visitor: Visitor

) : NavArgs {
    /**
     * The suppressed casts below run only after isAssignableFrom has confirmed that the class
     * implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putParcelable("realty", this.realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
            result.putSerializable("realty", this.realty as Serializable)
        } else {
            // The whole call fails here instead of returning a Bundle that lacks the "realty" key.
            throw UnsupportedOperationException(Realty::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // customerCode is a primitive Int, so it is stored directly with no type check.
        result.putInt("customerCode", this.customerCode)
        if (Parcelable::class.java.isAssignableFrom(Visitor::class.java)) {
            result.putParcelable("visitor", this.visitor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
            result.putSerializable("visitor", this.visitor as Serializable)
        } else {
            throw UnsupportedOperationException(Visitor::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key and in the same type order, so fromSavedStateHandle can read
     * back everything written here.
     */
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
        if (Parcelable::class.java.isAssignableFrom(Visitor::class.java)) {
            result.set("visitor", this.visitor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
            result.set("visitor", this.visitor as Serializable)
        } else {
            throw UnsupportedOperationException(Visitor::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): UIVisitorRulesArgs {
            // Setting the class loader before any read lets the Bundle unmarshal app classes such
            // as Realty and Visitor, which the default loader may fail to find.
            bundle.classLoader = UIVisitorRulesArgs::class.java.classLoader
            val __realty : Realty?
            if (bundle.containsKey("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                    Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    // Bundle.get is untyped and deprecated, hence the suppression; casting to
                    // Realty? lets a stored null through to the check below, while an entry of
                    // another type fails with ClassCastException.
                    __realty = bundle.get("realty") as Realty?
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true even for a key mapped to null, so presence and non-null are
                // checked separately.
                if (__realty == null) {
                    throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
            }
            val customerCode : Int
            if (bundle.containsKey("customerCode")) {
                // containsKey was checked first, so getInt's fallback of 0 for a missing key never
                // applies here.
                customerCode = bundle.getInt("customerCode")
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            val __visitor : Visitor?
            if (bundle.containsKey("visitor")) {
                if (Parcelable::class.java.isAssignableFrom(Visitor::class.java) ||
                    Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
                    __visitor = bundle.get("visitor") as Visitor?
                } else {
                    throw UnsupportedOperationException(Visitor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__visitor == null) {
                    throw IllegalArgumentException("Argument \"visitor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitor\" is missing and does not have an android:defaultValue")
            }
            // The throws above leave both objects non-null, so smart casts let them fill the
            // non-null constructor parameters.
            return UIVisitorRulesArgs(realty = __realty,
                customerCode = customerCode,
                visitor = __visitor)
        }

        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIVisitorRulesArgs {
            // Unlike fromBundle, no class loader is set; the handle returns the objects it already
            // holds.
            val __realty : Realty?
            if (savedStateHandle.contains("realty")) {
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
                    Serializable::class.java.isAssignableFrom(Realty::class.java)) {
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
            // Typed Int? because a SavedStateHandle entry can hold null, which Bundle.getInt never
            // returns; a stored 42 passes through unchanged, while a stored null is rejected
            // below.
            val customerCode : Int?
            if (savedStateHandle.contains("customerCode")) {
                customerCode = savedStateHandle["customerCode"]
                if (customerCode == null) {
                    throw IllegalArgumentException("Argument \"customerCode\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
            }
            val __visitor : Visitor?
            if (savedStateHandle.contains("visitor")) {
                if (Parcelable::class.java.isAssignableFrom(Visitor::class.java) ||
                    Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
                    __visitor = savedStateHandle.get<Visitor?>("visitor")
                } else {
                    throw UnsupportedOperationException(Visitor::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__visitor == null) {
                    throw IllegalArgumentException("Argument \"visitor\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"visitor\" is missing and does not have an android:defaultValue")
            }
            // customerCode is smart-cast to Int here because the null case has already thrown.
            return UIVisitorRulesArgs(realty = __realty,
                customerCode = customerCode, visitor = __visitor)
        }
    }
}
