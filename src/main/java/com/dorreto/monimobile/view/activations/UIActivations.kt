/*
 * Shows the activations of the customer selected in an activity-scoped VMCustomer, using this
 * fragment's VMActivations and alarm data from VMAlarm. The layout is inflated with data binding,
 * and both VMActivations and VMCustomer are bound to it. Changes to the selected customer go to
 * VMActivations.selectCustomer, and each non-null activationsHolder it emits goes to the list
 * adapter. Errors appear in a MotionLayout banner that slides back when the message becomes empty.
 * Pull-to-refresh reloads both activations and customers.
 */
package com.dorreto.monimobile.view.activations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.ActivationsAdapter
import com.dorreto.monimobile.databinding.FragmentUiactivationsBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.ui.rating.RatingController
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.viewmodel.activations.VMActivations
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

class UIActivations : UIBackendCommand<VMActivations>() {
    private var _binding: FragmentUiactivationsBinding? = null
    override fun getVMClass(): Class<VMActivations> = VMActivations::class.java
    override fun isVMShared(): Boolean = true
    private var _adapter: ActivationsAdapter? = null
    /**
     * Both VMCustomer and VMAlarm come from the activity's ViewModelProvider, so other fragments
     * of that activity see the same instances. Being lazy, requireActivity is only called on first
     * use.
     */
    private val vmCustomer: VMCustomer by lazy{
        ViewModelProvider(requireActivity())[VMCustomer::class.java]
    }
    private val vmAlarm: VMAlarm by lazy{
        ViewModelProvider(requireActivity())[VMAlarm::class.java]
    }

    // While customers are loading or refreshing, ask for their alarm data as well
    private var _observerCustomerState = Observer<Boolean>{ state ->
        if( state ){
            // The same observer is attached to both loading and refreshing, so a true from either
            // adds the Alarms requirement. A false does nothing.
            vmCustomer.addRequire(Customer.Type.Alarms)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate( inflater, R.layout.fragment_uiactivations, container, false )
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        _binding?.lifecycleOwner = this
        _binding?.viewModel = viewModel
        _binding?.vmCustomer = vmCustomer
        vmCustomer.load()
    }

    /**
     * swipeRefreshLayout uses _binding!!, so it must only be read while the view exists. Swiping
     * is enabled only while viewModel.withCustomer is true.
     */
    private var _gestureDragDown = object : GestureDragDownController() {
        override val refreshing: LiveData<Boolean> get() = vmCustomer.refreshing
        override val swipeRefreshLayout: SwipeRefreshLayout get() = _binding!!.swRefresh
        override val onSwipeRefreshListener: (() -> Unit) get() = {updateSwipeRefreshListener()}
        override fun isEnabledLiveDataSwipe(): LiveData<Boolean> = viewModel.withCustomer
    }

    /**
     * An empty subclass whose only use here is checkRating after a successful execution.
     */
    private val _ratingController = object : RatingController() {

    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        _gestureDragDown.initialize( viewLifecycleOwner )
    }

    /**
     * Blank messages are ignored. The banner gets a single OK button that calls clearError, and
     * INVISIBLE hides the second button while keeping its layout space.
     */
    override fun showErrorMessage(message: String) {
        if( message.isNullOrBlank() )
            return
        val b = _binding ?: return
        b.banner.findViewById<TextView>(R.id.tvMessage).text = message
        b.banner.findViewById<Button>(R.id.btFirst).text =
            b.banner.resources.getString(R.string.ok)
        b.banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
            b.viewModel?.clearError()
        }
        b.banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
        (b.banner as MotionLayout).transitionToEnd()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.getContext = { requireContext() }
        viewModel.errorMessage.observe(viewLifecycleOwner){ message ->
            if(message.isNullOrEmpty()){
                val b = _binding ?: return@observe
                val banner = b.banner as MotionLayout
                // A progress of 0 means the banner is already at its start state, so it only
                // animates back after it has moved.
                if( banner.progress > 0 ){
                    banner.transitionToStart()
                }
            }else{
                showErrorMessage(message)
            }
        }
        viewModel.activationsHolder.observe(viewLifecycleOwner){ holder ->
            if( holder != null ){
                // Null holders are skipped, so the list keeps its last contents.
                _adapter?.submitList( holder )
            }
        }
        vmCustomer.selected.observe(viewLifecycleOwner){ customer ->
            if( customer != null ){
                // vmAlarm.customers is read once, at selection time, and may be null. Later
                // changes to it do not trigger this call again.
                viewModel.selectCustomer( customer, vmAlarm.customers.value )
            }
        }
        vmCustomer.loading.observe(viewLifecycleOwner,_observerCustomerState)
        vmCustomer.refreshing.observe(viewLifecycleOwner,_observerCustomerState)
        // The when has no else branch, so any operation other than Execution.Success is ignored.
        viewModel.operation.observe(viewLifecycleOwner){ operation ->
                when( operation ){
                    is VMActivations.VMActivationsOperations.Execution.Success -> _ratingController.checkRating( requireActivity(), RatingController.Companion.TypeCheck.AfterExecutionCommand )
                }
            }
    }

    override fun onConfigure() {
        super.onConfigure()
        // The icon and the text both ask VMCustomer for an account choice.
        _binding?.ivSelectAccount?.setOnClickListener{
            vmCustomer.requireToUser()
        }
        _binding?.tvSelectAccount?.setOnClickListener {
            vmCustomer.requireToUser()
        }

        // The adapter holds the view model, so list items can act on it.
        _adapter = ActivationsAdapter(viewModel)
        _binding?.rvActivations?.layoutManager = LinearLayoutManager(activity)
        _binding?.rvActivations?.adapter = _adapter
    }

    /**
     * References to the view models, adapter and binding are cleared so the shared view models and
     * the destroyed view do not keep each other alive. getContext is nulled because it calls
     * requireContext, which throws once the fragment is detached.
     */
    override fun onDestroyView() {
        _binding?.viewModel = null
        _binding?.vmCustomer = null
        _binding?.rvActivations?.adapter = null
        _adapter = null
        _binding = null
        viewModel.getContext = null
        super.onDestroyView()
    }
    /**
     * Runs on each swipe, reloading activations and customers together.
     */
    fun updateSwipeRefreshListener() {
        viewModel.reload()
        vmCustomer.load()
    }
}
