/*
 * Abstract base fragment for a register list screen that has an editor. It wires pull-to-refresh
 * to the view model's `refresh` and `executingRefresh`, leaves swipe-to-delete to subclasses, and
 * hooks up the add button and the toolbar's up navigation. It observes the activity-scoped
 * `VMCustomer` and, by default, leaves the screen when that view model starts loading. Register
 * status failures become localized messages in a banner. Deletes go through a confirmation dialog
 * that passes the chosen item to the view model, and the view model is unloaded once the view is
 * destroyed.
 */
package com.dorreto.monimobile.view.cadastre.register

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.BannerBinding
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.utils.swipeRefreshLayoutColor
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegister
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterEditor
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

abstract class UIRegisterWithEditor<
        T : Model,
        VM : VMRegister<T>,
        VMV : VMRegisterViewer<T>,
        VME : VMRegisterEditor<T>> :
    UICadastreWithEditor<T, VM, VMV, VME>() {

    /**
     * Nullable so layouts without a banner, add button or toolbar simply skip that setup through
     * the safe calls below.
     */
    abstract val banner: BannerBinding?
    abstract val floatingAddButton: FloatingActionButton?
    abstract val toolbar: MaterialToolbar?

    protected lateinit var itemTouchHelper: ItemTouchHelper

    protected var customer: Int? = 0

    abstract fun swipeRefresh(): SwipeRefreshLayout

    /**
     * Taken from the activity's `ViewModelProvider`, so every fragment of that activity shares one
     * instance and its state. It is lazy because `requireActivity` throws before the fragment is
     * attached.
     */
    protected val vmCustomer: VMCustomer by lazy {
        ViewModelProvider(requireActivity()).get(VMCustomer::class.java)
    }

    /**
     * When true, a `Loading` state on `VMCustomer` triggers `onBackButton`; subclasses override
     * this to false to stay on screen.
     */
    protected open val backWhenVMCustomerIsLoading: Boolean = true


    /**
     * The refresh spinner follows `executingRefresh`, and a pull gesture calls `refresh()`. No
     * LiveData is supplied for enabling the swipe.
     */
    private val _gestureDragDownController = object : GestureDragDownController() {
        override fun isEnabledLiveDataSwipe(): LiveData<Boolean>? {
            return null
        }

        override val refreshing: LiveData<Boolean>
            get() = viewModel.executingRefresh

        override val swipeRefreshLayout: SwipeRefreshLayout
            get() = swipeRefresh()

        override val onSwipeRefreshListener: () -> Unit
            get() = { viewModel.refresh() }
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // `viewLifecycleOwner` exists only once the view has been created, so the controller is
        // initialized here rather than when the object is built.
        _gestureDragDownController.initialize(viewLifecycleOwner)

        swipeRefreshLayoutColor(resources, swipeRefresh())
        configureSwipeDelete()
    }

    abstract fun configureSwipeDelete()

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        vmCustomer.state.observe(
            viewLifecycleOwner
        ) { state: VMCustomer.State ->
            if (state == VMCustomer.State.Loading && backWhenVMCustomerIsLoading)
                onBackButton()
        }

        viewModel.status.observe(
            viewLifecycleOwner
        ) { status: VMRegisterViewer.Status ->
            checkStatus(
                status,
                viewModel.messageError.value
            )
        }
    }


    /**
     * Same mapping as the stepped viewer. If the status matches no branch, `message` stays empty
     * and `showErrorMessage` below shows nothing.
     */
    private fun checkStatus(status: VMRegisterViewer.Status, messageError: String?) {
        var message = ""

        when (status) {
            VMRegisterViewer.Status.FailCommand -> message =
                getString(R.string.ph_error_internal_body)
            VMRegisterViewer.Status.FailApp -> message = messageError.toString()
            VMRegisterViewer.Status.FailCommunication -> message =
                getString(R.string.ph_error_connect_body)
            VMRegisterViewer.Status.FailConnect -> message =
                getString(R.string.ph_error_connect_title)
            else -> {}
        }

        showErrorMessage(message)

    }

    /**
     * Blank messages are ignored, so the banner stays hidden. The first button hides the banner
     * and clears the view model's message. The second button is made `INVISIBLE` rather than
     * `GONE`, so it keeps its space in the layout.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotBlank()) {
            banner?.run {
                tvMessage.text = message
                btFirst.text = resources.getString(R.string.gotit)
                btFirst.visibility = View.VISIBLE
                btFirst.setOnClickListener {
                    root.transitionToStart()
                    viewModel.clearMessage()
                }

                btSecond.visibility = View.INVISIBLE
                root.transitionToEnd()
            }
        }
    }

    /**
     * Same banner as `showErrorMessage`, except the second button opens a `UIErrorDetails` dialog
     * with both texts, shown on `parentFragmentManager` under the tag `"error_details"`.
     */
    protected fun showErrorMessageWithDetail(
        message: String,
        details: String,
    ) {
        if (message.isNotBlank()) {
            banner?.run {
                tvMessage.text = message
                btFirst.text = resources.getString(R.string.gotit)
                btFirst.visibility = View.VISIBLE
                btFirst.setOnClickListener {
                    root.transitionToStart()
                    viewModel.clearMessage()
                }

                btSecond.text = resources.getString(R.string.ph_error_detail)
                btSecond.visibility = View.VISIBLE
                btSecond.setOnClickListener {
                    val newFragmentDialog = UIErrorDetails.newInstance(message, details)
                    newFragmentDialog.show(
                        parentFragmentManager,
                        "error_details"
                    )
                }

                root.transitionToEnd()
            }
        }
    }

    /**
     * Unlike the viewer's delete prompt, this one receives the item itself and passes it to the
     * view model's `delete`. Cancel only shows a short toast.
     */
    fun openDialogDelete(model: T, title: String, message: String) {

        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.wd_action_cancel) { _, _ ->
                MoniToast.show(
                    requireContext(),
                    R.string.ph_action_canceled,
                    Toast.LENGTH_SHORT
                )
            }
            .setPositiveButton(R.string.wd_action_erase) { _, _ ->
                viewModel.delete(model)
            }
            .show()
    }

    override fun onConfigure() {
        super.onConfigure()

        toolbar?.setNavigationOnClickListener{
            findNavController().navigateUp()
        }
        // The add button starts a new record through `new()`.
        floatingAddButton?.setOnClickListener{ new() }
    }


    override fun isVMShared(): Boolean
        = true

    override fun hideTopBar(): Boolean {
        return true
    }

    /**
     * Here `unload` runs after `super.onDestroyView`, whereas the stepped viewer unloads before
     * calling the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.unload()
    }
}
