/*
 * Extension helpers on AppHost shared by the panel tests. loginAndOpen launches the app, logs in
 * and clicks the bottom-bar tab of a shortcut. pickCustomer finds the selector through dialog and
 * clicks a customer, rows reads the server store, and deviceAt and hold set up the location and a
 * timed press. Each helper waits through waitFor or idle, so a caller can act on the screen as
 * soon as it returns.
 */
package com.dorreto.monimobile.panel

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.customer.UICustomerSelector
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut
import com.google.android.material.tabs.TabLayout
import stubs.backend.Store

/** Steps the panel tests share: reaching a screen as the user does and reading the stand-in's store. */
internal fun AppHost.loginAndOpen(shortcut: Shortcut.Type, destination: Int, user: String = "admin", password: String = "1234") {
    launch()
    login(user, password)
    // Home must be reached before the shortcut view model's visible list is read.
    waitForDestination(R.id.UIHome)
    val vmShortcut = ViewModelProvider(activity)[VMShortcut::class.java]
    val bar = activity.findViewById<TabLayout>(R.id.tlBottomNavigation)
    // A tab's index is taken as the shortcut's index in visible. takeIf turns -1, meaning not yet
    // visible, into null, so the wait goes on until the tab exists.
    waitFor("tab $shortcut") {
        vmShortcut.visible.value?.indexOfFirst { it.type == shortcut }?.takeIf { it >= 0 }?.let { bar.getTabAt(it) }
    }.view.performClick()
    waitForDestination(destination)
    idle()
}

/** Rows of the stand-in's store, read under its lock. */
internal fun AppHost.rows(table: String, column: String, value: Any): List<Store.Row> =
    synchronized(server.store) { server.store.where(table, column, value).toList() }

/**
 * Retries until a fragment of type T is resumed, its dialog is showing and its view exists,
 * because a dialog lacking any of these cannot be driven yet. When several match, the first in
 * fragments() is returned.
 */
internal inline fun <reified T : DialogFragment> AppHost.dialog(): T =
    waitFor("dialog ${T::class.simpleName}") {
        fragments().filterIsInstance<T>().firstOrNull { it.isResumed && it.dialog?.isShowing == true && it.view != null }
    }

/** Picks the customer named [name] in the customer selector that the screen opened. */
internal fun AppHost.pickCustomer(name: String) {
    val selector = dialog<UICustomerSelector>()
    val list = list(R.id.rvCustomers, 1) { selector.requireView() }
    // A row matches when any TextView inside it contains the name rather than equals it, so a name
    // that is part of another customer's name can match that earlier row.
    val position = waitFor("customer $name") {
        (0 until list.adapter!!.itemCount).firstOrNull { p ->
            list.findViewHolderForAdapterPosition(p)?.itemView?.let { find(it, name) } == true
        }
    }
    // The holder is looked up again because waitFor returned only the position.
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/**
 * Depth-first search over the view tree; a view that is neither a TextView nor a ViewGroup never
 * matches.
 */
private fun find(v: View, text: String): Boolean = when (v) {
    is android.widget.TextView -> v.text.toString().contains(text)
    is android.view.ViewGroup -> (0 until v.childCount).any { find(v.getChildAt(it), text) }
    else -> false
}

/** A device with GPS, location on at ([latitude], [longitude]) and the location permissions granted. */
internal fun deviceAt(latitude: Double, longitude: Double) {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    // Fine, coarse and background location are all granted, so a screen asking for any of them
    // goes ahead.
    org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    org.robolectric.Shadows.shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_LOCATION_GPS, true)
    val manager = org.robolectric.Shadows.shadowOf(app.getSystemService(android.location.LocationManager::class.java))
    manager.setLocationEnabled(true)
    manager.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
    // Stored as the GPS provider's last known location and stamped with the current time.
    manager.setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER,
        android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
}

/** A press held on [view] for [millis] of the looper's clock. */
internal fun AppHost.hold(view: View, millis: Long) {
    // Both events share this down time. The up event's event time is read after advance, so the
    // press lasts millis of looper time.
    val time = android.os.SystemClock.uptimeMillis()
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    advance(millis)
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
    // Lets the touch handling that the release started run before the caller checks its effects.
    idle()
}
