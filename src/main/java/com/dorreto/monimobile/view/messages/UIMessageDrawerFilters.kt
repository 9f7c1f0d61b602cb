/*
 * Shows a drawer-style dialog that lets the user pick one customer as a message filter. When the
 * view is created, it loads customers from the message DAO on the IO dispatcher and builds spinner
 * labels, with a placeholder in the first position. It preselects the current non-default filter
 * from the shared VMMessages, then animates the drawer open. Picking a customer adds a Customer
 * filter to the view model and closes the dialog unless the already-selected row was picked again.
 * selectionEnabled becomes true only after all of this setup has run.
 */
package com.dorreto.monimobile.view.messages

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.message.MessageFilter
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.messages.VMMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIMessageDrawerFilters : UICustomDialogBase(0, R.style.DrawerFilterWindow) {
    /**
     * onItemSelected ignores every event while this is false; it is set to true at the end of the
     * setup coroutine in onViewCreated.
     */
    internal var selectionEnabled = false

    /**
     * Scoped to the activity, so the filter added here lands in the same VMMessages instance that
     * the activity's other fragments obtain.
     */
    private val viewModel: VMMessages by lazy {
        ViewModelProvider(requireActivity())[VMMessages::class.java]
    }

    private val showCustomerCode: Boolean
        get() {
            var result = false
            // The result reflects the setting only if Settings.get calls this lambda before
            // returning; otherwise the getter returns false.
            Settings.get { settings ->
                result = settings.showCustomerCodeInMessages
            }
            return result
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.drawer_message_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ConstraintLayout>(R.id.clDrawerFiltersBackground).setOnClickListener { dismiss() }
        // Consumes clicks on the panel itself so they do not fall through to the background
        // listener, which dismisses the dialog.
        requireView().findViewById<ConstraintLayout>(R.id.clDrawerFilters).setOnClickListener {
            //do nothing
        }
        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener { dismiss() }

        val dao = AppDataBase.instance.messageDao()

        val spinnerDefaultValue = resources.getString(R.string.ph_message_filter_select_the_customer)
        // Index 0 is the placeholder, so spinner position p corresponds to customers[p - 1].
        val customersName = mutableListOf(spinnerDefaultValue)

        lifecycleScope.launch {
            val customers = withContext(Dispatchers.IO) {
                dao.getAllCustomers()
            }
            // These labels are what getPosition and the dropdown highlight compare against the
            // selected filter's value, so the label format decides whether the current filter is
            // found.
            if (showCustomerCode) {
                customersName.addAll(customers.map { customer ->
                    StringUtils.formatCustomer(customer.customerSecondCode, customer.partition, customer.customerName)
                })
            } else {
                customersName.addAll(customers.map { customer ->
                    customer.customerName
                })
            }
            val adapter = createAdapter(customersName)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            requireView().findViewById<Spinner>(R.id.spCustomers).adapter = adapter
            // Stays 0 when there is no non-default filter. In that case any real pick differs from
            // it and dismisses the dialog. If the current filter sits at position 3, re-picking
            // row 3 adds the filter but keeps the drawer open.
            var savePosition = 0
            val selectedFilter = viewModel.selectedFilter.value
            if (selectedFilter != null) {
                if (!viewModel.isDefaultFilter(selectedFilter)) {
                    // ArrayAdapter.getPosition returns -1 when no label equals the filter value.
                    savePosition = adapter.getPosition(selectedFilter.value)
                    requireView().findViewById<Spinner>(R.id.spCustomers).setSelection(savePosition)
                }
            }
            requireView().findViewById<Spinner>(R.id.spCustomers).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (selectionEnabled) {
                        if (position > 0) {
                            val index = position - 1 //to ignore the header
                            addCustomerFilter(customers[index].customerSecondCode, customers[index].partition, customers[index].customerName, savePosition != position)
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    // do nothing
                }
            }

            // Runs after the adapter and selection are set, so the drawer opens already populated.
            openAnimation()
            selectionEnabled = true
        }
    }

    private fun createAdapter(customersName: List<String>): ArrayAdapter<String> {
        return object : ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, customersName) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val textView = super.getView(position, convertView, parent)
                // Greys out the placeholder in the collapsed spinner.
                if (position == 0) {
                    (textView as TextView).setTextColor(ResourcesCompat.getColor(resources, R.color.solidGrayColor, null))
                }
                return textView
            }

            private var defaultTextColors: ColorStateList? = null
            private var defaultBackground: Drawable.ConstantState? = null

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val dropdownView = super.getDropDownView(position, convertView, parent) as TextView
                // Captures the theme's original colors and background from the first freshly
                // inflated row. Recycled rows that were tinted as the placeholder or as the
                // selected row can then be reset before being restyled.
                if (convertView == null && defaultTextColors == null) {
                    defaultTextColors = dropdownView.textColors
                    defaultBackground = dropdownView.background?.constantState
                }
                defaultTextColors?.let { dropdownView.setTextColor(it) }
                // newDrawable gives each row its own drawable, built from the shared constant
                // state.
                dropdownView.background = defaultBackground?.newDrawable()
                // Resets recycled rows. Setting a click listener, even a null one, makes a view
                // clickable, so row 0 swallows taps and the placeholder cannot be chosen.
                dropdownView.isClickable = false
                if (position == 0) {
                    // Set a background color or style for the placeholder item
                    dropdownView.setTextColor(ResourcesCompat.getColor(resources, R.color.solidGrayColor, null))
                    dropdownView.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.lineGrayColor, null))
                    dropdownView.setOnClickListener(null)
                }
                // Requires selectedFilter to hold a value whenever the dropdown is drawn; the !!
                // throws otherwise.
                val selectedFilter = viewModel.selectedFilter.value!!.value
                if (selectedFilter == customersName[position]) {
                    dropdownView.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.selectedItemBackground, null))
                }
                return dropdownView
            }
        }
    }

    private fun openAnimation() {
        val transition = AutoTransition()
        val backgroundConstraint = ConstraintSet()
        backgroundConstraint.clone(requireView().findViewById<ConstraintLayout>(R.id.clDrawerFiltersBackground))
        // Sets the panel to 80% of the parent fragment's view width, for example 1080 px gives
        // 864. Without a parent view the width is 0.
        backgroundConstraint.constrainWidth(requireView().findViewById<ConstraintLayout>(R.id.clDrawerFilters).id, (((parentFragment?.view?.width ?: 0) * 0.8)).toInt())

        transition.duration = 500
        // Must be called before applyTo so the width change animates over 500 ms instead of
        // jumping.
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.clDrawerFiltersBackground), transition)

        backgroundConstraint.applyTo(requireView().findViewById(R.id.clDrawerFiltersBackground))
    }

    internal fun addCustomerFilter(code: String, partition: String, name: String, dismiss: Boolean) {
        viewModel.addFilter(MessageFilter(MessageFilter.Source.Customer, code, partition, name, true))
        if (dismiss) {
            dismiss()
        }
    }
}
