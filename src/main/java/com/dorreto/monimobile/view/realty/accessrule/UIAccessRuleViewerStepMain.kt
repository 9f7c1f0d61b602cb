/*
 * Shows the main step of an access-rule viewer. It inflates a data-bound layout and then observes
 * the view model's block flag, holiday flag and seven weekday flags, recoloring the matching icon,
 * and for weekdays the label, whenever a flag changes. The binding exists only between
 * onCreateView and onDestroyView, so onConfigure must run after inflation. Observers are tied to
 * viewLifecycleOwner, which stops their updates once the view is destroyed.
 */
package com.dorreto.monimobile.view.realty.accessrule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiaccessRuleViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Rules
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRuleViewer

abstract class UIAccessRuleViewerStepMain<T : Rules, VMV : VMAccessRuleViewer<T>> : UICadastreStepViewer<T, VMV>() {

    /**
     * Nullable backing field that onDestroyView clears; reading binding before onCreateView or
     * after onDestroyView throws a NullPointerException.
     */
    private var _binding: FragmentUiaccessRuleViewerStepMainBinding? = null
    protected val binding
    get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiaccess_rule_viewer_step_main, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the layout's viewModel variable before the binding reference is dropped.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        viewModel.block.observe(viewLifecycleOwner) {
            // This mapping is the reverse of the holiday one: a blocked rule greys the released
            // icon, while false or null paints it primaryColor.
            binding.ivReleased.setColorFilter(ContextCompat.getColor(requireContext(), if (it == true) R.color.grayedTextColor else R.color.primaryColor))
        }
        viewModel.holiday.observe(viewLifecycleOwner) {
            // Only an explicit true highlights the holiday icon; false and null both leave it
            // grey.
            binding.ivHoliday.setColorFilter(ContextCompat.getColor(requireContext(), if (it == true) R.color.primaryColor else R.color.grayedTextColor))
        }
        viewModel.monday.observe(viewLifecycleOwner) {
            changeColorDays(binding.ivMonday, binding.tvMonday, it)
        }
        viewModel.tuesday.observe(viewLifecycleOwner) {
            changeColorDays(binding.ivTuesday, binding.tvTuesday, it)
        }
        viewModel.wednesday.observe(viewLifecycleOwner) {
            changeColorDays(binding.ivWednesday, binding.tvWednesday, it)
        }
        viewModel.thursday.observe(viewLifecycleOwner) {
            changeColorDays(binding.ivThursday, binding.tvThursday, it)
        }
        viewModel.friday.observe(viewLifecycleOwner) {
            changeColorDays(binding.ivFriday, binding.tvFriday, it)
        }
        viewModel.saturday.observe(viewLifecycleOwner) {
            changeColorDays(binding.ivSaturday, binding.tvSaturday, it)
        }
        viewModel.sunday.observe(viewLifecycleOwner) {
            changeColorDays(binding.ivSunday, binding.tvSunday, it)
        }
    }

    /**
     * Icon and label always get the same color. For example, monday true gives grayedTextColor to
     * both, and monday false gives lighterGrayColor to both, so an unused day looks paler.
     */
    private fun changeColorDays(image: ImageView, textView: TextView, enable: Boolean) {
        image.setColorFilter(ContextCompat.getColor(requireContext(), if (enable) R.color.grayedTextColor else R.color.lighterGrayColor))
        textView.setTextColor(ContextCompat.getColor(requireContext(), if (!enable) R.color.lighterGrayColor else R.color.grayedTextColor))
    }

}
