/*
 * Carries a pgm number and the chosen action, both copied through the assignTo chain.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

class ActivationExecution(
    pgm: Int = 0,
    var choosedAction: Int = 0
) : ActivationPgm(pgm) {


    override fun assignTo(dest: Model) {
        // The parent copies pgm first. choosedAction is copied only into another
        // ActivationExecution. Equality is inherited and compares pgm only.
        super.assignTo(dest)
        if (dest is ActivationExecution) {
            dest.choosedAction = this.choosedAction
        }
    }

    override fun toString(): String {
        return "ActivationExecution(choosedAction=$choosedAction)${super.toString()}"
    }

}
