/*
 * Builds the navigation action from the visitor rule viewer to the visitor rule editor. The
 * companion factory is the only way to get one, because both the outer class and the action type
 * are private. The returned NavDirections pairs the action id with a Bundle that holds the rule
 * under "visitorRule".
 */
package com.dorreto.monimobile.view.realty.accessrule.visitor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import java.io.Serializable

class UIVisitorRuleViewerDirections private constructor() {
  private data class ActionUIVisitorRuleViewerToUIVisitorRuleEditor(
    val visitorRule: VisitorRule?
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIVisitorRuleViewer_to_UIVisitorRuleEditor

    /**
     * The rule here is nullable and the casts are to nullable types, so a null rule is written as
     * a null entry instead of causing a throw. The bundle is rebuilt on each read of arguments.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java)) {
          result.putParcelable("visitorRule", this.visitorRule as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitorRule::class.java)) {
          result.putSerializable("visitorRule", this.visitorRule as Serializable?)
        } else {
          throw UnsupportedOperationException(VisitorRule::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionUIVisitorRuleViewerToUIVisitorRuleEditor(visitorRule: VisitorRule?): NavDirections =
        ActionUIVisitorRuleViewerToUIVisitorRuleEditor(visitorRule)
  }
}
