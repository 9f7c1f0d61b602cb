/*
 * Binds the alarm-central views to the state held in `VMAlarm` and `VMCustomer`, and turns taps on
 * those views into view-model commands. Subclasses supply the views, the activity and fragment
 * getters, and how to show or close a failed-action message. `updateCustomer` loads a customer
 * into the view model and picks a central. `updateCentralArmDisarmState` chooses an icon with
 * `returnStateResource`, places it with `configureStatus` and sets the message and central text.
 * `activateGeneralStatus` sends a tap to one of four paths: ask for a customer, open the central
 * selector, check the status, or arm/disarm.
 */
package com.dorreto.monimobile.view.alarm

import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.selector.UISelectorCentral
import com.dorreto.monimobile.model.selector.Customer as SelectorCustomer
import com.dorreto.monimobile.view.alarm.utils.CentralUtils
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm.CentralArmDisarmState
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

abstract class CentralVisualController {

    /**
     * These are functions, not stored references, so the activity and fragment are looked up again
     * on every call that needs resources or a fragment manager.
     */
    abstract val getterActivity: () -> FragmentActivity
    abstract val getterFragment: () -> Fragment

    /**
     * These four views may be absent; every use goes through `?.`, so layouts without them skip
     * those updates.
     */
    abstract val centralCardView: CardView?
    abstract val centralAccountButton: ImageButton?
    abstract val centralDetailsTextView: TextView?
    abstract val centralAccountText: TextView?

    abstract val centralStatusButtonView: ImageButton
    abstract val passwordButtonView: ImageButton
    abstract val internalArmView: CheckBox
    abstract val centralTextView: TextView
    abstract val progressBarView: ProgressBar

    abstract val viewModel: VMAlarm
    abstract val vmCustomer: VMCustomer

    /**
     * Called by `handleLastActionResult` when the last command failed with a known reason;
     * `closeFailActionResult` is called in every other case.
     */
    protected abstract fun showFailActionResult(failReason: FailReason)
    protected abstract fun closeFailActionResult()


    /**
     * Renders the UI regarding the Armed/Disarmed state.
     * @param state The armed State
     */
    open fun updateCentralArmDisarmState(state: CentralArmDisarmState?) {
        val customer = viewModel.selectedCustomer.value

        configureStatus(returnStateResource(state))

        with(getterActivity()) {
            val message : String
            // The message is picked in this order. If neither view model has a customer, ask to
            // select an account. If the customer is missing only from `viewModel`, or has no
            // centrals, say there is no central. If the state is Unknown, say the status is
            // unknown. Otherwise use an empty string, which clears the text.
            if((customer == null) && (vmCustomer.selected.value == null )) {
                message = resources.getString(R.string.ph_customer_please_select_account)
            } else if ( (customer == null) || (customer.alarmsCentrals.isEmpty()) ) {
                message = resources.getString(R.string.ph_alarm_customer_without_central)
            } else if(state == CentralArmDisarmState.Unknown) {
                message = resources.getString(R.string.ph_alarm_status_unknow)
            } else message = ""
            centralAccountText?.text = message
            centralDetailsTextView?.text = message
            // Unknown and null both map to a null colour state; only Disarmed, Armed and Partial
            // get a colour.
            CentralUtils.changeIconColor(
                centralStatusButtonView,
                when(state) {
                    CentralArmDisarmState.Disarmed -> CentralUtils.State.Disarmed
                    CentralArmDisarmState.Armed -> CentralUtils.State.Armed
                    CentralArmDisarmState.Partial -> CentralUtils.State.Partial
                    else -> null
                }
            )
            // Reads both values again from `viewModel`, so the central label stays in step even
            // when only the arm state changed.
            centralTextView.text = getSelectedCentralText(
                viewModel.selectedCustomer.value,
                viewModel.selectedCentral.value
            )
        }
    }

    /**
     * Disarmed, Armed and Partial map straight to their icons. Null and Unknown fall to the
     * account icon, which becomes the lock-off icon when the customer has at least one central.
     * For example, Unknown with a two-central customer gives `ic_central_lock_off`, while null
     * with no customer gives `ic_central_account`.
     */
    private fun returnStateResource(state: CentralArmDisarmState?): Int {
        val customer = viewModel.selectedCustomer.value
        var resourceID : Int = when(state) {
            CentralArmDisarmState.Disarmed -> R.drawable.ic_central_disarmed
            CentralArmDisarmState.Armed -> R.drawable.ic_central_armed
            CentralArmDisarmState.Partial -> R.drawable.ic_central_partial
            else -> R.drawable.ic_central_account
        }

        if ((resourceID == R.drawable.ic_central_account) &&
            (customer != null) &&
             (!customer.alarmsCentrals.isEmpty())){
            resourceID = R.drawable.ic_central_lock_off
        }
        return resourceID
    }
    /**
     * Configure the status, it decide if is an alarm view to load the correct resource.
     * @param stateResource The resource to load in the status control.
     */
    private fun configureStatus(stateResource: Int) {
        with(getterActivity()) {
            // Account and lock-off icons go on the account button and its text, and the status
            // button is hidden. If the layout has no account button, even these icons are drawn on
            // the status button.
            if ( ((centralAccountButton != null)) &&
                (
                ( (stateResource == R.drawable.ic_central_account) || (stateResource == R.drawable.ic_central_lock_off) )
                ) ) {
                centralAccountButton?.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, stateResource, null))
                centralAccountButton?.visibility = View.VISIBLE
                centralAccountText?.visibility = View.VISIBLE
                centralStatusButtonView.visibility = View.GONE
            } else {
                centralStatusButtonView.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, stateResource, null))
                centralStatusButtonView.visibility = View.VISIBLE
                centralAccountButton?.visibility = View.GONE
                centralAccountText?.visibility = View.GONE
            }
        }
    }

    /**
     * Renders the UI regarding to the executing mode.
     */
    fun updateExecuting(executing: Boolean) {
        // Disabling the status button while a command runs stops a second arm/disarm tap from
        // being sent until `updateExecuting(false)` arrives.
        centralStatusButtonView.isEnabled = !executing
        if(executing)
            progressBarView.visibility = View.VISIBLE
        else
            progressBarView.visibility = View.GONE
    }

    /**
     * Reflect the selected central.
     * @param central The selected central
     */
    fun updateSelectedCentral(central: ModelPrimaryKeyDescription?) {
        centralTextView.text = getSelectedCentralText(
            viewModel.selectedCustomer.value,
            central
        )
    }

    fun updateCustomer(customer: SelectorCustomer?) {
        // The selector customer may carry no alarm source, or a source of another type; both cases
        // fall to the final `else` branch and unload the view model.
        val customerInfo = customer?.getSource(SelectorCustomer.Type.Alarms)

        if (customer == null) {
            updateCentralArmDisarmState(null)
            viewModel.unload()
        } else if (customerInfo != null && customerInfo is Customer) {
            // Nothing else happens when `load` returns false, so the current selection and
            // rendering stay as they are.
            if (viewModel.load(customerInfo)) {
                if (!customerInfo.alarmsCentrals.isEmpty()) {
                    // A central that is already selected is kept; the first central is chosen only
                    // when none is selected.
                    if (viewModel.selectedCentral.value == null)
                        viewModel.selectCentral(customerInfo.alarmsCentrals.first())
                } else {
                    // The values are cleared before rendering null, so the view shows the
                    // no-central message and the account icon.
                    viewModel.clearValues()
                    updateCentralArmDisarmState(null)
                }
            }
        } else {
            viewModel.unload()
            updateCentralArmDisarmState(null)
        }
    }

    /**
     * Update the interactable mode in the UI.
     */
    fun updateInternalArmDisarm(interactable: Boolean) {
        if (interactable)
            internalArmView.visibility = View.VISIBLE
        else
            internalArmView.visibility = View.GONE
    }

    fun visibleCentralCardView(value: Boolean) {
        centralCardView?.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Show the Central Password Capture dialog.
     */
    fun showPasswordDialog(action: VMAlarm.Action = VMAlarm.Action.None) {
        // Validation is cleared before the dialog opens. The dialog is prefilled with the stored
        // password, or "" when there is none, and with the save flag, or false.
        viewModel.clearValidation()
        val centralPassword = UICentralPassword.newInstance(
            viewModel.password.value ?: "",
            viewModel.save.value ?: false,
            action
        )
        centralPassword.show(getterFragment().parentFragmentManager, "central_password")
    }

    /**
     * Handle the activation of the general status control based on the current state of the
     * ViewModel.
     */
    fun activateGeneralStatus() {
        val customer = viewModel.selectedCustomer.value
        val central = viewModel.selectedCentral.value

        // Each tap moves the user one step forward: choose a customer with centrals, then choose a
        // central, then load an Unknown status. Only after that does a tap arm or disarm.
        if (customer == null || customer.alarmsCentrals.isEmpty())
            vmCustomer.requireToUser()
        else if (central == null)
            showCentralSelector()
        else if (viewModel.centralArmDisarmState.value ==
            CentralArmDisarmState.Unknown) {
            // The execution mode is set to Load before the status check starts, so the view model
            // can tell a status refresh apart from an arm/disarm command.
            viewModel.defineExecution(VMAlarm.Execution.Load)
            viewModel.checkAlarmStatus()
        } else {
            // If the central specs have not been loaded, the tap does nothing.
            viewModel.centralSpecs.value?.let {

                // When the central arms and disarms as a whole, the command goes to partition 0.
                // Partial and Unknown states do nothing here.
                if (it.multipleArmDisarm) {
                    when(viewModel.centralArmDisarmState.value) {
                        CentralArmDisarmState.Armed -> {
                            // The internal-arm flag is true only when the central supports
                            // internal arming and the checkbox is ticked.
                            viewModel.internalArm.value = it.internalArming && internalArmView.isChecked
                            viewModel.partition.value = 0
                            viewModel.disarm()
                        }
                        CentralArmDisarmState.Disarmed -> {
                            viewModel.partition.value = 0
                            viewModel.arm()
                        }
                        else -> { /* Nothing happens */ }
                    }
                } else {
                    // Unscheduled partitions are left out before counting the partitions.
                    val allPartitions = viewModel.partitionsState.value!!.filter {
                        it.state != PartitionState.Unscheduled
                    }

                    /* Only when exists a partition we can handle the general disarm/arm */
                    if (allPartitions.size == 1) {
                        val partition = allPartitions[0]

                        // Any state other than Armed, Partial included, leads to an arm of that
                        // single partition.
                        if (partition.state == PartitionState.Armed) {
                            viewModel.internalArm.value = it.internalArming && internalArmView.isChecked
                            viewModel.partition.value = partition.code
                            viewModel.disarm()
                        } else{
                            viewModel.partition.value = partition.code
                            viewModel.arm()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handle the activation of the central select control based on the current state of the
     * ViewModel.
     */
    fun activateCentralSelector() {
        // Any pending command is cancelled before the selection flow starts, whatever the outcome
        // below.
        viewModel.cancelCommand()

        val customer = viewModel.selectedCustomer.value

        if (customer == null || customer.alarmsCentrals.isEmpty())
            vmCustomer.requireToUser()
        else
            showCentralSelector()
    }

    /**
     * Just show the central selector.
     */
    private fun showCentralSelector() {
        val centralDialog = UISelectorCentral()
        centralDialog.show(getterFragment().parentFragmentManager, "central_selector")
    }

    /**
     * based on a boolean value decide to handle or not the password visibilty.
     */
    fun updateRequirePassword(require: Boolean) {
        if (require)
            passwordButtonView.visibility = View.VISIBLE
        else
            passwordButtonView.findViewById<ImageButton>(R.id.ibPassword)
                .visibility = View.GONE
    }

     /**
      * An account is required before a central: no customer gives the select-account text, and a
      * customer without a selected central gives the select-central text. Otherwise the central's
      * description is shown.
      */
     fun getSelectedCentralText(customer: Customer?, selected: ModelPrimaryKeyDescription?) : String {
        var edtCentralText : String
         with(getterActivity()) {
             if (customer == null) {
                 edtCentralText = resources.getString(R.string.ph_valid_select_an_account)
             }
             else if (selected == null) {
                 edtCentralText = resources.getString(R.string.ph_alarm_select_a_central)
             } else {
                 edtCentralText = selected.description
             }
         }
         return edtCentralText
     }

    /**
     * Handle the last action result, it calculate the Fail Reason value
     */
    fun handleLastActionResult(result: VMAlarm.LastActionResult?) {
        val reason = result?.gprsReturn?.failReason

        // The fail message is shown only when the result exists, `success` is exactly false and a
        // fail reason is present. A null result, a missing `gprsReturn`, a null or true `success`,
        // or a null reason all close the message.
        if (result != null && result?.gprsReturn?.success == false && reason != null)
            showFailActionResult(reason)
        else closeFailActionResult()
    }
}
