/*
 * Base screen for a list of models: it wires the list view model's status, the customer state and
 * the realty permissions to the screen's banner, add button and swipe-to-delete.
 * `onConfigureViewModels` installs the observers. A status change is mapped to a message by
 * `checkStatus` and shown in the MotionLayout banner. A permissions change sets the shared
 * viewer's edit and delete flags, and those flags decide whether the add button shows and whether
 * `configureSwipeDelete` runs. Pull-to-refresh goes through `gestureDragDownController`, which
 * reads `swipeRefresh()` and `viewModel.executingRefresh` and calls `viewModel.refresh()`.
 */
package com.dorreto.monimobile.view.realty.base

import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

abstract class UIListBase<T : Model, VM : VMListBase<T>, VMV : VMViewerBase<T>, VME : VMEditorBase<T>> : UICadastreWithEditor<T, VM, VMV, VME>() {

    /**
     * Nullable customer id; it starts at 0, not null.
     */
    protected var customer : Int? = 0

    /**
     * Declared lateinit but never assigned in this class, so reading it before a subclass sets it
     * throws.
     */
    protected lateinit var itemTouchHelper : ItemTouchHelper

    /**
     * Supplied by the subclass; the drag-down controller reads it on each access through its
     * getter.
     */
    abstract fun swipeRefresh() : SwipeRefreshLayout

    override fun isVMShared(): Boolean {
        return true
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    protected var realty : Realty? = null

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // Binds the refresh controller to the view lifecycle, so it must run after the view
        // exists.
        gestureDragDownController.initialize(viewLifecycleOwner)
    }

    /**
     * Activity-scoped and lazy, so it is shared with other fragments and must first be read while
     * attached.
     */
    protected val vmCustomer : VMCustomer by lazy {
        ViewModelProvider(requireActivity()).get(VMCustomer::class.java)
    }

    protected val vmRealty : VMRealtyViewer by lazy {
        ViewModelProvider(requireActivity()).get(VMRealtyViewer::class.java)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // When the customer starts loading again, this screen leaves through `onBackButton()`;
        // every other state is ignored.
        vmCustomer.state.observe(viewLifecycleOwner) {
            when (it) {
                VMCustomer.State.Loading -> {

                    onBackButton()

                }
                else -> {}// Do nothing
            }
        }
        viewModel.status.observe(viewLifecycleOwner) {
            // The error text is read from `messageError` at the moment the status fires, not
            // observed on its own.
            checkStatus(it, viewModel.messageError.value)
        }

        vmRealty.permissions.observe(viewLifecycleOwner) {
            onConfigurePermissions(it)
        }
    }

    /**
     * Turns a failure status into a message. Any other status maps to an empty string, which
     * `showErrorMessage` treats as nothing to show.
     */
    private fun checkStatus(status: VMRealty.Status, messageError: String?) {
        when (status) {
            VMRealty.Status.FailCommand -> {
                getString(R.string.ph_error_internal_body)
            }
            VMRealty.Status.FailApp -> {
                messageError.toString()
            }
            VMRealty.Status.FailCommunication -> {
                getString(R.string.ph_error_connect_body)
            }
            VMRealty.Status.FailConnect -> {
                getString(R.string.ph_error_connect_title)
            }
            else -> "" // Do nothing
        }.let {
            showErrorMessage(it)
        }
    }

    /**
     * Fills the banner, sets up the "got it" button and slides the banner in. Blank messages are
     * skipped. The banner view must be a MotionLayout or the cast throws.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotBlank()) {
            requireView().findViewById<View>(R.id.bannerList).let { banner ->
                banner.findViewById<TextView>(R.id.tvMessage).text = message
                banner.findViewById<Button>(R.id.btFirst).let { button ->
                    button.text = banner.resources.getString(R.string.gotit)
                    button.visibility = View.VISIBLE
                    button.setOnClickListener {
                        (banner as MotionLayout).transitionToStart()
                        // Clearing the message after hiding keeps it from showing again.
                        viewModel.clearMessage()
                    }
                }
                // INVISIBLE, not GONE, keeps the second button's space in the banner layout.
                banner.findViewById<Button>(R.id.btSecond).let { button ->
                    button.visibility = View.INVISIBLE
                }
                (banner as MotionLayout).transitionToEnd()
            }
        }
    }

    /**
     * Same banner as `showErrorMessage`, but the second button is shown and opens a details dialog
     * holding both texts.
     */
    protected fun showErrorMessageWithDetail(message: String, details: String) {
        if (message.isNotBlank()) {
            requireView().findViewById<View>(R.id.bannerList).let { banner ->
                banner.findViewById<TextView>(R.id.tvMessage).text = message
                banner.findViewById<Button>(R.id.btFirst).let { button ->
                    button.text = banner.resources.getString(R.string.gotit)
                    button.visibility = View.VISIBLE
                    button.setOnClickListener {
                        (banner as MotionLayout).transitionToStart()
                        viewModel.clearMessage()
                    }
                }
                banner.findViewById<Button>(R.id.btSecond).let { button ->
                    button.text = banner.resources.getString(R.string.ph_error_detail)
                    button.visibility = View.VISIBLE
                    button.setOnClickListener {
                        UIErrorDetails.newInstance(message, details).show(parentFragmentManager, "error_details")
                    }
                }
                (banner as MotionLayout).transitionToEnd()
            }
        }
    }

    /**
     * Removes the item's photo folder under the app files directory, for example
     * `.../files/image/42/` for item 42, then passes null to `fillCodeDeleted`.
     */
    fun deletePhoto(item: Int) {
        FileUtils.deleteDirectory("${requireContext().filesDir?.path}/image/$item/")
        viewModel.fillCodeDeleted(null)
    }

    /**
     * Only the erase button deletes. Cancel just shows a short toast, and `viewModel.delete` is
     * not called.
     */
    fun openDialogDelete(model: T, title: String, message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.wd_action_cancel) { _, _ ->
                MoniToast.show(requireContext(), R.string.ph_action_canceled, Toast.LENGTH_SHORT)
            }
            .setPositiveButton(R.string.wd_action_erase) { _, _ ->
                viewModel.delete(model)
            }
            .show()
    }


    override fun onConfigure() {
        super.onConfigure()

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        requireView().findViewById<FloatingActionButton>(R.id.fbAdd).setOnClickListener {
            // `new()` is inherited from the editor base and starts creating an item.
            new()
        }
    }

    /**
     * A null list makes `any` yield null, which becomes false. For example, `[RegisterRealty]`
     * gives true. One permission drives both flags, so edit and delete are always granted
     * together.
     */
    private fun onConfigurePermissions(permissions: List<VMRealty.PermissionsRealty>?) {
        permissions?.any {
            it == VMRealty.PermissionsRealty.RegisterRealty
        }.let {
            viewModelViewer.canDelete = it ?: false
            viewModelViewer.canEdit = it ?: false
        }

        // GONE, not INVISIBLE, so the add button takes no space when editing is not allowed.
        requireView().findViewById<FloatingActionButton>(R.id.fbAdd).visibility =
            if (!viewModelViewer.canEdit) View.GONE
            else View.VISIBLE

        if (viewModelViewer.canDelete)
            // Runs each time the permissions emit with delete allowed, not just once.
            configureSwipeDelete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unloads the shared view model's data when the view goes, since the VM itself lives on
        // with the activity.
        viewModel.unload()
    }

    abstract fun configureSwipeDelete()




    /**
     * Built when the fragment is constructed, but every member is a getter, so `viewModel` and
     * `swipeRefresh()` are only touched when the controller reads them after `initialize`.
     */
    private val gestureDragDownController = object : GestureDragDownController() {

        override val refreshing: LiveData<Boolean>
            get() = this@UIListBase.viewModel.executingRefresh

        override val swipeRefreshLayout: SwipeRefreshLayout
            get() = this@UIListBase.swipeRefresh()

        override val onSwipeRefreshListener: () -> Unit
            get() = { this@UIListBase.viewModel.refresh() }

        // Null leaves swipe enablement without a LiveData source.
        override fun isEnabledLiveDataSwipe(): LiveData<Boolean>?
            = null

    }






}
