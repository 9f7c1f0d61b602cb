/*
 * Shows a side drawer dialog with a spinner for choosing whether service orders are filtered by
 * execution or visualization. The spinner's labels are ordered so that the currently active filter
 * is first. After a fixed delay, the drawer panel widens with an animation and selection is
 * enabled. Picking an item then dismisses the dialog, writes the new filter into the
 * activity-scoped view model and reloads the orders. Tapping the dimmed background or the close
 * button dismisses the dialog without changing anything.
 */
package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.DrawerServiceOrderFilterBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIServiceOrderFilter : UICustomDialogBase(
    theme = R.style.DrawerFilterWindow
)
{
    private var _binding: DrawerServiceOrderFilterBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val _onCloseClick = View.OnClickListener {
        dismiss()
    }

    /**
     * Stays false until the opening animation has run, so the onItemSelected call a Spinner makes
     * for its initial selection does not dismiss the dialog or change the filter.
     */
    internal var _enabled: Boolean = false

    /**
     * Scoped to the activity, so it is the same instance the hosting screen uses, and filter
     * changes made here reach that screen; it needs the fragment to be attached.
     */
    internal val _viewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            VMServiceOrders::class.java
        )
    }

    /**
     * Puts the active filter first, so position 0 is always the current choice; for example, with
     * the filter set to Execution this gives [execution, visualization], while any other value,
     * including null, gives [visualization, execution]. Being lazy, the order is fixed for the
     * lifetime of this dialog.
     */
    internal val _listPrevision: List<String> by lazy {
        when (_viewModel.filter.value) {
            VMServiceOrders.TypeFilter.Execution -> listOf(
                requireContext().resources.getString(R.string.wd_so_execution),
                requireContext().resources.getString(R.string.wd_so_visualization)
            )
            else -> listOf(
                requireContext().resources.getString(R.string.wd_so_visualization),
                requireContext().resources.getString(R.string.wd_so_execution)
            )
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<DrawerServiceOrderFilterBinding>(
                inflater,
                R.layout.drawer_service_order_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // After 375 ms the panel widens, and only then are spinner selections acted on;
            // anything chosen earlier is ignored.
            delay(375)
            openAnimation()
            _enabled=true
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.clDrawerFiltersBackground.setOnClickListener(_onCloseClick)
        // An empty listener consumes taps on the panel itself so they are not treated as taps on
        // the background, which would close the dialog.
        binding.clDrawerFilters.setOnClickListener{}
        binding.ibClose.setOnClickListener(_onCloseClick)

        lifecycleScope.launch {
            withContext(Dispatchers.Main)
            {
                view!!.findViewById<Spinner>(R.id.spPrevision).apply {
                    adapter = previsionAdapter(_listPrevision).apply {
                        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    }
                }
                // Selects position 0, which per _listPrevision's ordering is the filter already in
                // effect.
                view!!.findViewById<Spinner>(R.id.spPrevision).setSelection(0)
                view!!.findViewById<Spinner>(R.id.spPrevision).onItemSelectedListener=object : AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        if(_enabled){
                            dismiss()
                            // Maps the chosen label back to a filter by comparing it with the
                            // execution string, and any other label means Visualization; for
                            // example, position 1 while the filter is Execution is the
                            // visualization label, so this sets Visualization.
                            _viewModel.defineFilter(
                                if (_listPrevision[position] == requireContext().resources.getString(R.string.wd_so_execution))
                                    VMServiceOrders.TypeFilter.Execution
                                else
                                    VMServiceOrders.TypeFilter.Visualization
                            )
                            // Called after defineFilter so that the reload uses the newly chosen
                            // filter.
                            _viewModel.loadAll()
                        }
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be freed while the fragment instance itself
        // may live on.
        _binding = null
        super.onDestroyView()
    }

    // Widens the drawer panel to 60% of the view width
    private fun openAnimation() {
        val transition =
            AutoTransition()
        val constraintSet =
            ConstraintSet()
        // Starts from the background layout's current constraints and changes only the panel's
        // width; for example, a view 1000 px wide gives a panel 600 px wide.
        constraintSet.clone(view!!.findViewById<ConstraintLayout>(R.id.clDrawerFiltersBackground))
        constraintSet.constrainWidth(
            view!!.findViewById<ConstraintLayout>(R.id.clDrawerFilters).id,
            (requireView().width * 0.6).toInt()
        )
        transition.duration = 200
        // Must come before applyTo so the constraint change is animated over 200 ms rather than
        // applied instantly.
        TransitionManager.beginDelayedTransition(
            view!!.findViewById<ConstraintLayout>(R.id.clDrawerFiltersBackground), transition
        )
        constraintSet.applyTo(view!!.findViewById<ConstraintLayout>(R.id.clDrawerFiltersBackground))
    }


    internal fun previsionAdapter(listTypes: List<String>): ArrayAdapter<String> {
        val adapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, listTypes) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    // The collapsed spinner always shows its text in solid gray.
                    return super.getView(position, convertView, parent).let {
                        (it as TextView).setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.solidGrayColor,
                                null
                            )
                        )
                        it
                    }
                }
                override fun getDropDownView(position: Int, recycledView: View?, parent: ViewGroup): View {
                    return super.getDropDownView(position, recycledView, parent).let {
                        // Position 0 holds the active filter, so in the dropdown it is shown in
                        // gray on a line-gray background to set it apart from the alternative.
                        if (position == 0) {
                            (it as TextView).setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.solidGrayColor,
                                    null
                                )
                            )
                            it.setBackgroundColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.lineGrayColor,
                                    null
                                )
                            )
                            it.setOnClickListener(null)
                        }
                        var type: String? = null;
                        if(_viewModel.filter.value ?: ""==listTypes[position]){
                            listTypes.forEach {
                                if (it == _viewModel.filter.value ?: "") {
                                    type = it
                                }
                            }
                            if (type != null) {
                                it.setBackgroundColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.selectedItemBackground,
                                        null
                                    )
                                )
                            }
                        }
                        it
                    }
                }
            }
        return adapter
    }
}
