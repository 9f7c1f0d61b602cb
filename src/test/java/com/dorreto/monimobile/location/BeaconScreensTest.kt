/*
 * Drives the beacon screens the way a user would. Each test logs in, opens the events tab, picks
 * the customer Loja Centro, and navigates to the Bluetooth device list. From there the add button
 * opens the editor, whose scan callback is taken from Robolectric's BLE scanner shadow and fed
 * hand-built advertisements. Saved devices are read straight from the app's database on a separate
 * thread. The permissions granted before openList decide whether the editor starts its scan or
 * shows the explanation dialog instead.
 */
package com.dorreto.monimobile.location

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.customer.UICustomerSelector
import com.dorreto.monimobile.view.events.UIEventsDirections
import com.dorreto.monimobile.view.events.bluetoohDevices.UIBluetoothDevicesPermissionExplanationDialog
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

/**
 * The beacon list, editor and viewer, reached from the events screen of the
 * customer picked there; the editor's scan is fed through Robolectric's BLE scanner shadow.
 */
@RunWith(RobolectricTestRunner::class)
class BeaconScreensTest {
    /**
     * A new AppHost is created for each test and closed after it.
     */
    private lateinit var host: AppHost
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The remote device every advertisement comes from. The saved beacon must carry this address.
     */
    private val address = "00:11:22:33:44:66"

    @Before
    fun setUp() {
        host = AppHost()
        // Location is switched on and a last known GPS position is set, so that missing
        // permissions are what the tests vary.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        val manager = shadowOf(context.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -23.55; longitude = -46.63; time = System.currentTimeMillis()
        })
    }

    @After
    fun tearDown() = host.close()

    /**
     * Each test grants its own permissions before openList, since the editor checks them when it
     * opens.
     */
    private fun grant(vararg permissions: String) = shadowOf(context).grantPermissions(*permissions)

    /** Logs in, opens the events shortcut, picks the customer and goes on to its beacon list. */
    private fun openList() {
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        // The view model is scoped to the activity, so this is the same instance the home screen
        // fills.
        val shortcuts = ViewModelProvider(host.activity)[VMShortcut::class.java]
        val bar = host.activity.findViewById<TabLayout>(R.id.tlBottomNavigation)
        host.waitFor("events tab") {
            // The EVENTS shortcut's position in the visible list is its tab index. indexOfFirst
            // gives -1 until the shortcut appears, and that case yields null here.
            shortcuts.visible.value?.indexOfFirst { it.type == Shortcut.Type.EVENTS }?.takeIf { it >= 0 }?.let { bar.getTabAt(it) }
        }.view.performClick()
        host.waitForDestination(R.id.UIEvents)
        host.activity.findViewById<android.view.View>(R.id.tvWithoutAccount).performClick()
        val selector = host.waitFor("customer selector") {
            // The selector may be nested inside another fragment, so the whole tree is searched. A
            // selector whose view is not yet created does not count.
            fragments().filterIsInstance<UICustomerSelector>().firstOrNull { it.view != null }
        }
        val customer = host.waitFor("customer Loja Centro") {
            item(selector.requireView().findViewById(R.id.rvCustomers)) { hasText(it, "Loja Centro") }
        }
        customer.performClick()
        // Lets the customer choice settle before the list screen is opened.
        host.idle()
        // Navigation is posted to the activity's UI thread.
        host.activity.runOnUiThread { host.navController.navigate(UIEventsDirections.actionUIEventsToUIBluetoothDevicesList()) }
        host.waitForDestination(R.id.UIBluetoothDevicesList)
    }

    /**
     * Walks the tree depth-first, listing each fragment before its children.
     */
    private fun fragments(manager: FragmentManager = host.activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Only view holders that are laid out have a view, so items the RecyclerView has not bound are
     * skipped.
     */
    private fun item(list: RecyclerView, match: (android.view.View) -> Boolean): android.view.View? =
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.firstOrNull(match)

    /**
     * Matches when any TextView inside the view contains the text, searching nested groups as
     * well.
     */
    private fun hasText(v: android.view.View, text: String): Boolean = when (v) {
        is android.widget.TextView -> v.text.toString().contains(text)
        is android.view.ViewGroup -> (0 until v.childCount).any { hasText(v.getChildAt(it), text) }
        else -> false
    }

    /** The editor opened by the list's add button, once its scan has started. */
    private fun scanFromTheEditor(): ScanCallback {
        host.activity.findViewById<android.view.View>(R.id.fbAdd).performClick()
        host.waitForDestination(R.id.UIBluetoothDevicesEditor)
        val scanner = context.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner
        return host.waitFor("scan started") { shadowOf(scanner).scanCallbacks.firstOrNull() }
    }

    /** An Eddystone UID advertisement of [namespace] from the beacon. */
    private fun advertisement(namespace: IntArray): ScanResult {
        val frame = byteArrayOf(0x00, 0xEE.toByte()) + namespace.map { it.toByte() } +
            intArrayOf(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01).map { it.toByte() } + byteArrayOf(0, 0)
        val bytes = byteArrayOf(2, 0x01, 0x06, 3, 0x03, 0xAA.toByte(), 0xFE.toByte(),
            (frame.size + 3).toByte(), 0x16, 0xAA.toByte(), 0xFE.toByte()) + frame
        val device = context.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(address)
        return ScanResult(device, ScanRecord.parseFromBytes(bytes), -60, System.nanoTime())
    }

    /**
     * The namespace the editor lists. The other test uses a different one and expects nothing to
     * be listed.
     */
    private val ztrax = intArrayOf(0x96, 0xA1, 0x1F, 0xCA, 0x61, 0x3E, 0xA4, 0xCB, 0xBD, 0x6A)

    private fun saved(): List<BluetoothDevice> {
        var devices = listOf<BluetoothDevice>()
        // The app's database refuses main-thread queries. join waits for the worker, so its result
        // is visible before it is returned.
        thread { devices = AppDataBase.instance.bluetoothDeviceDao().getAllDevices() }.join()
        return devices
    }

    /** Picks the menu item [id] of the shown screen's toolbar. */
    private fun menu(id: Int) = host.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()
        .findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

    private fun answer(button: Int) {
        // Takes the newest dialog only once it is showing, then idles so its handler has run
        // before the test goes on.
        val dialog = host.waitFor("dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(button).performClick()
        host.idle()
    }

    @Test
    fun aScannedBeaconIsSavedForTheCustomerAndDeleted() {
        grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        openList()
        scanFromTheEditor().onScanResult(1, advertisement(ztrax))
        // The first listed scan result is tapped, whatever it shows.
        host.waitFor("beacon found") { item(host.activity.findViewById(R.id.rvBluetoothDevices)) { true } }.performClick()
        host.activity.findViewById<EditText>(R.id.tieDescriptionInsert).setText("Chaveiro")
        menu(R.id.mnSave)
        answer(DialogInterface.BUTTON_NEGATIVE) // register no other
        host.waitForDestination(R.id.UIBluetoothDevicesList)
        // single also asserts that exactly one device was saved.
        val device = saved().single()
        assertEquals(address, device.deviceAddress)
        assertEquals(1, device.customerId) // Loja Centro
        assertEquals(BluetoothDevice.DeviceVendor.Ztrax, device.deviceVendor)

        host.waitFor("beacon listed") { item(host.activity.findViewById(R.id.rvBluetoothDevices)) { hasText(it, "Chaveiro") } }.performClick()
        host.waitForDestination(R.id.UIBluetoothDevicesViewer)
        menu(R.id.mnErase)
        answer(DialogInterface.BUTTON_POSITIVE)
        // Keeps reading the database until the erase has been stored.
        host.waitFor("beacon deleted") { saved().takeIf { it.isEmpty() } }
    }

    @Test
    fun aBeaconOfAnotherNamespaceIsIgnored() {
        grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        openList()
        // A namespace of all 0x11 bytes, which differs from the one the editor lists.
        scanFromTheEditor().onScanResult(1, advertisement(IntArray(10) { 0x11 }))
        host.idle(500)
        assertEquals(0, host.activity.findViewById<RecyclerView>(R.id.rvBluetoothDevices).adapter!!.itemCount)
    }

    @Test
    fun withoutLocationPermissionTheExplanationIsShownAndNoScanStarts() {
        // Only Bluetooth permissions are granted, so location permission is missing.
        grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        openList()
        host.activity.findViewById<android.view.View>(R.id.fbAdd).performClick()
        host.waitForDestination(R.id.UIBluetoothDevicesEditor)
        host.waitFor("permission explanation") {
            fragments().filterIsInstance<UIBluetoothDevicesPermissionExplanationDialog>()
                .firstOrNull { it.dialog?.isShowing == true }
        }
        val scanner = context.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner
        // No callback was registered, so the editor never started a scan.
        assertTrue(shadowOf(scanner).scanCallbacks.isEmpty())
    }
}
