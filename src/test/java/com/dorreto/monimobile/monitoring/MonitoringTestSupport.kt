package com.dorreto.monimobile.monitoring

import android.content.DialogInterface
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Store

/** Steps the monitoring tests share: nothing leads to the hub, so it is reached by its destination. */
internal fun AppHost.openMonitoring(user: String = "admin", password: String = "1234") {
    describe = { "shown: ${nodeTexts()}" }
    launch()
    login(user, password)
    waitForDestination(R.id.UIHome)
    navController.navigate(R.id.UIMonitoring)
    waitForDestination(R.id.UIMonitoring)
    // The user has more than one account: the hub asks for one, and the user picks it in the selector.
    val prompt = activity.getString(R.string.ph_customer_please_select_account)
    pollFor("the hub") { nodeTexts().takeIf { it.isNotEmpty() } }
    if (node(prompt) != null) {
        tap(prompt)
        tapRow(pollFor("the accounts") { dialogText("Loja Centro") })
    }
}

/** Opens a card of the hub, as the user taps it, and waits for its screen. */
internal fun AppHost.openCard(label: Int, destination: Int) {
    tap(activity.getString(label))
    waitForDestination(destination)
}

/** A register entity of the stand-in's store (kind user, sector, providence or period). */
internal fun AppHost.entity(kind: String, code: Int): Store.Row? = synchronized(server.store) {
    server.store.table("register_entities").firstOrNull { it.get("kind") == kind && it.getInt("customer") == 1 && it.getInt("code") == code }
}

/** The texts shown in the list [id]. */
internal fun AppHost.listTexts(id: Int): List<String> {
    fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return activity.findViewById<View>(id)?.let { texts(it) } ?: emptyList()
}

/** Picks a toolbar item of the shown screen, as the user taps it. */
internal fun AppHost.menu(item: Int) {
    // The activity's own R.id.toolbar is a ConstraintLayout: the screen's Toolbar is looked up by type.
    fun toolbars(v: View): List<Toolbar> = when (v) {
        is Toolbar -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { toolbars(v.getChildAt(it)) }
        else -> emptyList()
    }
    val toolbar = waitFor("toolbar with the item") {
        toolbars(activity.window.decorView).firstOrNull { it.isShown && it.menu.findItem(item)?.isVisible == true }
    }
    toolbar.menu.performIdentifierAction(item, 0)
    idle(100)
}

/** Confirms the alert the app shows (its positive button). */
internal fun AppHost.confirm() {
    val dialog = waitFor("alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle(100)
}

/** Types into a field of the shown screen. */
internal fun AppHost.type(id: Int, text: String) {
    waitFor("field") { shown(id) as? TextView }.text = text
    idle(50)
}

/** The shown TextView holding [text] in the windows of the open dialogs. */
internal fun AppHost.dialogText(text: String): TextView? {
    fun find(v: View): TextView? = when {
        v is TextView && v.isShown && v.text.toString().contains(text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return fragments()
        .filterIsInstance<DialogFragment>()
        .firstNotNullOfOrNull { it.dialog?.window?.decorView?.let(::find) }
}

/** Taps the row of a list that shows [view], as the user taps it. */
internal fun AppHost.tapRow(view: View) {
    var row = view
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    row.performClick()
    idle(100)
}

/** The Compose nodes of the activity's window. */
internal fun AppHost.nodes(): List<SemanticsNode> {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

private fun SemanticsNode.texts() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

internal fun AppHost.nodeTexts() = nodes().flatMap { it.texts() }

/** The Compose node of the activity's window whose text is [text]. */
internal fun AppHost.node(text: String): SemanticsNode? =
    nodes().firstOrNull { text in it.texts() }

/** Taps the Compose node with [text] as a user: the nearest clickable node holding it. */
internal fun AppHost.tap(text: String) {
    var n: SemanticsNode? = pollFor("node \"$text\"") { node(text) }
    fun clickable(m: SemanticsNode): SemanticsNode? =
        if (m.config.getOrElseNullable(SemanticsActions.OnClick) { null } != null) m
        else m.children.firstNotNullOfOrNull { clickable(it) }
    // The nearest clickable node holding the text, or beside it (a status prompt's button).
    var hit: SemanticsNode? = null
    while (n != null && hit == null) { hit = clickable(n); n = n.parent }
    checkNotNull(hit) { "nothing clickable holds \"$text\"" }.config[SemanticsActions.OnClick].action!!.invoke()
    idle(100)
}
