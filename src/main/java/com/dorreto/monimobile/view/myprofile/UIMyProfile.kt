package com.dorreto.monimobile.view.myprofile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimyProfileBinding
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.view.changepassword.UIChangePassword
import com.dorreto.monimobile.view.shortcuts.UIShortcuts
import com.dorreto.monimobile.view.widgets.UIWidgets
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.myprofile.VMMyProfile

/**Screen to manage the user related configurations like login off, reset password, shortcuts, settings, etc.
 *
 *  VM Shared: [VMMyProfile] (If it's not already shered it turns into a shered VM) */
class UIMyProfile : UIBase<VMMyProfile>() {

    /**
     * Held only between onCreateView and onDestroyView; everything that touches it uses a safe
     * call so a click or callback after the view is gone does nothing.
     */
    private var binding: FragmentUimyProfileBinding? = null

    /**
     * Non-null exactly while the logoff confirmation is showing; onClickListener uses it as the
     * lock that ignores every other option.
     */
    private var logoffDialog: AlertDialog? = null

    /**
     * Set once the login operation observer is registered, so confirming logoff again on the same
     * view does not add a second observer and show the toast twice.
     */
    private var observingLogoff: Boolean = false

    //region UI --------------------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimy_profile, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment
        // while it sits on the back stack.
        binding = null
        logoffDialog?.dismiss()
        logoffDialog = null
        observingLogoff = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before the binding is wired, so the name the view model exposes is requested
        // before the layout starts observing it.
        viewModel.checkUserName()

        binding?.let {
            // Without a lifecycle owner the layout's LiveData bindings would not update.
            it.lifecycleOwner = this
            it.viewModel = viewModel

            it.btLogoff.setOnClickListener { onClickListener(Option.Logoff) }
            it.btChangePassword.setOnClickListener { onClickListener(Option.ChangePassword) }
            it.btConfigureShortcuts.setOnClickListener { onClickListener(Option.ConfigureShortcut) }
            it.btConfigureWidgets.setOnClickListener { onClickListener(Option.ConfigureWidgets) }
            it.btChangeSettings.setOnClickListener { onClickListener(Option.ChangeSettings) }
        }
    }

    /**All clicks that this screen shoud to are performed here
     *@param option User click type */
    private fun onClickListener(option: Option) {

        //When the logoff is visible the user cannot click in other options but the logoff one
        if (logoffDialog == null) {
            when (option) {
                Option.Logoff -> {
                    onClickLogoff()
                }
                Option.ChangePassword -> {
                    onChangePassword()
                }
                Option.ConfigureShortcut -> {
                    onConfigureShortcut()
                }
                Option.ConfigureWidgets -> {
                    onConfigureWidgets()
                }
                Option.ChangeSettings -> {
                    onChangeSettings()
                }
            }
        }
    }

    /**When a click to logoff the user is made this method shows a confirmation popUp to isure about the desition and it observes the logoff result. */
    private fun onClickLogoff() {

        //Create a dialog asking the user if he/she realy want tologoff
        logoffDialog = AlertDialog.Builder(context).setTitle(R.string.ph_profile_question_logoff).
        setMessage(R.string.ph_profile_message_logoff).setPositiveButton(R.string.close) { _, _ ->

            //It has to clear the variable that notifies if the log off need to read the pasword again
            CurrentSession.getInstance().setNeedToChangePassword(null)

            // Add an observer to know when the user was logfof an is needed a new AP
            if (!observingLogoff) {
                observingLogoff = true
                // Tied to viewLifecycleOwner, so the observer is removed with the view;
                // observingLogoff is reset in onDestroyView, so a recreated view observes again.
                vmLogin.operation.observe(viewLifecycleOwner, { state ->
                    when (state) {
                        is VMLogin.LoginOperations.Unauthenticated -> {
                            // Only Unauthenticated shows the toast; every other state is ignored.
                            MoniToast.show(requireContext(), R.string.ph_profile_do_login_again, Toast.LENGTH_LONG)
                        }
                        //Don't delete this line (Avoid warning)
                        else -> return@observe
                    }
                })
            }

            //Log off the user
            vmLogin.logoff()

            // Cleared here as well as in the dismiss listener, so clicks are unlocked even before
            // the dialog finishes dismissing.
            logoffDialog = null
        }.setNegativeButton(R.string.cancel) { _, _ ->

            logoffDialog = null
        }.setOnDismissListener {

            // Covers back press and outside touches, which call neither button handler.
            logoffDialog = null
        }.create()

        // Shown only after the field is assigned, so the lock is already in place when the dialog
        // appears.
        logoffDialog?.show()
    }

    /**When a click to change the user credentials is made, this method shows the dialog to switch the credentiasls */
    private fun onChangePassword() {

        // Shown on the activity's fragment manager rather than childFragmentManager, so the dialog
        // is not tied to this fragment's child manager.
        UIChangePassword().show(requireActivity().supportFragmentManager, TAG_CHANGE_PASSWORD)
    }

    /**When a click to configure the shortcuts is made, this method shows the dialog to enable/desable your shortcuts */
    private fun onConfigureShortcut() {

        UIShortcuts().show(requireActivity().supportFragmentManager, TAG_SHORTCUT)
    }

    /**When a click to configure the home screen widgets is made, this method shows the dialog to sort your homescreen widgets */
    private fun onConfigureWidgets() {

        UIWidgets().show(requireActivity().supportFragmentManager, TAG_WIDGETS)
    }

    /**When a click to change up any setting is made, this method navigates to the settings screen */
    private fun onChangeSettings() {

        findNavController().navigate(UIMyProfileDirections.actionUIMyProfileToUISettings())
    }

    //endregion

    //region Processing behavior ---------------------------------------------------------------------------------------

    override fun getVMClass() = VMMyProfile::class.java

    /**
     * Shared, so the same VMMyProfile instance is obtained outside this screen.
     */
    override fun isVMShared() = true

    /**
     * This screen is displayed without the top bar.
     */
    override fun hideTopBar() = true

    //endregion

    //region ENUMS AND STATIC ------------------------------------------------------------------------------------------

    companion object {

        //Fragment tags
        private const val TAG_CHANGE_PASSWORD = "changePassword"
        private const val TAG_SHORTCUT = "shortcut"
        private const val TAG_WIDGETS = "widgets"
    }

    enum class Option {

        Logoff,
        ChangePassword,
        ConfigureShortcut,
        ConfigureWidgets,
        ChangeSettings
    }

    //endregion
}
