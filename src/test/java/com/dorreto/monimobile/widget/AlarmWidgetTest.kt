package com.dorreto.monimobile.widget

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.AlarmWidgetModel
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.widget.alarm.AlarmWidget
import com.dorreto.monimobile.widget.alarm.AlarmWidgetReceiver
import com.dorreto.monimobile.widget.alarm.AlarmWidgetTimerSingleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * The alarm widget, driven as the app-widget host drives it. "cliente" sees
 * customer 2, whose central 21 asks for the password 1234 and has partition 1 armed.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmWidgetTest {
    private lateinit var host: AppHost
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        host = AppHost()
    }

    /** The widget's message timer outlives the press; the next test must not meet it. */
    @After
    fun tearDown() {
        AlarmWidgetTimerSingleton.getInstance().stopTimer()
        host.close()
    }

    /** Logs in as the user does and stores the widget's central as its settings screen saves it. */
    private fun configure(password: String) {
        host.launch()
        host.login("cliente", "abcd")
        host.waitForDestination(R.id.UIHome)
        thread {
            AppDataBase.instance.alarmWidgetDao().insert(
                AlarmWidgetModel(
                    idLogin = 1002, login = "cliente", customerCode = 2, customerName = "Residencia Souza",
                    centralCode = 21, centralName = "Central Casa", hasPassword = true, password = password
                )
            )
        }.join()
    }

    private fun partitionState() = synchronized(host.server.store) {
        host.server.store.where("partitions", "central", 21).first { it.getInt("code") == 1 }.getInt("state")
    }

    private fun press() = context.sendBroadcast(Intent(context, AlarmWidgetReceiver::class.java).apply {
        action = AlarmWidget.ARM_DISARM_ALARM
        putExtra("ArmDisarmAlarmPartition", 1)
        putExtra("ArmDisarmAlarmCentral", 21)
        putExtra("ArmDisarmAlarmCustomer", 2)
    })

    /**
     * The press from the widget's partition row, as the host sends it: the list's template filled
     * in with the row's fill-in intent. (What the list shows is checked in
     * WidgetSettingsTest, calling the factory from a background thread as the framework's binder
     * thread does: Robolectric's RemoteViewsAdapter calls it on the main thread, where getCount
     * would wait for a load it completes on Main.)
     */
    @Test
    fun disarmsWithItsPassword() {
        configure("1234")
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, AlarmWidget::class.java)
        shadowOf(manager).addBoundWidget(1, AppWidgetProviderInfo().apply { this.provider = provider })
        // The host shows the initial layout first; the widget's views are then reapplied to it,
        // which leaves the list's adapter unbound (see above).
        manager.updateAppWidget(1, RemoteViews(context.packageName, R.layout.alarm_widget))
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        val template = host.waitFor("list template") { shadowOf(manager).getViewFor(1).findViewById<View>(R.id.lvAlarms).tag as PendingIntent? }
        template.send(context, 0, Intent().putExtra("ArmDisarmAlarmPartition", 1).putExtra("ArmDisarmAlarmCentral", 21).putExtra("ArmDisarmAlarmCustomer", 2))
        host.waitFor("partition disarmed") { partitionState().takeIf { it == 2 } }
    }

    @Test
    fun aWrongPasswordKeepsTheCentralArmedAndShowsTheError() {
        configure("0000")
        press()
        val prefs = context.getSharedPreferences("AlarmWidgetPrefs", Context.MODE_PRIVATE)
        host.waitFor("error message") { prefs.getString("errorMessage", "")?.takeIf { it.isNotEmpty() } }
        assertEquals(3, partitionState())
    }

    @Test
    fun withoutAStoredPasswordNothingIsSent() {
        configure("")
        press()
        val prefs = context.getSharedPreferences("AlarmWidgetPrefs", Context.MODE_PRIVATE)
        host.waitFor("password message") {
            prefs.getString("errorMessage", "")?.takeIf { it == context.getString(R.string.ph_alarm_password_not_configurated) }
        }
        assertEquals(3, partitionState())
    }

    /** With biometric login the press opens the prompt; its success (the broadcast BiometricAuthActivity sends) disarms. */
    @Test
    fun withBiometricLoginTheFingerprintConfirmsThePress() {
        configure("1234")
        // Also in the session kept in memory: the app saves it back over the row after login.
        CurrentSession.getInstance().session()!!.biometricLogin = true
        thread { AppDataBase.instance.sessionDao().run { getFirst()!!.let { it.biometricLogin = true; update(it) } } }.join()
        press()
        val app = context as Application
        val prompt = host.waitFor("biometric prompt") {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == BiometricAuthActivity::class.java.name }
        }
        assertEquals(3, partitionState())
        context.sendBroadcast(Intent(context, AlarmWidgetReceiver::class.java).apply {
            action = AlarmWidget.BIOMETRIC_SUCCESS
            putExtra(AlarmWidget.ALARM_WIDGET_ITEM_PARTITION, prompt.getIntExtra("partition", 0))
            putExtra(AlarmWidget.ALARM_WIDGET_ITEM_CENTRAL_CODE, prompt.getIntExtra("centralCode", 0))
            putExtra(AlarmWidget.ALARM_WIDGET_ITEM_CUSTOMER_CODE, prompt.getIntExtra("customerCode", 0))
        })
        host.waitFor("partition disarmed") { partitionState().takeIf { it == 2 } }
    }
}
