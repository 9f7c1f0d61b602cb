/*
 * Logs in for real, stores one digital-key widget row and broadcasts the widget's item-press
 * intent. It then checks, in the backend store that host.server keeps, whether a code-702 event
 * was sent. pressStoredItem takes the key code and the validateLocation flag, which are the only
 * differences between the two press tests. Key 1 without location validation runs its activation.
 * Key 2 with validation, and no location permission granted, stops at the permission message. A
 * separate test broadcasts REFRESH_WIDGET and looks for the widget's own update broadcast.
 */
package com.dorreto.monimobile.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivationWidgetModel
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.widget.digitalkey.DigitalKeyWidget
import com.dorreto.monimobile.widget.digitalkey.DigitalKeyWidgetTimerSingleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * An item of the digital-key widget pressed, as the widget's list sends it. Key 1
 * of customer 1 ("Porta dos fundos") runs its activation 1; key 2 validates the location.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalKeyWidgetTest {
    private lateinit var host: AppHost
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        host = AppHost()
    }

    /** The widget's message timer outlives the press; the next test must not meet it. */
    @After
    fun tearDown() {
        DigitalKeyWidgetTimerSingleton.getInstance().stopTimer()
        host.close()
    }

    /**
     * The stored row is a Pulse action for customer 1, activation 1 and pgm 3. The broadcast below
     * repeats login, customer, activation and key so the widget can find that row.
     */
    private fun pressStoredItem(key: Short, validateLocation: Boolean) {
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        thread {
            AppDataBase.instance.digitalKeyWidgetDao().insert(
                DigitalKeyActivationWidgetModel(
                    idLogin = 1001, login = "admin", action = Activation.APgmAction.Pulse, customerCode = 1,
                    activationCode = 1, digitalKeyCode = key, pgm = 3, validateLocation = validateLocation
                )
            )
        }.join()
        context.sendBroadcast(Intent(context, DigitalKeyWidget::class.java).apply {
            action = DigitalKeyWidget.ACTION_ACTIVATE_ITEM
            putExtra(DigitalKeyWidget.ACTION, 0)
            putExtra(DigitalKeyWidget.DIGITAL_KEY_WIDGET_ITEM_LOGIN, "admin")
            putExtra(DigitalKeyWidget.DIGITAL_KEY_WIDGET_ITEM_CUSTOMER_CODE, 1)
            // Kotlin picks putExtra by argument type, so the activation code and the key go as
            // Short extras; a plain 1 would be stored as an Int extra.
            putExtra(DigitalKeyWidget.DIGITAL_KEY_WIDGET_ITEM_ACTIVATION_CODE, 1.toShort())
            putExtra(DigitalKeyWidget.DIGITAL_KEY_WIDGET_ITEM_DIGITAL_KEY_CODE, key)
        })
    }

    /**
     * Copies the matching rows into a list while holding the store's lock, so the caller reads
     * them after the lock is released without racing the server.
     */
    private fun executions() = synchronized(host.server.store) { host.server.store.where("sent_events", "code", 702).toList() }

    @Test
    fun runsTheKeysActivation() {
        pressStoredItem(1, validateLocation = false)
        // firstOrNull yields null while no 702 event exists, so the wait runs until the first one
        // is stored.
        val sent = host.waitFor("activation executed") { executions().firstOrNull() }
        // Both fields equal 1, the customer code and activation code that the row and the press
        // carry.
        assertEquals(1, sent.getInt("customer"))
        assertEquals(1, sent.getInt("event"))
    }

    /** The refresh button of the widget's empty view asks the widget to update. */
    @Test
    fun theRefreshButtonUpdatesTheWidget() {
        host.launch()
        val app = context as Application
        // Clearing the recorded broadcasts first means the match below can only come from the
        // refresh, not from updates sent during launch.
        shadowOf(app).clearBroadcastIntents()
        context.sendBroadcast(Intent(context, DigitalKeyWidget::class.java).setAction(DigitalKeyWidget.REFRESH_WIDGET))
        host.waitFor("widget update") {
            // Matches only an ACTION_APPWIDGET_UPDATE addressed to DigitalKeyWidget itself, not
            // updates meant for the other widgets.
            shadowOf(app).broadcastIntents.firstOrNull {
                it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && it.component?.className == DigitalKeyWidget::class.java.name
            }
        }
    }

    @Test
    fun aKeyValidatingTheLocationWithoutPermissionSendsNothing() {
        val manager = context.getSystemService(LocationManager::class.java)
        // GPS is switched on and no location permission is granted, so the check that fails is the
        // permission check, not a disabled provider.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        pressStoredItem(2, validateLocation = true)
        val prefs = context.getSharedPreferences("DigitalKeyWidgetPrefs", Context.MODE_PRIVATE)
        host.waitFor("location message") {
            prefs.getString(DigitalKeyWidget.SHARED_ERROR_MESSAGE_KEY, "")
                ?.takeIf { it == context.getString(R.string.ph_digital_keys_widget_without_location_permission) }
        }
        // Checked after the message has appeared: no 702 event reached the store.
        assertTrue(executions().isEmpty())
    }
}
