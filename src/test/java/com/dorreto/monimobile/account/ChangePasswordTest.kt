/*
 * Robolectric tests that open the change-password dialog from My profile and step through it. The
 * first page takes the current password; the second takes the new password and its confirmation.
 * Results are read from the view model's step, valid and passwordChanged, and from the password
 * stored for the user admin on the server. The assertions show the password is 1234 at the start.
 */
package com.dorreto.monimobile.account

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The change-password pages, from My profile, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /**
     * The dialog's fragment tag, used to find its views.
     */
    private val TAG = "changePassword"  // UIMyProfile.TAG_CHANGE_PASSWORD

    /**
     * Taken from the activity's provider on each access, so every use sees the same view model for
     * the activity.
     */
    private val vm get() = ViewModelProvider(host.activity)[VMChangePassword::class.java]

    /** Opens the dialog from My profile and fills both pages. */
    private fun change(current: String, new: String, confirm: String) {
        host.openShortcut(Shortcut.Type.MY_AREA, R.id.UIMyProfile)
        host.activity.findViewById<View>(R.id.btChangePassword).performClick()
        host.waitFor("current password") { host.inDialog(TAG, R.id.tieCurrentPassword) as EditText? }.setText(current)
        host.idle(100)
        // Moves on to the page for the new password.
        host.inDialog(TAG, R.id.btNext)!!.performClick()
        // The second page is step 1; waiting for it comes before its fields are looked up.
        host.waitFor("new password page") { vm.step.value?.takeIf { it == 1 } }
        host.idle()
        // The fields are TextInputLayouts; text goes into their inner EditText.
        fun field(layout: Int) = (host.waitFor("field") { host.inDialog(TAG, layout) }
            as com.google.android.material.textfield.TextInputLayout).editText!!
        field(R.id.tilNewPassword).setText(new)
        field(R.id.tilConfirmNewPassword).setText(confirm)
        host.idle(100)
        // A user can press the button only while it is enabled.
        host.waitFor("change button") { host.inDialog(TAG, R.id.btChange) }.takeIf { it.isEnabled }?.performClick()
    }

    @Test
    fun myProfileChangesThePassword() {
        change("1234", "4321", "4321")
        // Success shows the last page, step 2.
        host.waitFor("changed page") { vm.passwordChanged.value?.takeIf { it } }
        assertEquals(2, vm.step.value)
        // The new password must reach the server's stored user.
        assertEquals("4321", host.server.store.where("users", "login", "admin")[0].get("password"))
    }

    @Test
    fun wrongCurrentPasswordIsRefused() {
        change("9999", "4321", "4321")
        // The refusal is found in valid once the check has run.
        host.waitFor("refusal") { vm.valid.value?.takeIf { VMChangePassword.Validation.CURRENT_PASSWORD_INVALID in it } }
        // After the refusal, step is 0 again.
        assertEquals(0, vm.step.value)
        assertEquals("1234", host.server.store.where("users", "login", "admin")[0].get("password"))
    }

    @Test
    fun mismatchedNewPasswordIsRefused() {
        change("1234", "4321", "4322")
        host.idle(500)
        // Only the mismatch is reported, and the stored password is unchanged.
        assertEquals(listOf(VMChangePassword.Validation.PASSWORD_NOT_EQUALS), vm.valid.value)
        assertEquals("1234", host.server.store.where("users", "login", "admin")[0].get("password"))
    }
}
