/*
 * Logs in for real, stores an activation-widget row for output 102 and broadcasts the widget's
 * item-press intent. It then checks the result in the backend store that host.server keeps.
 * pressStoredItem does the login, inserts the row on a joined worker thread, then sends
 * ACTION_ACTIVATE_ITEM naming login, customer and activation. The two tests differ only in the
 * row's idLogin. With 1001 the output goes off; with 1004 the permission message appears and the
 * output stays on.
 */
package com.dorreto.monimobile.widget

import android.content.Context
import android.content.Intent
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.ActivationWidgetModel
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.widget.activation.ActivationWidget
import com.dorreto.monimobile.widget.activation.ActivationWidgetTimerSingleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

/**
 * An item of the activation widget pressed, as the widget's list sends it. The
 * "Luz da fachada" output (102) of customer 1 is on; a known On status sends the switch-off.
 */
@RunWith(RobolectricTestRunner::class)
class ActivationWidgetTest {
    private lateinit var host: AppHost
    /**
     * A getter, so each access returns the application Robolectric set up for the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        host = AppHost()
    }

    /** The widget's message timer outlives the press; the next test must not meet it. */
    @After
    fun tearDown() {
        ActivationWidgetTimerSingleton.getInstance().stopTimer()
        host.close()
    }

    private fun pressStoredItem(idLogin: Long) {
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        thread {
            AppDataBase.instance.activationWidgetDao().insert(
                ActivationWidgetModel(
                    idLogin = idLogin, login = "admin", customerCode = 1, activationCode = 102, pgm = 2,
                    action = Activation.APgmAction.OnOff, description = "Luz da fachada", hasStatus = true,
                    onOffStatus = ActivationWidgetModel.OnOffStatus.On
                )
            )
        }.join()
        // The extras name the same login "admin", customer 1 and activation 102 as the stored row,
        // so the widget finds that row. The ACTION extra is 0.
        context.sendBroadcast(Intent(context, ActivationWidget::class.java).apply {
            action = ActivationWidget.ACTION_ACTIVATE_ITEM
            putExtra(ActivationWidget.ACTION, 0)
            putExtra(ActivationWidget.ACTIVATION_WIDGET_ITEM_ACTIVATION_LOGIN, "admin")
            putExtra(ActivationWidget.ACTIVATION_WIDGET_ITEM_CUSTOMER_CODE, 1)
            putExtra(ActivationWidget.ACTIVATION_WIDGET_ITEM_ACTIVATION_CODE, 102)
        })
    }

    /**
     * Synchronized on the store so the read of activation 102's "on" field does not interleave
     * with the server's writes to the same store.
     */
    private fun outputOn() = synchronized(host.server.store) {
        host.server.store.find("activations", "primaryKey", 102).get("on")
    }

    @Test
    fun switchesTheOutputOff() {
        pressStoredItem(1001)
        // The row's status is On, so the press must switch off; the wait ends only when "on" reads
        // "0".
        host.waitFor("output off") { outputOn().takeIf { it == "0" } }
    }

    @Test
    fun anItemOfAnotherLoginIsRefused() {
        pressStoredItem(1004)
        // The widget reports its errors through this preferences file under
        // SHARED_ERROR_MESSAGE_KEY.
        val prefs = context.getSharedPreferences("ActivationWidgetPrefs", Context.MODE_PRIVATE)
        host.waitFor("permission message") {
            prefs.getString(ActivationWidget.SHARED_ERROR_MESSAGE_KEY, "")
                ?.takeIf { it == context.getString(R.string.ph_activations_response_fail_permission) }
        }
        // Read after the message has appeared: "1" shows that no switch-off reached the store.
        assertEquals("1", outputOn())
    }
}
