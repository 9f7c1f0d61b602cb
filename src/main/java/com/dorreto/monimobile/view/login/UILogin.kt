/*
 * Runs the login screen and the startup sequence behind it. The login observers are wired up only
 * after the migration view model reports Finished. From then on, each login operation state drives
 * the next step: show the logo, resolve a backend address (restore configured defaults or open the
 * address settings), log in automatically, or go home. A manual login copies device details into
 * the shared login view model and calls authenticate, and authentication errors become text in a
 * MotionLayout banner. The autoLogin, loadedLogo and loginObserversInitialized flags are reset by
 * onConfigureViewModels each time the view is rebuilt.
 */
package com.dorreto.monimobile.view.login

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUiloginBinding
import com.dorreto.monimobile.model.company.CompanyData
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.DeviceUtils
import com.dorreto.monimobile.utils.onDoneAction
import com.dorreto.monimobile.utils.PackageNameUtils
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.view.changepassword.UIChangePassword
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddress
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.migration.VMMigration
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class UILogin : UIBackendCommand<VMLogin>() {

    private var _binding: FragmentUiloginBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every binding access must stay
     * within the view's lifetime.
     */
    val binding get() = _binding!!

    /**
     * Set to true on the AutoLogin operation and back to false on InvalidAuthentication or
     * Unauthenticated. While true, the manual progress animation is skipped, and so is the return
     * to start_login_process on error.
     */
    private var autoLogin = false

    /**
     * Set to true once the logo file has been decoded. It stops loadLogo from decoding again and
     * decides whether FirstAttemp animates the logo or loads the address straight away.
     */
    private var loadedLogo = false

    /**
     * Ensures the login observers are registered only once per view, even if migration reports
     * Finished more than once.
     */
    private var loginObserversInitialized = false

    /**
     * Scoped to the activity, so other screens see the same migration and backend address state.
     */
    private val vmMigration: VMMigration by lazy {
        ViewModelProvider(requireActivity()).get(VMMigration::class.java)
    }

    private val vmBackendAddress: VMBackendAddress by lazy {
        ViewModelProvider(requireActivity()).get(VMBackendAddress::class.java)
    }

    //region Override
    override fun isVMShared() = true

    override fun getVMClass() = VMLogin::class.java

    override fun isRestricted() = false

    override fun hideTopBar() = true

    override fun hideBottomBar() = true
    //endregion

    private fun login() {
        // The device values are written before authenticate so that the view model reads them for
        // this attempt.
        lifecycleScope.launch {
            viewModel.deviceSerial.value = DeviceUtils.getSerial(requireContext())
            viewModel.deviceDescription.value = DeviceUtils.getDescription()
            viewModel.codeAppCustom.value = resources.getInteger(R.integer.code_app_custom).toShort()
            viewModel.isCustom.value = PackageNameUtils.isCustomApp(requireContext())
            viewModel.authenticate()
        }
    }

    private fun setting() {
        findNavController().safeNavigate(UILoginDirections.actionUILoginToUIBackendAddress())
    }


    /**
     * For a manual login, the content goes back to start_login_process before the banner slides
     * in. Only the first button is shown, and it acknowledges the error.
     */
    override fun showErrorMessage(message: String) {
        if (!autoLogin) {
            endManualLoginProccess()
        }
        binding.banner.findViewById<TextView>(R.id.tvMessage)?.apply {
            text = message
        }
        binding.banner.findViewById<Button>(R.id.btFirst)?.apply {
            text = getString(R.string.gotit)
        }
        binding.banner.findViewById<Button>(R.id.btFirst)?.setOnClickListener {
            vmLogin.doneError()
        }
        // INVISIBLE hides the button but keeps its space in the banner layout.
        binding.banner.findViewById<Button>(R.id.btSecond)?.visibility = View.INVISIBLE

        (binding.banner as MotionLayout).transitionToEnd()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uilogin, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // The data binding variables are cleared before the binding is dropped, so the binding no
        // longer refers to the view models after the view is gone.
        binding.viewModel = null
        binding.vmMigration = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.btLogin.setOnClickListener {
            login()
        }
        // The keyboard's done action logs in just like the button and also closes the keyboard.
        binding.tiePassword.onDoneAction {
            login()
            hideKeyboard(requireContext())
        }

        binding.ibSettings.setOnClickListener {
            setting()
        }
    }

    /**
     * Navigates only if the current destination declares the action. A repeated tap or a late
     * callback after the screen has already moved on is ignored instead of failing in the
     * navigation controller.
     */
    private fun NavController.safeNavigate(direction: NavDirections) {
        currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
    }

    /**
     * Maps an authentication error to a message. A null error, or any type not listed here, gives
     * no message and slides the banner back to its start state.
     */
    private fun handleInvalidAuthError(error: CurrentSession.Authentication.Error?) {
        val errorMessage: String? = when (error) {
            is CurrentSession.Authentication.Error.Internal -> {
                getString(R.string.ph_error_internal_body)
            }

            is CurrentSession.Authentication.Error.UserCancel -> {
                getString(R.string.ph_action_canceled)
            }

            is CurrentSession.Authentication.Error.FirebaseTokenUndefined -> {
                getString(R.string.ph_error_token_body)
            }

            is CurrentSession.Authentication.Error.Command -> {
                when (val e = error.error) {
                    is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                        e.message
                    }

                    is BackendCommand.Result.Completed.Fail.Connect -> {
                        getString(R.string.ph_error_connect_body)
                    }

                    is BackendCommand.Result.Completed.Fail.VersionOutdated -> {
                        getString(R.string.ph_error_version_outdated_body)
                    }

                    is BackendCommand.Result.Completed.Fail.UserNotFound -> {
                        getString(R.string.ph_error_usernotfound_body)
                    }
                }
            }

            else -> null
        }
        if (errorMessage != null) {
            showErrorMessage(errorMessage)
        } else {
            (binding.banner as MotionLayout).transitionToStart()
        }
    }



    private fun initializeLoginObservers() {
        if (!loginObserversInitialized) {
            loginObserversInitialized = true
            // Covers the case where restoring the default addresses finishes after WithOutAddress
            // was already emitted. The Done state then triggers a fresh address load.
            vmBackendAddress.defaultAddressState.observe(viewLifecycleOwner) { defaultAddressState ->
                if (viewModel.operation.value is VMLogin.LoginOperations.WithOutAddress && defaultAddressState == VMBackendAddress.DefaultAddressState.Done) {
                    viewModel.loadAddress()
                }
            }
            viewModel.invalidAuthError.observe(viewLifecycleOwner) { e ->
                handleInvalidAuthError(e)
            }

            // Each emission calls loadLogo, which does nothing once the logo has been loaded.
            viewModel.operation.observe(viewLifecycleOwner) { operation ->
                val navController = findNavController()
                loadLogo()
                // Any operation after the first attempt snaps the logo to its end frame instead of
                // animating it.
                if (operation !is VMLogin.LoginOperations.FirstAttemp) {
                    showLogoFinalState()
                }
                // On the first attempt, a logo on disk plays the splash animation, which loads the
                // address when it finishes. Without a logo, the address is loaded right away.
                if (operation is VMLogin.LoginOperations.FirstAttemp) {
                    if (loadedLogo) {
                        animateLogo()
                    } else {
                        viewModel.loadAddress()
                    }
                } else if (operation is VMLogin.LoginOperations.LoadedAddress) {
                    // The default address state returns to idle so that the observer set up
                    // earlier does not react to a stale Done.
                    vmBackendAddress.idleDefaultAddressState()
                    viewModel.autoLogin()
                } else if (operation is VMLogin.LoginOperations.AutoLogin) {
                    autoLogin = true
                } else if (operation is VMLogin.LoginOperations.WithOutAddress) {
                    // If the defaults were already restored and there is still no address, the
                    // user is sent to settings. This avoids restoring the same defaults again.
                    if (vmBackendAddress.defaultAddressState.value == VMBackendAddress.DefaultAddressState.Done) {
                        vmBackendAddress.idleDefaultAddressState()
                        setting()
                    } else {
                        val defaultAddressValues =
                            resources.getStringArray(R.array.default_address_ips)

                        // With no configured default IPs, settings opens only when the address
                        // state is missing or unchecked. Any other state retries the load.
                        if (defaultAddressValues.isEmpty()) {
                            when (vmBackendAddress.state.value) {
                                VMBackendAddress.State.WithOutAddress, VMBackendAddress.State.AddressNotChecked -> setting()
                                else -> {
                                    viewModel.loadAddress()
                                }
                            }
                        } else {
                            // Restores the configured IPs and ports with the configured default
                            // index. The Done state that follows reaches the observer above, which
                            // reloads the address.
                            val defaultIndex = resources.getInteger(R.integer.default_address_index)
                            val defaultPortValues =
                                resources.getIntArray(R.array.default_address_ports)
                            vmBackendAddress.restoreDefaultAddresses(
                                defaultIndex,
                                defaultAddressValues,
                                defaultPortValues
                            )
                        }
                    }
                } else if (operation is VMLogin.LoginOperations.Authenticated) {
                    // A session that requires a password change opens the dialog with the entered
                    // password before navigating home. Otherwise the change-password flag is reset
                    // to Idle.
                    if (CurrentSession.instance.state.value is CurrentSession.Authentication.Authenticated.ChangePassword) {
                        openDialogFragmentUIChangePassword("${viewModel.password.value}")
                    }
                    else {
                        CurrentSession.instance.setNeedToChangePassword(CurrentSession.NeedToChangePassword.Idle)
                    }
                    viewModel.afterAuthenticate()
                    navController.safeNavigate(UILoginDirections.actionUILoginToUIHome())

                } else if (operation is VMLogin.LoginOperations.InvalidAuthentication) {
                    autoLogin = false
                } else if (operation is VMLogin.LoginOperations.Unauthenticated) {
                    autoLogin = false
                }
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The fragment is passed as the lifecycle owner so that LiveData expressions in the layout
        // update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmMigration = vmMigration
        // A rebuilt view starts with no observers and no logo, so both flags are cleared here.
        loginObserversInitialized = false
        loadedLogo = false
        // The progress animation runs only for logins the user started, not for automatic ones.
        viewModel.sessionCommandExecuting.observe(viewLifecycleOwner) { executing ->
            if (executing && !autoLogin) {
                startManualLoginProccess()
            }
        }

        // Migration gates everything. Idle starts the check, WaitingForMigrate moves to the
        // migration screen, and Finished enables the login observers.
        vmMigration.operation.observe(viewLifecycleOwner) { operation ->

            if (operation is VMMigration.VMMigrationOperation.Finished) {
                initializeLoginObservers()
            } else if (operation is VMMigration.VMMigrationOperation.Idle) {
                // The context is supplied through a lambda, so the migration check asks for it
                // only when needed.
                vmMigration.checkForMigrate { requireContext() }
            } else if (operation is VMMigration.VMMigrationOperation.WaitingForMigrate) {
                val navController = findNavController()
                navController.safeNavigate(UILoginDirections.actionUILoginToUIMigration())
            }
        }
    }

    private fun animateLogo() {
        // Starts the animation toward end_logo_presentation, then waits off the main thread before
        // continuing.
        binding.content.transitionToState(R.id.end_logo_presentation)
        // Runs in the view lifecycle scope, so destroying the view cancels the wait before binding
        // is touched.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {


            // If animation_long_duration is 800, the coroutine waits about 800 ms, then forces
            // progress to 1 and loads the address on the main thread.
            val splashWaitTime = resources.getInteger(R.integer.animation_long_duration)

            withTimeoutOrNull(splashWaitTime.toLong()) {
                delay(splashWaitTime.toLong())
            }

            withContext(Dispatchers.Main) {
                binding.content.progress = 1f
                viewModel.loadAddress()
            }
        }

    }

    private fun showLogoFinalState() {
        // Selects the logo transition before setting progress, so progress 1 means the end of that
        // specific transition.
        binding.content.setTransition(R.id.start_logo_presentation,R.id.end_logo_presentation)
        binding.content.progress = 1f
    }

    private fun startManualLoginProccess() {
        binding.content.transitionToState(R.id.end_login_process)
    }
    private fun endManualLoginProccess() {
        binding.content.transitionToState(R.id.start_login_process)
    }

    private fun loadLogo() {
        if (!loadedLogo) {
            // If no logo file exists, the image is hidden but keeps its space, and loadedLogo
            // stays false, so the next call tries again.
            val logoPath = CompanyData.getLogoPath(requireContext())
            val logoFile = File(logoPath)
            if (logoFile.exists()) {
                val bitmap = BitmapFactory.decodeFile(logoFile.absolutePath)
                // Bitmaps that are too big to draw are resized before being shown.
                if (BitmapUtils.isTooBigToDraw(bitmap)) {
                    binding.ivLogo.setImageBitmap(BitmapUtils.resizeBitmap(bitmap))

                } else {
                    binding.ivLogo.setImageBitmap(bitmap)
                }
                binding.ivLogo.visibility = View.VISIBLE
                loadedLogo = true
            } else {
                loadedLogo = false

                binding.ivLogo.visibility = View.INVISIBLE
            }
        }

    }

    private fun openDialogFragmentUIChangePassword(password: String = "") {
        val changePasswordDialog = UIChangePassword(true, password)
        changePasswordDialog.show(parentFragmentManager, "changePassword")
        // Records when the dialog was shown in the session.
        CurrentSession.instance.setTimeToShowDialogChangePassword(DateTimeUtils.currentTimeMilliSeconds())
    }

    private fun hideKeyboard(context: Context) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the view is already gone, a null token is passed.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onBackButton() {
        // Back closes the whole activity instead of popping the navigation stack.
        requireActivity().finish()
    }
}
