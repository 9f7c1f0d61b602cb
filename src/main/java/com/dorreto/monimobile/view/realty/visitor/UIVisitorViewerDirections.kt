/*
 * Builds the navigation directions that leave the visitor viewer: one goes to the visitor editor
 * with an optional visitor, and one goes to the visitor rules screen with a realty, a customer
 * code and a visitor. Callers use the companion factory functions, which hide the private data
 * classes that carry the arguments. Navigation reads actionId and arguments from the returned
 * object. Each arguments read builds a fresh Bundle. Objects are stored as Parcelable or
 * Serializable, depending on which interface the model class implements.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import java.io.Serializable

class UIVisitorViewerDirections private constructor() {
  private data class ActionUIVisitorViewerToUIVistorEditor(
    val visitor: Visitor?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_UIVisitorViewer_to_UIVistorEditor

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the Visitor class, not the instance, so a null visitor still takes this
        // branch and is stored as a null value under "visitor".
        if (Parcelable::class.java.isAssignableFrom(Visitor::class.java)) {
          result.putParcelable("visitor", this.visitor as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
          result.putSerializable("visitor", this.visitor as Serializable?)
        } else {
          // Thrown on every read of arguments, not at construction, when Visitor implements
          // neither interface.
          throw UnsupportedOperationException(Visitor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All three arguments are non-null here, so the casts below are to non-null types.
   */
  private data class ActionUIVisitorViewerToUIVisitorRules(
    val realty: Realty,
    val customerCode: Int,
    val visitor: Visitor
  ) : NavDirections {
    public override val actionId: Int = R.id.action_UIVisitorViewer_to_UIVisitorRules

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
          result.putParcelable("realty", this.realty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
          result.putSerializable("realty", this.realty as Serializable)
        } else {
          throw UnsupportedOperationException(Realty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive int, so a reader asking for "customerCode" gets this value
        // directly.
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
  }

  public companion object {
    /**
     * Accepts null, which reaches the Bundle as a null "visitor" entry.
     */
    public fun actionUIVisitorViewerToUIVistorEditor(visitor: Visitor?): NavDirections =
        ActionUIVisitorViewerToUIVistorEditor(visitor)

    public
        fun actionUIVisitorViewerToUIVisitorRules(
        realty: Realty,
        customerCode: Int,
        visitor: Visitor
    ): NavDirections = ActionUIVisitorViewerToUIVisitorRules(realty, customerCode, visitor)
  }
}
