package com.dorreto.monimobile.realty

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.account.menu
import com.dorreto.monimobile.account.openShortcut
import com.dorreto.monimobile.account.screen

internal fun hasText(v: View, text: String): Boolean = when (v) {
    is TextView -> v.text.toString().contains(text)
    is ViewGroup -> (0 until v.childCount).any { hasText(v.getChildAt(it), text) }
    else -> false
}

/** Opens the concierge hub and picks the condominium in the customer bar's selector, as the user does. */
internal fun AppHost.openHub() {
    openShortcut(Shortcut.Type.REALTIES, R.id.UIRealty)
    activity.findViewById<View>(R.id.ibChangeCustomer).performClick()
    val list = waitFor("customer list") {
        activity.supportFragmentManager.findFragmentByTag("customer")?.view?.findViewById<RecyclerView>(R.id.rvCustomers)
    }
    val item: View = waitFor("condominium") {
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> hasText(v, "Condominio Aurora") }
    }
    item.performClick()
    waitFor("realty name") { text("Apartamento 101") }
}

/** From the hub: presses a card and waits for its screen. */
internal fun AppHost.openCard(card: Int, destination: Int) {
    openHub()
    waitFor("card") { shown(card) }.performClick()
    waitForDestination(destination)
}

/** Presses the row of [list] that shows [text] and waits for [destination]. */
internal fun AppHost.openRow(list: Int, text: String, destination: Int) {
    val rv = list(list, 1)
    waitFor("row $text") {
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { hasText(it, text) }
    }.performClick()
    waitForDestination(destination)
    idle()
}

/** Presses a menu item of the current screen's toolbar once it is enabled. */
internal fun AppHost.pressMenu(item: Int) {
    waitFor("menu item") {
        screen().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(item)?.takeIf { it.isEnabled }
    }
    menu(item)
}

/** Confirms the latest alert dialog (the erase question). */
internal fun AppHost.confirm() {
    idle()
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
    val button = when (dialog) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
        else -> (dialog as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
    }
    button.performClick()
}

