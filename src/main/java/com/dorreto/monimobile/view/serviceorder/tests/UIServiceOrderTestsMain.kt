/*
 * Shows the test-mode page for a service order: a switch with a slider for picking a period in
 * minutes, and a pull-to-refresh list of events. ViewModel LiveData drive the views (switch state,
 * slider maximum and value, refresh spinner, event list). User actions go back to the ViewModel
 * through updateTestMode and refreshEvents. Incoming pending messages that match the order's
 * customer also trigger a refresh while test mode is on and nothing is loading.
 */
package com.dorreto.monimobile.view.serviceorder.tests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderEventsAdapter
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderTests

class UIServiceOrderTestsMain : UICadastreStepViewer<ServiceOrderCustomerDetails, VMServiceOrderTests>() {
  /**
   * Created in onConfigureAttributes and attached in onConfigureRecyclerView; using it before it
   * is created throws UninitializedPropertyAccessException.
   */
  private lateinit var _adapter: ServiceOrderEventsAdapter



  override fun getVMClass(): Class<VMServiceOrderTests> {
    return VMServiceOrderTests::class.java
  }

  /**
   * Every findViewById call in this class relies on view ids from this layout.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? { return inflater.inflate(R.layout.fragment_uiservice_order_tests, container, false) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState)



  }

  override fun onConfigureAttributes() { super.onConfigureAttributes()
    _adapter = ServiceOrderEventsAdapter()
  }

  override fun onConfigureViewModels() {  super.onConfigureViewModels()

    viewModel.statusTestMode.observe(viewLifecycleOwner) {
        // A null status is ignored, so the switch keeps its current state until the ViewModel
        // publishes true or false.
        val status = it ?: return@observe

        requireView().findViewById<SwitchMaterial>(R.id.switchTestMode).isChecked = status
        // Skips the switch's thumb animation, so a state pushed by the ViewModel appears at once.
        requireView().findViewById<SwitchMaterial>(R.id.switchTestMode).jumpDrawablesToCurrentState()
        // Only collapses the period panel when test mode is off; a true status leaves the panel
        // where it is.
        if (!status) requireView().findViewById<MotionLayout>(R.id.mlTestMode).transitionToStart()
    }

    viewModel.executingRefresh.observe(viewLifecycleOwner) {
        it?.let {value ->
          requireView().findViewById<SwipeRefreshLayout>(R.id.srEvents).isRefreshing = value
        }
    }

    // A successful test-mode update collapses the period panel; a failure leaves it open for
    // another try.
    viewModel.successCommandUpdateTestMode.observe(viewLifecycleOwner) {
        it?.let {value ->
          if (value) requireView().findViewById<MotionLayout>(R.id.mlTestMode).transitionToStart()
        }
    }

    viewModel.events.observe(viewLifecycleOwner) {
        it?.let {value ->
          _adapter.submitList(value)
        }
    }

    // The Material Slider rejects a value above valueTo, so the maximum must be at least the
    // current period.
    viewModel.testModeMaxPeriod.observe(viewLifecycleOwner) {
        it?.let {value ->
          requireView().findViewById<Slider>(R.id.sdTestModePeriod).valueTo = value.toFloat()
        }
    }

    viewModel.testModePeriod.observe(viewLifecycleOwner) {
        it?.let {value ->
          requireView().findViewById<Slider>(R.id.sdTestModePeriod).value = value.toFloat()
          // Reads the value back from the slider, so a period of 30 shows as "30" followed by the
          // minute label.
          requireView().findViewById<TextView>(R.id.tvMinutes).text = requireView().findViewById<Slider>(R.id.sdTestModePeriod).value.toInt().toString() + " " + getString(R.string.wd_so_minute)
        }
    }
  }

  override fun onConfigure() {
    super.onConfigure()

    onConfigureRecyclerView()

    // Refresh the events when a type 104 message for this customer arrives while test mode is on and nothing is running
    GetPendingMessagesTask.instance.messagesReceivedCount.observe(viewLifecycleOwner, Observer { mensagesList ->
      if (mensagesList.isNotEmpty()) {
        mensagesList.map { message ->
          if (viewModel.executing.value == false && viewModel.executingRefresh.value == false && viewModel.executingTestsEvents.value == false) {
            if (viewModel.statusTestMode.value == true && message.type == Message.TYPE_EVENT_NOT_SHOW_WINDOW ) {
              // When the order has no customer, the comparison uses "" and 0. A message with a
              // null company never matches.
              if (message.customerSecondCode == (viewModel.serviceOrder.value?.customer?.secondCode ?: "") &&
                message.customerPartition == (viewModel.serviceOrder.value?.customer?.partition ?: "") &&
                (message.customerCompany != null && message.customerCompany == (viewModel.serviceOrder.value?.customer?.company ?: 0)) ){
                viewModel.refreshEvents()
              }
            }
          }
        }
      }
    })

    // isPressed is true only for a user tap, so the changes pushed by the statusTestMode observer
    // do not fire this. Turning the switch on only opens the panel, and the command is sent later
    // from the confirm button. Turning it off sends updateTestMode(false) at once.
    requireView().findViewById<SwitchMaterial>(R.id.switchTestMode).setOnCheckedChangeListener { button, checked ->
        if (button.isPressed) {
          if(checked) requireView().findViewById<MotionLayout>(R.id.mlTestMode).transitionToEnd()
          else {
            requireView().findViewById<MotionLayout>(R.id.mlTestMode).transitionToStart()
            viewModel.updateTestMode(false)
          }
        }
    }

    // Updates the minutes label while the slider moves, whether the change came from the user or
    // from code.
    requireView().findViewById<Slider>(R.id.sdTestModePeriod).addOnChangeListener(Slider.OnChangeListener { slider, value, fromUser ->
        requireView().findViewById<TextView>(R.id.tvMinutes).text = value.toInt().toString() + " " + getString(R.string.wd_so_minute)
    })

    requireView().findViewById<ImageView>(R.id.ibConfirmTestMode).setOnClickListener { btn ->
        viewModel.updateTestMode(true,  requireView().findViewById<Slider>(R.id.sdTestModePeriod).value.toInt())
    }

    requireView().findViewById<SwipeRefreshLayout>(R.id.srEvents).setOnRefreshListener {
       // The spinner is turned off later by the executingRefresh observer, not here.
       viewModel.refreshEvents()
    }
  }

  private fun onConfigureRecyclerView() {

    // A LinearLayoutManager with default settings lays the events out in a single vertical column.
    requireView().findViewById<RecyclerView>(R.id.rvEvents).layoutManager = LinearLayoutManager(requireContext())
    requireView().findViewById<RecyclerView>(R.id.rvEvents).adapter = _adapter
  }

}
