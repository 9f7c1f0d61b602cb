/*
 * Opens queued messages of several types and works each type's page as a user would. It checks the
 * outcome in host.server.store, the navigation destination or the intent the activity started.
 * Most tests put a message in the store with queueMessage. readMessage then logs in, opens that
 * message from the list and waits for the detail screen, and messagePage waits for the shown page
 * fragment of the expected type. The sent helper polls while advancing the looper clock in 100 ms
 * steps, because the pages hold a send back a second. Each test gets a fresh AppHost from setUp,
 * which tearDown closes.
 */
package com.dorreto.monimobile.messages

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.panel.rows
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.messages.UIMessageArmDisarm
import com.dorreto.monimobile.view.messages.UIMessageMap
import com.dorreto.monimobile.view.messages.UIMessageServiceOrderAuthorization
import com.dorreto.monimobile.view.messages.UIMessageSurvey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The message pages by type (arm/disarm, survey, map, service-order authorization). */
@RunWith(RobolectricTestRunner::class)
class MessagesPagesTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /** Waits for [find], moving the looper's clock on (the pages wait a second before sending). */
    private fun <T : Any> sent(what: String, find: () -> T?): T = host.waitFor(what) { host.advance(100); find() }

    @Test
    fun theArmingTimeIsChanged() {
        host.queueMessage("admin", 506, 101, "1", "Falha ao armar a central.", """{"datetime_alarm":"20240506220000"}""")
        // Five messages are expected: admin's four plus the one just queued.
        host.readMessage("Falha ao armar a central.", 5)
        val page = host.messagePage<UIMessageArmDisarm>()
        val time = page.findViewById<View>(R.id.tieTime)
        val now = SystemClock.uptimeMillis()
        // The touches go through dispatchTouchEvent, so a touch listener on the field sees them,
        // which performClick would bypass.
        time.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        time.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The picker is the latest dialog Robolectric recorded; polling goes on until that dialog
        // is a TimePickerDialog.
        val picker = host.waitFor("time picker") { ShadowDialog.getLatestDialog() as? TimePickerDialog }
        picker.updateTime(23, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        page.findViewById<View>(R.id.btSend).performClick()
        // The stored closing value ends with hours, minutes and seconds, so 23:30 shows as
        // "233000". first() expects customer 1's row to exist already.
        sent("arming time changed") { host.rows("arming_times", "customer", 1).first().get("closing").takeIf { it.endsWith("233000") } }
    }

    @Test
    fun aSurveyIsAnsweredByTheCustomer() {
        // cliente lacks SurveyControl: the page offers the reply.
        host.queueMessage("cliente", 507, 105, "2", "Vistoria realizada na residencia.")
        // cliente's list holds her one earlier message plus the one just queued.
        host.readMessage("Vistoria realizada na residencia.", 2, "cliente", "abcd")
        val page = host.messagePage<UIMessageSurvey>()
        page.findViewById<TextView>(R.id.tieText).text = "Tudo certo."
        host.idle()
        page.findViewById<View>(R.id.btSend).performClick()
        val row = sent("inspection recorded") { host.rows("sent_messages", "kind", "inspection").firstOrNull() }
        // The inspection row is filed under the message's customer key "2".
        assertEquals("2", row.get("customer"))
    }

    /**
     * The tests find the message by the text before ';'; the map page uses the coordinates after
     * it.
     */
    private val survey = "Vistoria agendada;https://maps.google.com/?q=-23.5505,-46.6333"

    @Test
    fun surveyControlOpensTheSurveys() {
        host.queueMessage("admin", 508, 105, "1", survey)
        host.readMessage("Vistoria agendada", 5)
        val control = host.messagePage<UIMessageSurvey>().findViewById<View>(R.id.btMessageSurveyControl)
        // admin holds SurveyControl, so the control button shows, whereas cliente gets the reply.
        assertEquals(View.VISIBLE, control.visibility)
        control.performClick()
        host.waitForDestination(R.id.UISurveys)
    }

    /** Back from the surveys the detail screen is built again; its tabs still open their own pages. */
    @Test
    fun theTabsOpenTheirPagesAfterComingBackFromTheSurveys() {
        host.queueMessage("admin", 508, 105, "1", survey)
        host.readMessage("Vistoria agendada", 5)
        host.messagePage<UIMessageSurvey>().findViewById<View>(R.id.btMessageSurveyControl).performClick()
        host.waitForDestination(R.id.UISurveys)
        // Back goes through the dispatcher as the system back key would, and idle lets the rebuilt
        // screen settle before its tabs are tapped.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitForDestination(R.id.UIMessageBase)
        host.idle()
        host.activity.findViewById<View>(R.id.ivTabGps).performClick()
        host.messagePage<UIMessageMap>()
        host.activity.findViewById<View>(R.id.ivTabAction).performClick()
        host.idle()
        // The action tab is pager item 0, so the survey page has to be current again.
        assertEquals(0, host.activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpBody).currentItem)
        host.messagePage<UIMessageSurvey>()
    }

    @Test
    fun theMapPageOpensTheMap() {
        host.queueMessage("admin", 508, 105, "1", survey)
        host.readMessage("Vistoria agendada", 5)
        host.activity.findViewById<View>(R.id.ivTabGps).performClick()
        host.messagePage<UIMessageMap>().findViewById<View>(R.id.btOpenGoogleMaps).performClick()
        // The map button starts a chooser, and the view intent it wraps carries the coordinates
        // taken from the message text.
        val chooser = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated on newer APIs but still reads the
        // extra here.
        @Suppress("DEPRECATION")
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.google.com.br/maps?q=-23.5505,-46.6333", view.dataString)
    }

    @Test
    fun aServiceOrderIsAuthorized() {
        // The osId param refers to order 7003, whose row in service_orders receives the
        // authorization.
        host.queueMessage("admin", 509, 107, "3", "Autorizar a ordem de servico 7003.", """{"msgType":1,"osId":7003}""")
        host.readMessage("Autorizar a ordem de servico 7003.", 5)
        val page = host.messagePage<UIMessageServiceOrderAuthorization>()
        // The authorize button is only waited on once it is shown, so the click happens after the
        // page has loaded the order.
        host.waitFor("authorization pending") { page.findViewById<View>(R.id.mbAuthorize).takeIf { it.isShown } }.performClick()
        // Authorization is recorded as "1" on the order's row, and sent moves the clock past the
        // send delay while it waits.
        sent("order authorized") { host.rows("service_orders", "code", 7003).first().get("authorization").takeIf { it == "1" } }
        // After authorizing, the same page still opens the order's viewer.
        page.findViewById<View>(R.id.mbOpenServiceOrder).performClick()
        host.waitForDestination(R.id.UIServiceOrderViewer)
    }
}
