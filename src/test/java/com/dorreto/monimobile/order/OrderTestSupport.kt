/*
 * Helpers for the order tests. loginAndOpen logs in and reaches a screen through the bottom tab
 * bar. The tab is found by the position of its shortcut in VMShortcut's visible list. The other
 * helpers read the server's store under its lock, or wait for fragments and dialogs to be ready
 * before callers touch their views.
 */
package com.dorreto.monimobile.order

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut
import com.google.android.material.tabs.TabLayout
import stubs.backend.Store

/** Steps the order tests share: reaching a screen as the user does and reading the stand-in's store. */
internal fun AppHost.loginAndOpen(user: String, password: String, shortcut: Shortcut.Type, destination: Int) {
    launch()
    login(user, password)
    waitForDestination(R.id.UIHome)
    val vmShortcut = ViewModelProvider(activity)[VMShortcut::class.java]
    val bar = activity.findViewById<TabLayout>(R.id.tlBottomNavigation)
    // indexOfFirst gives -1 while the shortcut is not visible, and takeIf turns that into null.
    // The wait therefore lasts until the tab exists, and the tab at that index is then clicked.
    waitFor("tab $shortcut") {
        vmShortcut.visible.value?.indexOfFirst { it.type == shortcut }?.takeIf { it >= 0 }?.let { bar.getTabAt(it) }
    }.view.performClick()
    waitForDestination(destination)
}

/** A row of the stand-in's store, read under its lock. */
internal fun AppHost.row(table: String, column: String, value: Any): Store.Row? =
    synchronized(server.store) { server.store.find(table, column, value) }

/**
 * Waits until the row exists and [check] accepts it, then returns that row.
 */
internal fun AppHost.waitForRow(what: String, table: String, column: String, value: Any, check: (Store.Row) -> Boolean) =
    waitFor(what) { row(table, column, value)?.takeIf(check) }

internal fun RecyclerView.clickItem(position: Int) {
    // The holder must already be laid out at [position]; otherwise the !! throws.
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

internal inline fun <reified T : Fragment> AppHost.fragment(): T =
    waitFor("fragment ${T::class.simpleName}") {
        // Only a resumed fragment with a view counts. A fragment still starting, or one whose view
        // is gone, is skipped.
        fragments().filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }
    }

internal inline fun <reified T : DialogFragment> AppHost.dialog(): T =
    waitFor("dialog ${T::class.simpleName}") {
        // A dialog fragment counts only when it is resumed, its dialog is showing and its view
        // exists. Callers can then look up its views at once.
        fragments().filterIsInstance<T>().firstOrNull { it.isResumed && it.dialog?.isShowing == true && it.view != null }
    }

