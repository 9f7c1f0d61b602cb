/*
 * Drives the shared parts of a camera screen from the state held in VMCameras and VMCustomer.
 * Subclasses supply the views and view models, and callers push changes in through the public
 * update methods. updateCustomer feeds the account into VMCameras. It then either loads the
 * account, picking a DVR when none is chosen, or unloads it and redraws the layout.
 * updateCameraLayout and updateLayoutController switch between a placeholder (status button plus
 * details text) and the camera pager, and the two activate methods turn taps into either an
 * account request or the DVR selector dialog.
 */
package com.dorreto.monimobile.view.camera

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.alarm.Customer as AlarmsCustomer
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import com.dorreto.monimobile.selector.UISelectorDvr
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

/**
 * Helper class to manage common behavior of the camera screens
 *
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class CameraVisualController {

    abstract val activity: FragmentActivity

    abstract val fragment: Fragment

    abstract val viewModel: VMCameras

    abstract val vmCustomer: VMCustomer

    /**
     * Shows the selected DVR's description or a prompt, as chosen by getSelectedDvrText.
     */
    abstract val dvrTextView: TextView

    /**
     * Every use goes through a safe call, so a screen may return null here.
     */
    abstract val progress: ProgressBar?

    abstract val dvrStatusButtonView: ImageButton

    /**
     * Message shown beside the status button while no cameras are shown; in that case its text is
     * also copied to the button's content description.
     */
    abstract val dvrDetailsTextView: TextView

    abstract val vpLayouts: ViewPager2

    /**
     * Optional second content container, always toggled together with vpLayouts.
     */
    abstract val cvLayout: View?

    private fun showDvrSelector() {
        // Opens the DVR selector dialog on the fragment's parent fragment manager under the tag
        // dvr_selector.
        val alert = UISelectorDvr()
        alert.show(fragment.parentFragmentManager, "dvr_selector")
    }

    /**
     * Checks in order: no account, no DVR chosen, a non-blank description, and finally falls back
     * to a fixed text for a DVR whose description is blank. For example, a selected DVR described
     * as Front gate shows Front gate.
     */
    private fun getSelectedDvrText(customer: AlarmsCustomer?, selected: ModelPrimaryKeyDescription?): String {
        return when {
            customer == null -> activity.resources.getString(R.string.ph_valid_select_an_account)
            selected == null -> activity.resources.getString(R.string.ph_camera_select_a_dvr)
            selected.description.isNotBlank() -> selected.description
            else -> activity.resources.getString(R.string.ph_camera_dvr_with_out_description)
        }
    }

    /**
     * Placeholder and content are exclusive. With no cameras the button and details show while the
     * pager and cvLayout become INVISIBLE, keeping their space. Otherwise the placeholder is GONE
     * and the content VISIBLE.
     */
    private fun visibleControllers(isDvrEmpty: Boolean) {
        val layoutVisibility = if (!isDvrEmpty) View.VISIBLE else View.INVISIBLE
        val controllerVisibility = if (isDvrEmpty) View.VISIBLE else View.GONE

        if (isDvrEmpty) {
            // Done only in the empty case, when the details text holds the current message.
            dvrStatusButtonView.contentDescription = dvrDetailsTextView.text
        }
        dvrDetailsTextView.visibility = controllerVisibility
        dvrStatusButtonView.visibility = controllerVisibility
        vpLayouts.visibility = layoutVisibility
        cvLayout?.visibility = layoutVisibility
    }

    /**
     * Rebuilds the screen from the selected customers. If neither view model has a customer, the
     * placeholder asks for an account. If there is a customer but VMCameras' one is null or has no
     * cameras, it reports an account without DVR; for example, vmCustomer.selected set while
     * selectedCustomer is still null lands in that branch. It then refreshes the DVR label and
     * hides the progress bar.
     */
    open fun updateCameraLayout() {
        val selectedCustomer = viewModel.selectedCustomer.value
        val isDvrEmpty: Boolean

        if (selectedCustomer == null && vmCustomer.selected.value == null) {
            dvrStatusButtonView.setImageDrawable(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_central_account))
            dvrDetailsTextView.text = activity.resources.getString(R.string.ph_customer_please_select_account)
            isDvrEmpty = true
        } else {
            if ((selectedCustomer?.cameras ?: emptyList()).isEmpty()) {
                dvrStatusButtonView.setImageDrawable(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_central_account))
                dvrDetailsTextView.text = activity.resources.getString(R.string.ph_camera_customer_without_dvr)
                isDvrEmpty = true
            } else {
                isDvrEmpty = false
            }
        }

        if (isDvrEmpty) {
            dvrStatusButtonView.contentDescription = dvrDetailsTextView.text
            dvrDetailsTextView.visibility = View.VISIBLE
            dvrStatusButtonView.visibility = View.VISIBLE
            vpLayouts.visibility = View.INVISIBLE
            cvLayout?.visibility = View.INVISIBLE
        } else {
            dvrDetailsTextView.visibility = View.GONE
            dvrStatusButtonView.visibility = View.GONE
            vpLayouts.visibility = View.VISIBLE
            cvLayout?.visibility = View.VISIBLE
        }

        visibleControllers(isDvrEmpty = isDvrEmpty)

        dvrTextView.text = getSelectedDvrText(viewModel.selectedCustomer.value, viewModel.selectedDvr.value)

        progress?.visibility = View.INVISIBLE
    }

    /**
     * Refreshes only the DVR label, using the given DVR instead of the stored selection.
     */
    fun updateSelectedDvr(dvr: ModelPrimaryKeyDescription?) {
        dvrTextView.text = getSelectedDvrText(viewModel.selectedCustomer.value, dvr)
    }

    /**
     * Does nothing until a DVR is selected. With empty true it switches the placeholder to the
     * camera-off icon and the no-cameras message before showing it; with false it only brings back
     * the pager.
     */
    fun updateLayoutController(empty: Boolean) {
        val selected = viewModel.selectedDvr.value
        if(selected != null) {
            if(empty) {
                dvrStatusButtonView.setImageDrawable(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_videocam_off_accent))
                dvrDetailsTextView.text = activity.resources.getString(R.string.ph_camera_customer_without_cameras)
            }
            visibleControllers(isDvrEmpty = empty)
        }
    }

    fun updateCustomer(customer: Customer?, customers:List<AlarmsCustomer>?) {
        // Runs first, so the account list is current before any load or unload.
        viewModel.updateCustomers(customers)

        if (customer == null) {
            // No account: the layout is redrawn to the account prompt, then VMCameras is unloaded.
            updateCameraLayout()
            viewModel.unload()
        } else {
            val localAlarmsCustomer = customer.getSource(Customer.Type.Alarms)
            // Only an Alarms source of the selector customer carries cameras; a missing or
            // different source is handled like no account.
            if(localAlarmsCustomer != null && localAlarmsCustomer is AlarmsCustomer) {
                // A default DVR is chosen only when load returns true, the account has cameras and
                // no DVR is already selected, so an existing choice is kept.
                if (viewModel.load(localAlarmsCustomer) && localAlarmsCustomer.cameras.isNotEmpty() && viewModel.selectedDvr.value == null) {
                    viewModel.selectDefaultOrFirstDvr(customer.code, localAlarmsCustomer.cameras)
                }
            } else {
                // Here unload runs before the redraw, the reverse of the null-customer branch.
                viewModel.unload()
                updateCameraLayout()
            }
        }
    }

    fun updateExecuting(executing: Boolean) {
        if (executing) {
            progress?.visibility = View.VISIBLE
        } else {
            progress?.visibility = View.INVISIBLE
        }
    }

    /**
     * Handles a tap on the status area. An account with no cameras, or no account, triggers
     * vmCustomer.requireToUser, while a missing DVR or an empty player list opens the DVR
     * selector. With a DVR and players present nothing happens.
     */
    fun activateGeneralStatus() {
        val selectedCustomer = viewModel.selectedCustomer.value
        val selectedDvr = viewModel.selectedDvr.value
        val players = viewModel.livePlayers.value

        when {
            (selectedCustomer?.cameras ?: emptyList()).isEmpty() -> vmCustomer.requireToUser()
            selectedDvr == null -> showDvrSelector()
            players.isNullOrEmpty() -> showDvrSelector()
        }
    }

    /**
     * Same first check as activateGeneralStatus, but any account with cameras always opens the
     * selector.
     */
    fun activateDvrSelector() {
        val selectedCustomer = viewModel.selectedCustomer.value

        when {
            (selectedCustomer?.cameras ?: emptyList()).isEmpty() -> vmCustomer.requireToUser()
            else -> showDvrSelector()
        }
    }
}
