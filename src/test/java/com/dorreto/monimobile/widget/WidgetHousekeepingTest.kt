/*
 * Runs two background entry points directly, without the UI. The alarm widget's job service is
 * created with Robolectric.setupService and started by calling onStartJob. BootCompleteReceiver is
 * reached by an explicit ACTION_BOOT_COMPLETED broadcast. Database access goes through worker
 * threads that are joined before the result is read.
 */
package com.dorreto.monimobile.widget

import android.Manifest
import android.app.Application
import android.content.Intent
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.AlarmWidgetModel
import com.dorreto.monimobile.receiver.BootCompleteReceiver
import com.dorreto.monimobile.services.UpdateAlarmWidgetJobService
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import kotlin.concurrent.thread

/**
 * The widgets' periodic job clears the rows a logged-out user left a month ago,
 * and the boot broadcast restarts what the settings keep on (Bluetooth monitoring).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetHousekeepingTest {
    private lateinit var host: AppHost
    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /**
     * mapTo fills the list that also returns, so the caller gets every stored alarm-widget login
     * once the thread is joined.
     */
    private fun logins() = mutableListOf<String>().also { list ->
        thread { AppDataBase.instance.alarmWidgetDao().getAll().mapTo(list) { it.login } }.join()
    }

    @Test
    fun theAlarmWidgetJobClearsAMonthOldRowOfNoLogin() {
        // One day in milliseconds is 24 × 60 × 60 × 1000. The rows are dated 40 and 2 days back,
        // one on each side of a month.
        val day = 86_400_000L
        thread {
            AppDataBase.instance.alarmWidgetDao().insert(
                AlarmWidgetModel(idLogin = null, lastAccess = Date(System.currentTimeMillis() - 40 * day), login = "antigo", centralCode = 11),
                AlarmWidgetModel(idLogin = null, lastAccess = Date(System.currentTimeMillis() - 2 * day), login = "recente", centralCode = 31)
            )
        }.join()
        // onStartJob is called with null parameters, straight on the test thread.
        Robolectric.setupService(UpdateAlarmWidgetJobService::class.java).onStartJob(null)
        host.waitFor("old row cleared") { logins().takeIf { "antigo" !in it } }
        // Compares the whole list: the 2-day-old row of no login must survive, and nothing else
        // may be left.
        assertEquals(listOf("recente"), logins())
    }

    @Test
    fun bootRestartsTheBluetoothMonitoring() {
        // The setting and both Bluetooth permissions are in place before the boot broadcast, so
        // the receiver finds the monitoring enabled and allowed.
        Settings.initialize(context)
        Settings.edit { it.setBluetoothDevicesEnabled(true) }
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(context, BootCompleteReceiver::class.java))
        // nextStartedService gives the next service intent recorded by Robolectric's application
        // shadow, or null while none has been started.
        val started = host.waitFor("monitoring started") { shadowOf(context).nextStartedService }
        assertEquals(BluetoothMonitoringService::class.java.name, started.component?.className)
    }
}
