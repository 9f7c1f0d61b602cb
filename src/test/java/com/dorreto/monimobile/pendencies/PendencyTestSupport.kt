package com.dorreto.monimobile.pendencies

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies
import stubs.backend.Store

/** Steps the pendency tests share: the desk is reached by its destination, as the issue asks. */
internal fun AppHost.openPendencies(user: String = "admin", password: String = "1234") {
    describe = {
        "shown: ${texts()}; list operation: ${vmPendencies.operation.value}; " +
            "listed ${vmPendencies.pendencies.value?.size}, filtered ${vmPendencies.filteredPendencies.value?.size}"
    }
    launch()
    login(user, password)
    waitForDestination(R.id.UIHome)
    navController.navigate(R.id.UIPendenciesList)
    waitForDestination(R.id.UIPendenciesList)
}

internal val AppHost.vmPendencies: VMPendencies get() = ViewModelProvider(activity)[VMPendencies::class.java]

/** The stand-in's store, changed under its lock. */
internal fun <T> AppHost.store(change: Store.() -> T): T = synchronized(server.store) { server.store.change() }

/** Every Compose node shown, in the activity and in its dialogs (only these with [dialogs]). */
internal fun AppHost.nodes(dialogs: Boolean = false): List<SemanticsNode> {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    val windows = listOf(activity.window.decorView).filter { !dialogs } +
        fragments().filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
    // Robolectric draws no frames, and Compose lays out a changed subtree at draw: lay out first,
    // as Compose's own test rule does.
    return windows.flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }
        .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

internal fun SemanticsNode.text(): String =
    config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

/** The first shown node whose text contains [text]. */
internal fun AppHost.node(text: String, dialogs: Boolean = false): SemanticsNode? =
    nodes(dialogs).firstOrNull { it.text().contains(text) }

internal fun AppHost.texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }

/** Taps the node with [text] as a user: the nearest clickable node holding it. */
internal fun AppHost.tap(text: String, dialogs: Boolean = false) {
    var n: SemanticsNode? = pollFor("node \"$text\"") { node(text, dialogs) }
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    checkNotNull(n) { "nothing clickable holds \"$text\"" }.config[SemanticsActions.OnClick].action!!.invoke()
    idle(100)
}
