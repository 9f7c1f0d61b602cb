/*
 * Holds a fixed widget kind plus a mutable order and visibility, which override members declared
 * by ModelOrderVisible.
 */
package com.dorreto.monimobile.model.widget

import com.dorreto.monimobile.model.base.ModelOrderVisible

data class Widget(val type: Type,
                  override var order: Int,
                  override var visible: Boolean) : ModelOrderVisible() {
    enum class Type {
        LAST_MESSAGES,
        ARM_DISARM,
        ACTIVATIONS,
        CAMERAS,
        EVENTS
    }
}
