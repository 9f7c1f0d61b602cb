/*
 * Drives the account screens reached from the bottom bar, with each test logging in through
 * openShortcut and then acting on the shown screen or on a dialog found by its tag. Some checks
 * read what the app stored locally, through a worker thread for the company DAO or through
 * Settings. Others read what the test server's store recorded, such as the admin's session. The
 * messages-settings tests share openMessagesSettings and storedDays, so a refused value is judged
 * against the days stored before typing. The remaining tests open the organisers, the central
 * colour picker and the shortcut explanation dialog, and wait for their contents.
 */
package com.dorreto.monimobile.account

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.concurrent.thread

/** About, My profile's logoff and the messages settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun aboutShowsTheCompanyDataAndLogo() {
        host.openShortcut(Shortcut.Type.ABOUT, R.id.UIAbout)
        host.waitFor("company name") { host.text("Dorreto Monitoramento") }
        var name: String? = null
        thread { name = AppDataBase.instance.companyDao().getName() }.join()
        assertEquals("Dorreto Monitoramento", name)
        // The logo file at the path CompanyData gives must exist and hold some bytes.
        assertTrue(File(com.dorreto.monimobile.model.company.CompanyData.getLogoPath(host.activity)).length() > 0)
        // The update button's new name reaches the stored row.
        synchronized(host.server.store) { host.server.store.table("company")[0].set("name", "Dorreto Seguranca") }
        host.activity.findViewById<View>(R.id.btUpdateData).performClick()
        host.waitFor("new company name") { host.text("Dorreto Seguranca") }
        // Read again after the screen shows the new name, so the local database is checked as well
        // as the view.
        thread { name = AppDataBase.instance.companyDao().getName() }.join()
        assertEquals("Dorreto Seguranca", name)
    }

    @Test
    fun myProfileLogsOff() {
        host.openShortcut(Shortcut.Type.MY_AREA, R.id.UIMyProfile)
        host.screen().findViewById<View>(R.id.btLogoff).performClick()
        // Lets the logoff click post its confirmation before the latest dialog is fetched.
        host.idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitForDestination(R.id.UILogin)
        // A session of "0" in the server's admin row shows that the logoff reached the backend.
        assertEquals("0", host.server.store.find("users", "login", "admin").get("session"))
    }

    private fun openMessagesSettings(days: String) {
        host.openShortcut(Shortcut.Type.MY_AREA, R.id.UIMyProfile)
        host.screen().findViewById<View>(R.id.btChangeSettings).performClick()
        host.waitForDestination(R.id.UISettings)
        // Waits until the button is shown, then clicks the view that waitFor returns.
        host.waitFor("messages") { host.shown(R.id.btMessagesSettings) }.performClick()
        host.waitForDestination(R.id.UISettingsMessages)
        host.idle()
        host.screen().findViewById<EditText>(R.id.tieDays).setText(days)
        // The idle calls give the typed text, and then the save, time to be handled before the
        // caller reads Settings.
        host.idle(100)
        host.screen().findViewById<View>(R.id.btSave).performClick()
        host.idle(300)
    }

    private fun storedDays(): Int {
        var days = 0
        Settings.get { days = it.daysToDeleteMessages }
        return days
    }

    @Test
    fun settingsKeepMessagesForTheTypedDays() {
        openMessagesSettings("15")
        assertEquals(15, storedDays())
    }

    @Test
    fun zeroDaysAreRefused() {
        // Read before the screen opens, so the check is that saving 0 leaves this value unchanged,
        // whatever it was.
        val before = storedDays()
        openMessagesSettings("0")
        assertEquals(before, storedDays())
    }

    /** The organisers from My profile list every shortcut and every home card, visible and hidden. */
    @Test
    fun organisersListShortcutsAndCards() {
        host.openShortcut(Shortcut.Type.MY_AREA, R.id.UIMyProfile)
        // Taken from the activity's provider so its list size can be compared with the dialog's
        // row count.
        val shortcuts = androidx.lifecycle.ViewModelProvider(host.activity)[com.dorreto.monimobile.viewmodel.shortcut.VMShortcut::class.java]
        host.screen().findViewById<View>(R.id.btConfigureShortcuts).performClick()
        // Each shortcut a row, plus the visible and hidden headers.
        host.waitFor("shortcut rows") {
            (host.inDialog("shortcut", R.id.rvShortcuts) as androidx.recyclerview.widget.RecyclerView?)
                ?.takeIf { it.adapter?.itemCount == (shortcuts.list.value?.size ?: -1) + 2 }
        }
        host.inDialog("shortcut", R.id.ibClose)!!.performClick()
        host.idle()
        host.screen().findViewById<View>(R.id.btConfigureWidgets).performClick()
        // No exact count is computed here, so any list with more than two rows passes.
        host.waitFor("card rows") {
            (host.inDialog("widgets", R.id.rvWidgets) as androidx.recyclerview.widget.RecyclerView?)
                ?.takeIf { (it.adapter?.itemCount ?: 0) > 2 }
        }
    }

    /** Settings, central colours: a colour picked for the armed status is stored in Settings. */
    @Test
    fun centralColourIsStored() {
        var before = 0
        Settings.get { before = it.armedCentralColor }
        host.openShortcut(Shortcut.Type.MY_AREA, R.id.UIMyProfile)
        host.screen().findViewById<View>(R.id.btChangeSettings).performClick()
        host.waitForDestination(R.id.UISettings)
        host.waitFor("central colours") { host.shown(R.id.btCentralSettings) }.performClick()
        host.waitForDestination(R.id.UISettingsCentralPickerColor)
        host.idle()
        val picker = host.screen().findViewById<View>(R.id.cpvColor)
        // The user drags on the colour ring (left of the centre) and lifts the finger.
        val x = picker.width * 0.15f
        val y = picker.height * 0.5f
        // Down and up land on the same point, so the picker sees a tap there.
        fun touch(action: Int) = android.view.MotionEvent.obtain(0, 0, action, x, y, 0).also { picker.dispatchTouchEvent(it) }
        touch(android.view.MotionEvent.ACTION_DOWN)
        touch(android.view.MotionEvent.ACTION_UP)
        host.idle()
        var after = 0
        Settings.get { after = it.armedCentralColor }
        // Only a change is required, so the test does not depend on the exact colour under the
        // touch.
        assertTrue(after != before)
    }

    /**
     * My profile's shortcut explanation: UIDialogShortcutExplanation, which nothing in the tree opens
     * (README), shown as its class is meant to be; its pager holds the add page, then the use page.
     */
    @Test
    fun shortcutExplanationPagesAddThenUse() {
        host.openShortcut(Shortcut.Type.MY_AREA, R.id.UIMyProfile)
        val dialog = com.dorreto.monimobile.view.shortcuts.UIDialogShortcutExplanation()
        // Shown on the activity's fragment manager under a tag, so that inDialog can find its
        // views.
        dialog.show(host.activity.supportFragmentManager, "shortcut_explanation")
        val pager = host.waitFor("explanation pager") {
            host.inDialog("shortcut_explanation", R.id.vpShortcutExplanation) as androidx.viewpager2.widget.ViewPager2?
        }
        // The pager's pages are the dialog's child fragments, and the resumed one is the page in
        // view.
        fun page() = dialog.childFragmentManager.fragments.firstOrNull { it.isResumed }
        host.waitFor("add page") { page() as? com.dorreto.monimobile.view.shortcuts.UIShortcutAddExplanation }
        pager.currentItem = 1
        host.waitFor("use page") { page() as? com.dorreto.monimobile.view.shortcuts.UIShortcutUseExplanation }
        host.inDialog("shortcut_explanation", R.id.ibClose)!!.performClick()
        // Closing must remove the dialog from its fragment manager.
        host.waitFor("explanation closed") { dialog.takeIf { !it.isAdded } }
    }
}
