/*
 * Opens each widget settings destination after a real login and drives the screen by visible text,
 * as a user would. tap and pick find a shown TextView in the activity or an open dialog, climb to
 * a clickable ancestor and click it. After saving, db polls the widget's dao until the choice is
 * stored. widgetTexts then builds the widget's list service, makes every row with its factory and
 * collects the rows' texts. The order matters: the dao must hold the saved rows before the factory
 * is asked, or the list has nothing to show.
 */
package com.dorreto.monimobile.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.widget.activation.ActivationWidgetListService
import com.dorreto.monimobile.widget.alarm.AlarmWidgetListService
import com.dorreto.monimobile.widget.digitalkey.DigitalKeyWidgetListService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

/**
 * The widget settings screens. Nothing in the app opens them (no configure
 * activity, no settings button), so the test opens their destinations from home; then each
 * choice is stored in its dao and the widget's list (its RemoteViewsFactory, called from a
 * background thread as the framework's binder thread does) shows it.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetSettingsTest {
    private lateinit var host: AppHost
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    private fun open(user: String, password: String, destination: Int) {
        host.launch()
        host.login(user, password)
        host.waitForDestination(R.id.UIHome)
        // Gives the host a description of the state: the texts of every shown TextView on the
        // screen and in open dialogs.
        host.describe = {
            roots().flatMap { views(it).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList() }.toString()
        }
        host.navController.navigate(destination)
        host.waitForDestination(destination)
    }

    /**
     * Runs the read on a joined worker thread. The cast is unchecked rather than !!, because T may
     * itself be nullable and a null result must pass through.
     */
    private fun <T> db(read: AppDataBase.() -> T): T {
        var value: T? = null
        thread { value = AppDataBase.instance.read() }.join()
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /** The screen and every dialog fragment shown over it. */
    private fun roots(): List<View> {
        // Recurses into child fragment managers, so a dialog shown by a nested fragment is found
        // too; only dialogs whose isShowing is true count.
        fun dialogs(fm: FragmentManager): List<View> = fm.fragments.flatMap { f: Fragment ->
            listOfNotNull((f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) + dialogs(f.childFragmentManager)
        }
        return listOf(host.activity.window.decorView) + dialogs(host.activity.supportFragmentManager)
    }

    /**
     * Lazy, depth-first, parent before children; firstOrNull over it stops walking at the first
     * match.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /**
     * True if any ancestor is a RecyclerView; it ends with false at the root, whose parent is not
     * a View.
     */
    private fun inList(v: View): Boolean = (v.parent as? View)?.let { it is RecyclerView || inList(it) } ?: false

    /**
     * Roots are searched in order, the activity's window first and then its dialogs. With listed
     * set, only texts inside a RecyclerView count, so a heading with the same words is skipped.
     */
    private fun shownText(text: String, listed: Boolean = false): TextView? = roots().asSequence().flatMap { views(it) }
        .firstOrNull { it is TextView && it.isShown && it.text.contains(text) && (!listed || inList(it)) } as TextView?

    /** Taps a shown text as the user does. */
    private fun tap(text: String) {
        var v: View = host.pollFor("\"$text\" shown") { shownText(text) }
        // The click listener may sit on a container rather than on the TextView, so the loop
        // climbs to the nearest clickable ancestor, or to the root if none is clickable.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        host.idle(200)
    }

    /** The list row (a RecyclerView child) that shows [text]. */
    private fun row(text: String): View {
        var v: View = host.pollFor("row \"$text\"") { shownText(text, listed = true) }
        // Stops at the RecyclerView's direct child, the row. The cast cannot fail, because
        // shownText with listed set only returns views that have a RecyclerView above them.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the list row that shows [text] (its clickable part). */
    private fun pick(text: String) {
        var v: View = host.pollFor("row \"$text\"") { shownText(text, listed = true) }
        // Stops at the first clickable view or at the row itself, so the click never lands outside
        // the row.
        while (!v.isClickable && v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        host.idle(200)
    }

    /** What the widget's list shows: the texts of the rows its factory makes. */
    private fun <S : RemoteViewsService> widgetTexts(type: Class<S>): List<String> {
        // The factory comes straight from the service; onCreate must run before count and
        // getViewAt.
        val factory = Robolectric.setupService(type).onGetViewFactory(Intent(context, type))
        factory.onCreate()
        var rows: List<RemoteViews>? = null
        // Not joined: rows stays null until the thread has built every row, and waitFor returns
        // the list only then.
        thread { rows = (0 until factory.count).map { factory.getViewAt(it) } }
        return host.waitFor("widget rows") { rows }.flatMap { r ->
            views(r.apply(context, FrameLayout(context))).mapNotNull { (it as? TextView)?.text?.toString() }.toList()
        }
    }

    @Test
    fun alarmWidgetStoresTheChosenCentralAndShowsItsPartitions() {
        open("cliente", "abcd", R.id.UISettingsAlarmWidget)
        tap(context.getString(R.string.ph_customer_please_select_account))
        pick("Residencia Souza")
        tap(context.getString(R.string.ph_alarm_select_a_central))
        pick("Central Casa")
        val password = host.pollFor("password field") { host.shown(R.id.tiePassword) as EditText? }
        password.setText("1234")
        host.idle(200)
        host.activity.findViewById<View>(R.id.btSave).performClick()
        // Polls until a row for "cliente" exists; central 21 and password "1234" are the central
        // picked and the text typed above.
        val stored = host.pollFor("stored central") { db { alarmWidgetDao().getAllByLogin("cliente").firstOrNull() } }
        assertEquals(21, stored.centralCode)
        assertEquals("1234", stored.password)
        val shown = widgetTexts(AlarmWidgetListService::class.java)
        // "1" is the partition the widget's list should show for central 21.
        assertTrue(shown.toString(), "1" in shown)
    }

    @Test
    fun activationWidgetStoresWhichActivationsItShows() {
        open("admin", "1234", R.id.UISettingsActivationWidget)
        tap(context.getString(R.string.ph_customer_please_select_account))
        pick("Loja Centro")
        // Unchecking the first CompoundButton of that row hides its activation. So 101 is saved
        // with showOnWidget false and 102 with true.
        row("Portao da garagem").let { views(it).filterIsInstance<CompoundButton>().first().isChecked = false }
        host.activity.findViewById<View>(R.id.btSave).performClick()
        // Two rows are expected, one per activation of the chosen customer, the hidden one
        // included.
        val stored = host.pollFor("stored activations") { db { activationWidgetDao().getAllByLogin("admin") }.takeIf { it.size == 2 } }
        assertFalse(stored.first { it.activationCode == 101 }.showOnWidget)
        assertTrue(stored.first { it.activationCode == 102 }.showOnWidget)
        val shown = widgetTexts(ActivationWidgetListService::class.java)
        assertTrue(shown.toString(), shown.any { it.contains("Luz da fachada") })
        assertFalse(shown.toString(), shown.any { it.contains("Portao da garagem") })
    }

    @Test
    fun digitalKeysWidgetStoresTheChosenKeysActivations() {
        open("admin", "1234", R.id.UISettingsDigitalKeysWidget)
        tap(context.getString(R.string.ph_customer_please_select_account))
        pick("Loja Centro")
        // tvSelectKey is not enabled at once after the customer is picked, so the tap waits until
        // it is.
        host.pollFor("key selection enabled") { host.shown(R.id.tvSelectKey)?.takeIf { it.isEnabled } }
        tap(context.getString(R.string.ph_digital_keys_select))
        pick("Portao principal")
        // Used only as a wait until the key's activation is listed, not to tap it.
        row("Luz do portao")
        host.activity.findViewById<View>(R.id.btSave).performClick()
        val stored = host.pollFor("stored key activations") { db { digitalKeyWidgetDao().getAllByLogin("admin") }.takeIf { it.size == 2 } }
        // Every stored row must belong to the key picked above, code 2.
        assertTrue(stored.all { it.digitalKeyCode == 2.toShort() })
        val shown = widgetTexts(DigitalKeyWidgetListService::class.java)
        assertTrue(shown.toString(), shown.any { it.contains("Luz do portao") })
    }
}
