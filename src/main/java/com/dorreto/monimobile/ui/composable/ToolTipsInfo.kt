/*
 * The hints a command screen lists above its content: each a title and a text, both string
 * resources, kept in the order they were stored.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.StringRes

class ToolTipsInfo {
    val items = mutableListOf<Pair<Int, Int>>()
}

fun storeToolTip(toolTipsInfo: ToolTipsInfo, @StringRes title: Int, @StringRes text: Int) {
    toolTipsInfo.items.add(Pair(title, text))
}
