/*
 * Lists alarm partitions from the shared VMAlarm in a RecyclerView, either as a four-column grid
 * or as a single-column list. The view model's partitionGridVisualization picks the layout. The
 * toggle button saves the opposite setting, and the observer then calls changeVisualization, which
 * updates the adapter and rebuilds the layout manager. partitionsState updates go straight to the
 * adapter, and tapping a partition arms or disarms it.
 */
package com.dorreto.monimobile.view.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.PartitionsAdapter
import com.dorreto.monimobile.databinding.FragmentUialarmsPartitionsBinding
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.utils.isInnerScroll
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm

class UIPartitions: UIBase<VMAlarm>() {

    private var _binding: FragmentUialarmsPartitionsBinding? = null
    private val binding: FragmentUialarmsPartitionsBinding get() = _binding!!

    /**
     * Records the tapped partition's code before calling arm or disarm. A partition in any state
     * other than Armed or Unarmed is only recorded.
     */
    private val adapter = PartitionsAdapter {
        viewModel.partition.value = it.code
        if (it.state == PartitionState.Armed)
            viewModel.disarm()
        else if (it.state == PartitionState.Unarmed)
            viewModel.arm()
    }

    override fun isVMShared(): Boolean = true
    override fun getVMClass(): Class<VMAlarm> = VMAlarm::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentUialarmsPartitionsBinding>(inflater, R.layout.fragment_uialarms_partitions, container, false)?.apply {
            lifecycleOwner = this@UIPartitions
            viewModel = this@UIPartitions.viewModel
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The view model reference is removed from the binding before the binding itself is
        // dropped, so the layout no longer points to it once the view is gone.
        _binding?.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()

        viewModel.loadSettingPartitionGridVisualization()

        binding.ibChangeVisualization.setOnClickListener { onClickChangeVisualization() }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        configureRecyclerView()

        viewModel.partitionGridVisualization.observe(viewLifecycleOwner, { changeVisualization() })
        viewModel.partitionsState.observe(viewLifecycleOwner, { adapter.submitList(it) })
    }

    private fun onClickChangeVisualization() {
        // A null setting counts as not true, so the first tap saves true. Because null is already
        // shown as a grid, the layout stays a grid after that tap.
        if (viewModel.partitionGridVisualization.value == true)
            viewModel.saveSettingPartitionGridVisualization(false)
        else
            viewModel.saveSettingPartitionGridVisualization(true)
    }

    private fun changeVisualization() {
        adapter.changeVisualization(viewModel.partitionGridVisualization.value ?: true)
        configureRecyclerView()
        adapter.notifyDataSetChanged()
    }

    private fun configureRecyclerView() {
        with(binding) {
            // Both are cleared before being set again, so each call starts from an empty
            // RecyclerView, whether it runs at setup or after a visualization change.
            rvPartitions.adapter = null
            rvPartitions.layoutManager = null
            rvPartitions.adapter = adapter

            // Any value other than false, including a null one not yet loaded, picks the
            // four-column grid, in line with the ?: true default in changeVisualization.
            if (this@UIPartitions.viewModel.partitionGridVisualization.value != false)
                rvPartitions.layoutManager = GridLayoutManager(context, 4)
            else
                rvPartitions.layoutManager = LinearLayoutManager(context)

            rvPartitions.isInnerScroll()
        }
    }
}
