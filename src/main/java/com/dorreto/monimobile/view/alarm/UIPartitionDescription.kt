/*
 * Shows a floating dialog for renaming one alarm partition and hands the edited text to the
 * activity-scoped VMAlarm. newInstance packs the partition code, central code and current
 * description into Parameters. onReceiveArguments turns them into a Partition with state Unknown,
 * and onViewCreated prefills the text field from it. Save copies the field text into that
 * Partition, calls saveDescription, hides the keyboard and dismisses. Cancel only hides the
 * keyboard and dismisses.
 */
package com.dorreto.monimobile.view.alarm

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogPartitionDescriptionBinding
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import kotlinx.parcelize.Parcelize

private const val ARG_PARAM_PARTITION = "parameters"

class UIPartitionDescription : UICustomDialogBase(theme = R.style.AppTheme_Dialog_Floating) {

    companion object {
        fun newInstance(partitionCode: Int, centralCode: Int ,partitionDescription: String?) =
            UIPartitionDescription().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM_PARTITION, Parameters(partitionCode, centralCode, partitionDescription))
                }
            }
    }

    @Parcelize
    class Parameters(val partitionCode: Int, val centralCode: Int, val partitionDescription: String?) : Parcelable

    /**
     * Set only between onCreateView and onDestroyView. The binding getter throws outside that
     * span.
     */
    private var _binding: FragmentDialogPartitionDescriptionBinding? = null
    private val binding: FragmentDialogPartitionDescriptionBinding get() = _binding!!

    val viewModel by lazy { ViewModelProvider(requireActivity()).get(VMAlarm::class.java) }
    lateinit var partition: Partition

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_partition_description,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so the dialog keeps no reference to the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tiePartitionDescription.setText(partition.description)

        binding.btCancelDescription.setOnClickListener {
            hideKeyboard()
            dismiss()
        }
        binding.btSaveDescription.setOnClickListener { onCLickSave() }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // A null description becomes an empty string. If the entry is absent nothing is assigned,
        // so the lateinit partition stays uninitialized and onViewCreated throws when it reads it.
        bundle.getParcelable<Parameters>(ARG_PARAM_PARTITION)?.apply {
            partition = Partition(
                code = this.partitionCode,
                state = PartitionState.Unknown,
                centralCode = this.centralCode,
                description = this.partitionDescription.orEmpty()
            )
        }
    }

    /**
     * Uses the description field's window token, so it must run while the binding is still set,
     * which is why it comes before dismiss.
     */
    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.tiePartitionDescription.windowToken, 0)
    }

    private fun onCLickSave() {
        // The Partition is changed in place and keeps its codes and Unknown state. saveDescription
        // receives that same object.
        partition.description = binding.tiePartitionDescription.text.toString()

        viewModel.saveDescription(partition)

        hideKeyboard()
        dismiss()
    }

}
