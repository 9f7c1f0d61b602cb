/*
 * Four corner values, top row first, left before right.
 */
package com.dorreto.monimobile.utils

enum class Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;
}
