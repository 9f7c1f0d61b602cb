/*
 * Describes one shortcut by its kind, with order and visibility overridden from ModelOrderVisible,
 * plus an optional action.
 */
package com.dorreto.monimobile.model.shortcut

import com.dorreto.monimobile.model.base.ModelOrderVisible

data class Shortcut(
    val type: Type,
    override var order: Int,
    override var visible: Boolean
) : ModelOrderVisible() {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString of the data class ignore
     * it; null means no action is attached.
     */
    var callback: (() -> Unit)? = null

    enum class Type{
        HOME,
        MESSAGES,
        ALARMS,
        ACTIVATIONS,
        CAMERAS,
        SERVICE_ORDER,
        BANKSSLIPS,
        REALTIES,
        MY_AREA,
        ABOUT,
        DIGITALKEYS,
        EVENTS,
        SURVEYS
    }
}
