/*
 * Builds the two navigation actions that leave the visitors list, one to the visitor editor and
 * one to the visitor viewer. Each pairs its graph action id with a fresh Bundle holding the
 * visitor under "visitor", written as Parcelable when Visitor implements it, otherwise as
 * Serializable, otherwise throwing UnsupportedOperationException. The action classes are private,
 * so callers obtain them only as NavDirections from the companion factories.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor

import java.io.Serializable

class UIVisitorsDirections private constructor() {
    private data class ActionUIVisitorsToUIVistorEditor(
            val visitor: Visitor?
                                                       ) : NavDirections {
        override val actionId: Int = R.id.action_UIVisitors_to_UIVistorEditor

        /**
         * The getter runs on each access and builds a new Bundle every time.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Visitor::class.java)) {
                    // A null visitor is still written under the key, so the receiver sees the key
                    // present with a null value.
                    result.putParcelable("visitor", this.visitor as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
                    result.putSerializable("visitor", this.visitor as Serializable?)
                } else {
                    throw UnsupportedOperationException(Visitor::class.java.name +
                                                                " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Unlike the editor action, the viewer action requires a non-null visitor.
     */
    private data class ActionUIVisitorsToUIVisitorViewer(
            val visitor: Visitor
                                                        ) : NavDirections {
        override val actionId: Int = R.id.action_UIVisitors_to_UIVisitorViewer

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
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
    }

    companion object {
        /**
         * UIVisitors passes null here when inserting a new visitor.
         */
        fun actionUIVisitorsToUIVistorEditor(visitor: Visitor?): NavDirections =
                ActionUIVisitorsToUIVistorEditor(visitor)

        fun actionUIVisitorsToUIVisitorViewer(visitor: Visitor): NavDirections =
                ActionUIVisitorsToUIVisitorViewer(visitor)
    }
}
