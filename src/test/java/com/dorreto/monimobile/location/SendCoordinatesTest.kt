/*
 * Tests the technicians' coordinate sending end to end. Each test pushes the device past its first
 * minutes of uptime and feeds a GPS position through Robolectric's LocationManager. It then logs
 * in as admin and checks what the fake server stored. The tests that skip granting location
 * permission instead check the settings screen's no-permission text and its request flow, and the
 * home banner that leads to the setting.
 */
package com.dorreto.monimobile.location

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Sending coordinates is on by default (the setting screen's switch); right
 * after login the location service sends the device's position (fed through Robolectric's
 * LocationManager).
 */
@RunWith(RobolectricTestRunner::class)
class SendCoordinatesTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
        // A device has been up for a while; Robolectric's clock starts at boot, and the app's
        // first-send and panic throttles count from an uptime of 0.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        // GPS is declared and enabled, and simulateLocation sets the position the location service
        // will read.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -23.55; longitude = -46.63; time = System.currentTimeMillis()
        })
    }

    @After
    fun tearDown() = host.close()

    /**
     * Every test logs in as admin, whose sends are looked up by login.
     */
    private fun login() {
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
    }

    @Test
    fun sendsThePositionWhileTheSettingIsOn() {
        // Permissions are granted before login because sending starts right after login.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        login()
        val sent = host.waitFor("coordinates sent") {
            // The server thread writes the store, so it is read under its lock.
            synchronized(host.server.store) { host.server.store.where("sent_coordinates", "login", "admin").firstOrNull() }
        }
        assertEquals(1, sent.getInt("type"))
        assertEquals(-23.55, sent.get("latitude").toDouble(), 0.001)
    }

    /** A device's position with more fraction digits than an Int holds is sent as it is. */
    @Test
    fun sendsAPositionWithAFullPrecisionFraction() {
        val app = RuntimeEnvironment.getApplication()
        // Replaces the position from setUp before the service starts.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -23.550519912345; longitude = -46.633308912345; time = System.currentTimeMillis()
        })
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        login()
        val sent = host.waitFor("coordinates sent") {
            synchronized(host.server.store) { host.server.store.where("sent_coordinates", "login", "admin").firstOrNull() }
        }
        // Both values have 12 fraction digits, more than an Int's 10 digits can hold. The 1e-9
        // tolerance fails if they are cut short.
        assertEquals(-23.550519912345, sent.get("latitude").toDouble(), 1e-9)
        assertEquals(-46.633308912345, sent.get("longitude").toDouble(), 1e-9)
    }

    @Test
    fun withoutPermissionNothingIsSentAndTheScreenSaysSo() {
        // No location permission is granted in this test.
        login()
        host.activity.runOnUiThread { host.navController.navigate(R.id.UISettings) }
        host.waitForDestination(R.id.UISettings)
        host.activity.runOnUiThread { host.navController.navigate(R.id.action_UISettings_to_UISettingsSendCoordinates) }
        host.waitForDestination(R.id.UISettingsSendCoordinates)
        host.waitFor("no permission shown") { host.shown(R.id.tvWithoutPermission) }
        // Gives the service time to send before checking that nothing arrived.
        host.idle(1500)
        assertTrue(synchronized(host.server.store) { host.server.store.table("sent_coordinates").isEmpty() })
    }

    /** A tap on the missing permission asks for it, and the request counts as running until it is answered. */
    @Test
    fun thePermissionRequestRunsUntilItIsAnswered() {
        login()
        // The view model is scoped to the activity, so this is the instance the settings screen
        // uses.
        val state = ViewModelProvider(host.activity)[VMSettingsSendCoordinates::class.java]
        host.activity.runOnUiThread { host.navController.navigate(R.id.UISettings) }
        host.waitForDestination(R.id.UISettings)
        host.activity.runOnUiThread { host.navController.navigate(R.id.action_UISettings_to_UISettingsSendCoordinates) }
        host.waitForDestination(R.id.UISettingsSendCoordinates)
        host.waitFor("no permission shown") { host.shown(R.id.tvWithoutPermission) }.performClick()
        // Waits until the activity has made a permission request.
        val request = host.waitFor("location asked") { shadowOf(host.activity).lastRequestedPermission }
        assertEquals(true, state.requestingPermissions.value)
        // Answers the request as denied for every permission asked, as the system dialog would.
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // The running flag drops back to false once the answer is handled.
        host.waitFor("request answered") { state.requestingPermissions.value?.takeIf { !it } }
    }

    /** Without permission the banner is due and offers the setting; turned off there, it is no longer due. */
    @Test
    fun theBannerLeadsToTheSettingWhereSendingIsTurnedOff() {
        login()
        val state = ViewModelProvider(host.activity)[VMSettingsSendCoordinates::class.java]
        val banner = host.activity.findViewById<View>(R.id.inSettingsSendCoordinates)
        // Without permission the banner becomes due after login.
        host.waitFor("banner due") { state.canShowNotification.value?.takeIf { it } }
        banner.findViewById<View>(R.id.btFirst).performClick()
        host.waitForDestination(R.id.UISettingsSendCoordinates)
        val screen = host.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // Sending is on by default, so this tap turns it off.
        screen.findViewById<CompoundButton>(R.id.swEnabled).performClick()
        host.idle()
        // Closing the screen returns to home, where the banner is checked again.
        screen.findViewById<View>(R.id.ibClose).performClick()
        host.waitForDestination(R.id.UIHome)
        host.idle(500)
        assertEquals(false, state.canShowNotification.value)
        // The stored setting is read back to confirm the switch saved it.
        Settings.get { assertFalse(it.techniciansSendCoordinates) }
    }
}
