package com.dorreto.monimobile.account

import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut
import com.google.android.material.tabs.TabLayout

/** Logs in as the stand-in's admin and opens a bottom-bar shortcut, as a user does. */
internal fun AppHost.openShortcut(type: Shortcut.Type, destination: Int) {
    launch()
    login("admin", "1234")
    waitForDestination(R.id.UIHome)
    val vmShortcut = ViewModelProvider(activity)[VMShortcut::class.java]
    val bar = activity.findViewById<TabLayout>(R.id.tlBottomNavigation)
    waitFor("tab $type") {
        vmShortcut.visible.value?.indexOfFirst { it.type == type }?.takeIf { it >= 0 }?.let { bar.getTabAt(it) }
    }.view.performClick()
    waitForDestination(destination)
    idle()
}

/** The view of the screen the navigation shows now (the activity has views of the same ids). */
internal fun AppHost.screen(): android.view.View =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

/** Presses a menu item of the current screen's toolbar. */
internal fun AppHost.menu(item: Int) {
    screen().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
}

/** The shown view of that id in the dialog fragment of that tag. */
internal fun AppHost.inDialog(tag: String, id: Int): android.view.View? =
    activity.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<android.view.View>(id)?.takeIf { it.isShown }

/**
 * Robolectric lays views out but draws no frames, and MotionLayout advances its transitions while
 * drawing: draws the window once, as the display would, so a playing transition moves on.
 */
internal fun AppHost.drawFrame() {
    val v = activity.window.decorView
    if (v.width > 0 && v.height > 0)
        v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)))
}
