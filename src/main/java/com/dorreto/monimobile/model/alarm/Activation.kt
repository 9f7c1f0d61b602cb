/*
 * Describes one pgm activation: its number, its action and whether it reports status. Actions map
 * to byte codes through APgmAction.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription

class Activation : ModelPrimaryKeyDescription() {
    var pgm = 0
    var action = APgmAction.OnOff
    var hasStatus = false


    enum class APgmAction(val code: Byte) {
        OnOff(0), Execute(1), Pulse(2);

        companion object {
            /**
             * Returns the action whose code matches. An unmatched code, such as 3, throws
             * IllegalAccessException.
             */
            @Throws(Exception::class)
            fun of(code: Byte): APgmAction =
                values().firstOrNull { v -> v.code == code }
                    ?: throw IllegalAccessException("")
        }
    }

}
