/*
 * Shows a floating dialog that prefills an alarm-panel password and a save switch, and on OK
 * writes both into the activity-scoped VMAlarm and runs the operation picked by the Action it was
 * created with. newInstance packs the password, save flag and action into a Parcelable Parameters
 * inside the arguments bundle. onReceiveArguments unpacks them into fields, which onViewCreated
 * then uses to fill the inputs. Both buttons hide the keyboard before dismissing, and OK reads the
 * current field values rather than the stored ones.
 */
package com.dorreto.monimobile.view.alarm

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.TextInputEditText
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import kotlinx.parcelize.Parcelize

private const val ARG_PARAM_PARAMETERS = "parameters"

class UICentralPassword: UICustomDialogBase(theme = R.style.AppTheme_Dialog_Floating) {

    companion object {
        /**
         * The three values travel as one Parcelable in the arguments, so a recreated dialog gets
         * back the same password, flag and action.
         */
        fun newInstance(password: String, save: Boolean, action: VMAlarm.Action) =
            UICentralPassword().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM_PARAMETERS, UICentralPassword.Parameters(password, save, action))
                }
            }
    }

    @Parcelize
    class Parameters(val password: String, val save: Boolean, val action: VMAlarm.Action): Parcelable

    private var save = false
    private lateinit var action: VMAlarm.Action

    /**
     * Scoped to the activity, so this is the same VMAlarm instance that other fragments of that
     * activity use.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(VMAlarm::class.java) }
    private lateinit var password: String

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // The !! throws if the bundle lacks the parameters. password and action are lateinit, so
        // this must run before onViewCreated reads them.
        bundle.getParcelable<Parameters>(ARG_PARAM_PARAMETERS)!!.apply {
            this@UICentralPassword.password = this.password
            this@UICentralPassword.save = this.save
            this@UICentralPassword.action = this.action
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View = inflater.inflate(R.layout.fragment_dialog_central_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<TextInputEditText>(R.id.tiePassword).setText(password)
        this.view!!.findViewById<MaterialSwitch>(R.id.swSave).isChecked = this.save

        this.view!!.findViewById<Button>(R.id.btCancel).setOnClickListener {
            hideKeyboard()
            dismiss()
        }
        this.view!!.findViewById<Button>(R.id.btOk).setOnClickListener {
            onClickOk(
                password = this.view!!.findViewById<TextInputEditText>(R.id.tiePassword).text.toString(),
                save = this.view!!.findViewById<MaterialSwitch>(R.id.swSave).isChecked)
            hideKeyboard()
            dismiss()
        }
    }

    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view!!.findViewById<TextInputEditText>(R.id.tiePassword).windowToken, 0)
    }

    /**
     * The entered password and flag are pushed into the view model before any call, so arm, disarm
     * or isolationChange run after both values are set. Any other action only stores or clears the
     * password: with save off it blanks the value and calls deletePassword, otherwise it calls
     * savePassword.
     */
    private fun onClickOk(password: String, save: Boolean) {
        viewModel.password.value = password
        viewModel.save.value = save
        when (action) {
            VMAlarm.Action.Arm -> viewModel.arm()
            VMAlarm.Action.Disarm -> viewModel.disarm()
            VMAlarm.Action.Isolation -> viewModel.isolationChange()
            else -> {
                if (!save) {
                    viewModel.password.value = ""
                    viewModel.deletePassword()
                } else
                    viewModel.savePassword()
            }
        }
    }


}
