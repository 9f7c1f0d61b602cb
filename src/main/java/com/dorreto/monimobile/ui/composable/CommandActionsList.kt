/*
 * One command button of a command screen: its icon, its label and what a tap runs.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class CommandActionsList(@DrawableRes val icon: Int, @StringRes val text: Int, val action: () -> Unit)

fun storeAction(actions: MutableList<CommandActionsList>, @DrawableRes icon: Int, @StringRes text: Int, action: () -> Unit) {
    actions.add(CommandActionsList(icon, text, action))
}
