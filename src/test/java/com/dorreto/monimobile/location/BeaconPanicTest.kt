package com.dorreto.monimobile.location

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The monitoring service started as the app starts it, scanning for the saved
 * Ztrax beacon; a long press advertised by the beacon (fed to the scanner's callback, as
 * Robolectric's BLE scanner shadow holds it) sends a panic with the phone's position.
 */
@RunWith(RobolectricTestRunner::class)
class BeaconPanicTest {
    private lateinit var host: AppHost
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val address = "00:11:22:33:44:55"

    @Before
    fun setUp() {
        host = AppHost()
        // A device has been up for a while; Robolectric's clock starts at boot, and the app's
        // first-send and panic throttles count from an uptime of 0.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -22.9; longitude = -43.2; time = System.currentTimeMillis()
        })
    }

    @After
    fun tearDown() = host.close()

    /** Logs in, saves the beacon as the editor does, and runs the service the app starts. */
    private fun monitor(): ScanCallback {
        host.launch()
        host.login("cliente", "abcd")
        host.waitForDestination(R.id.UIHome)
        thread {
            AppDataBase.instance.bluetoothDeviceDao().insert(
                BluetoothDevice(2, "Chaveiro", BluetoothDevice.DeviceType.Eddystone, BluetoothDevice.DeviceVendor.Ztrax, address)
            )
        }.join()
        BluetoothMonitoringService.start(context)
        val intent = host.waitFor("service started") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
                ?.takeIf { it.component?.className == BluetoothMonitoringService::class.java.name }
        }
        Robolectric.buildService(BluetoothMonitoringService::class.java, intent).create().startCommand(0, 1)
        val scanner = context.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner
        return host.waitFor("scan started") { shadowOf(scanner).scanCallbacks.firstOrNull() }
    }

    /** An Eddystone UID advertisement of the Ztrax namespace with [instance] as its last byte. */
    private fun advertisement(instance: Int): ScanResult {
        val frame = byteArrayOf(0x00, 0xEE.toByte()) +
            intArrayOf(0x96, 0xA1, 0x1F, 0xCA, 0x61, 0x3E, 0xA4, 0xCB, 0xBD, 0x6A).map { it.toByte() } +
            intArrayOf(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, instance).map { it.toByte() } + byteArrayOf(0, 0)
        val bytes = byteArrayOf(2, 0x01, 0x06, 3, 0x03, 0xAA.toByte(), 0xFE.toByte(),
            (frame.size + 3).toByte(), 0x16, 0xAA.toByte(), 0xFE.toByte()) + frame
        val device = context.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(address)
        return ScanResult(device, ScanRecord.parseFromBytes(bytes), -60, System.nanoTime())
    }

    private fun panics() = synchronized(host.server.store) { host.server.store.where("sent_events", "code", 800).toList() }

    @Test
    fun aLongPressSendsThePanicWithThePosition() {
        monitor().onScanResult(1, advertisement(0xF4))
        val panic = host.waitFor("panic sent") { panics().firstOrNull() }
        assertEquals(2, panic.getInt("customer"))
        assertEquals(-22.9, panic.get("latitude").toDouble(), 0.001)
    }

    @Test
    fun anotherButtonEventSendsNothing() {
        monitor().onScanResult(1, advertisement(0x01))
        host.idle(1500)
        assertTrue(panics().isEmpty())
    }

    /** The Bluetooth devices setting starts the monitoring service and stops it again. */
    @Test
    fun theSettingStartsAndStopsTheMonitoring() {
        host.launch()
        host.login("cliente", "abcd")
        host.waitForDestination(R.id.UIHome)
        host.activity.runOnUiThread { host.navController.navigate(R.id.UISettingsBluetoothDevicesView) }
        host.waitForDestination(R.id.UISettingsBluetoothDevicesView)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val switch = host.waitFor("switch") { host.shown(R.id.swEnabled) }
        switch.performClick()
        host.waitFor("service started") {
            app.nextStartedService?.takeIf { it.component?.className == BluetoothMonitoringService::class.java.name }
        }
        // The screen also stops the service as it loads the setting (off); only the switch's stop counts.
        while (app.nextStoppedService != null) Unit
        switch.performClick()
        host.waitFor("service stopped") {
            app.nextStoppedService?.takeIf { it.component?.className == BluetoothMonitoringService::class.java.name }
        }
    }
}
