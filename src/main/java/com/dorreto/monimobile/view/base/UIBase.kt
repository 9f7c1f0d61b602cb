package com.dorreto.monimobile.view.base

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.viewmodel.base.VMBase
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.main.VMMainActivity

/**
 * Base class for all fragments
 *
 * @param VM The target ViewModel
 */
abstract class UIBase<VM : VMBase> : Fragment() {
    /**
     * ViewModel containing all operations and data related with this Fragment
     */
    val viewModel: VM by lazy { createViewModel() }

    /**
     * View Model containing all the login data, shared with the activity
     */
    protected val vmLogin: VMLogin by lazy {
        // Scoped to the activity, so every fragment sees the same login state and operations.
        ViewModelProvider(requireActivity()).get(VMLogin::class.java)
    }

    /**
     * ViewModel containing the events and configuration of the MainActivity
     */
    private val vmMain: VMMainActivity by lazy {
        ViewModelProvider(requireActivity()).get(VMMainActivity::class.java)
    }

    /**
     * Creates a ViewModel for this UI component. Depending on [isVMShared] it will be created
     * on the activity, or on the actual fragment
     *
     * @return A ViewModel to be used on this UI component
     */
    private fun createViewModel(): VM {
        // A shared ViewModel lives as long as the activity and is the same instance for every
        // fragment asking for that class; otherwise it is dropped with this fragment.
        return if (isVMShared())
            ViewModelProvider(requireActivity()).get(getVMClass())
        else
            ViewModelProvider(this).get(getVMClass())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is only active while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            onBackButton()
        }
    }

    /**
     * Launched when this UI component loads. Instead of using this command, please use the others
     * that are more specific, like [onConfigureAttributes] and [onConfigureViewModels]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Fragment configuration
        onConfigureAttributes()
        // Runs before onConfigureViewModels so the bar state for this fragment is registered
        // before any observer reacts to it.
        configureTopAndBottomBars()
        onConfigureViewModels()
        // Arguments are handled after the observers are registered, so anything they trigger in
        // the ViewModel is already observed; with no arguments this step is skipped.
        arguments?.let { onReceiveArguments(it) }
        // Runs last, so onConfigure can rely on attributes, bars, observers and arguments being
        // set up already.
        onConfigure()
    }

    /**
     * Fragments may override this function to manage the back button in every single component,
     * instead of the whole activity
     */
    protected open fun onBackButton() {
        findNavController().navigateUp()
        // Drops this fragment's top bar entry after navigating up; onDestroy removes it again, so
        // both paths leave no entry behind.
        vmMain.removeAndNotify(vmMain.currentFragmentTopBarVisibility, this)
    }

    /**
     * On every single component we need to get method of the item menu.
     *
     * @return The menu ID as integer or null if no menu will be exposed
     */
    protected open fun getMenuResource(): Int? = null

    /**
     * Whether this component should hide the top status bar
     *
     * @return True if must hide top bar, false otherwise
     */
    protected open fun hideTopBar() = false

    /**
     * Whether this component should hide the bottom bar
     *
     * @return True if must hide bottom bar, false otherwise
     */
    protected open fun hideBottomBar() = false

    /**
     * Fragments may override this function to add special [bundle] arguments to be treated by the
     * Fragment. Usually React when receiving those arguments
     */
    protected open fun onReceiveArguments(bundle: Bundle) { }

    /**
     * Method to show any error message to the user. Fragments may override this method to use
     * or not
     */
    protected open fun showErrorMessage(message: String) { }

    /**
     * Launched when this UI component loads. Configuration of the toolbar, icons and any extra UI
     * related element can be made here. For example, to pass the attributes a menu inflate should
     * be configured here.
     */
    protected open fun onConfigureAttributes() { }

    /**
     * In charge of having to make extra configuration of the fragments
     *
     * If any ViewModel operation management should be made here, it must be written in[onConfigureViewModels]
     */
    protected open fun onConfigure() { }

    /**
     * Every Fragment must have a ViewModel that will propagate to the pertinent model. A fragment
     * must contain a ViewModel
     *
     * @return ViewModel class associated with this UI component
     */
    protected abstract fun getVMClass(): Class<VM>

    /**
     * Fragments may override this function to configure any ViewModel operation to be react by the
     * fragment.
     *
     * It is important to config here the operations, and NOT in the initialization of the class,
     * since it may occur before the Fragment is actually running
     */
    protected open fun onConfigureViewModels() {
        if (isRestricted()) {
            // Only restricted fragments watch the login state; popping to the login screen without
            // removing it keeps UILogin as the visible destination.
            vmLogin.operation.observe(viewLifecycleOwner) { operation ->
                if (operation is VMLogin.LoginOperations.Unauthenticated) {
                    findNavController().popBackStack(R.id.UILogin, false)
                }
            }
        }
    }

    /**
     * Whether this Fragment should use the a concrete instance of the ViewModel or if it should
     * be linked to the activity
     */
    protected open fun isVMShared() = false

    /**
     * Whether the current fragment requires an authenticated user. If so, it will return to the
     * log in fragment once the user is unauthenticated
     */
    protected open fun isRestricted() = true

    /**
     * Method to configure on UIFragment the top bar and the bottom bar. Any fragment override this
     * method to hide the top or bottom bar
     */
    private fun configureTopAndBottomBars() {
        // Each fragment adds its own entry keyed by itself, so the visibility can fall back to the
        // previous fragment when this one is removed.
        vmMain.addAndNotify(vmMain.currentFragmentTopBarVisibility, if (hideTopBar()) VMMainActivity.LastFragmentState(this, VMMainActivity.BarsVisibility.HIDE) else VMMainActivity.LastFragmentState(this, VMMainActivity.BarsVisibility.SHOW))
        // posted rather than set, so the bottom bar changes on the next main-thread pass.
        vmMain.currentFragmentBottomBarVisibility.postValue(if (hideBottomBar()) VMMainActivity.BarsVisibility.HIDE else VMMainActivity.BarsVisibility.SHOW)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, while the fragment can still reach the activity-scoped
        // ViewModel.
        vmMain.removeAndNotify(vmMain.currentFragmentTopBarVisibility, this)
        super.onDestroy()
    }
}
