/*
 * Builds the NavDirections for the two navigation actions leaving the visitor-rules screen, one to
 * a rule editor and one to a rule viewer. The outer class cannot be instantiated; callers use the
 * two companion factories, which return the private action types as plain NavDirections. Each
 * action pairs a fixed action id with a fresh Bundle that holds the rule under the key
 * "visitorRule".
 */
package com.dorreto.monimobile.view.realty.accessrule.visitor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import java.io.Serializable

class UIVisitorRulesDirections private constructor() {
    /**
     * The editor action accepts a null rule.
     */
    private data class ActionUIVisitorRulesToUIVisitorRuleEditor(
        val visitorRule: VisitorRule?
    ) : NavDirections {
        override val actionId: Int = R.id.action_UIVisitorRules_to_UIVisitorRuleEditor

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java)) {
                // The nullable cast keeps a null rule valid, so the key is stored with a null
                // value instead of being left out.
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

    /**
     * The viewer action takes a non-null rule, so its casts below have no nullable form.
     */
    private data class ActionUIVisitorRulesToUIVisitorRuleViewer(
        val visitorRule: VisitorRule
    ) : NavDirections {
        override val actionId: Int = R.id.action_UIVisitorRules_to_UIVisitorRuleViewer

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(VisitorRule::class.java)) {
                result.putParcelable("visitorRule", this.visitorRule as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VisitorRule::class.java)) {
                result.putSerializable("visitorRule", this.visitorRule as Serializable)
            } else {
                throw UnsupportedOperationException(VisitorRule::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The return type hides the private data class, but equality of two results still follows
         * its visitorRule field.
         */
        fun actionUIVisitorRulesToUIVisitorRuleEditor(visitorRule: VisitorRule?): NavDirections =
            ActionUIVisitorRulesToUIVisitorRuleEditor(visitorRule)

        fun actionUIVisitorRulesToUIVisitorRuleViewer(visitorRule: VisitorRule): NavDirections =
            ActionUIVisitorRulesToUIVisitorRuleViewer(visitorRule)
    }
}
