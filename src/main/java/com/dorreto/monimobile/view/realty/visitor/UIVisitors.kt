/*
 * Shows the visitors of one realty as a list screen built on UIListBase, with list, editor and
 * viewer view models. The layout is inflated in onCreateView, and onConfigureViewModels binds the
 * view models into it, connects the RecyclerView to viewModel.visitors and reacts to operations: a
 * Viewing operation opens the viewer screen and a failed delete shows an error. Swiping a row
 * opens a delete dialog, and the realty and customer from the arguments fill the view model before
 * loading.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.VisitorAdapter
import com.dorreto.monimobile.databinding.FragmentUivisitorsBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.realty.SwipeDelete
import com.dorreto.monimobile.view.realty.base.UIListBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitors

class UIVisitors() : UIListBase<Visitor, VMVisitors, VMVisitorViewer, VMVisitorEditor>() {

    private lateinit var swipeToDelete: SwipeDelete<VisitorAdapter.ViewHolder>

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentUivisitorsBinding? = null
    /**
     * Any access outside that window throws a NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMVisitors> = VMVisitors::class.java
    override fun getVMEClass(): Class<VMVisitorEditor> = VMVisitorEditor::class.java
    override fun getVMVClass(): Class<VMVisitorViewer> = VMVisitorViewer::class.java

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View {
        // attachToParent is false because the fragment attaches the returned root to the container
        // itself, not the inflater.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uivisitors, container, false)
        return binding.root

    }

    override fun swipeRefresh(): SwipeRefreshLayout {
        return binding.swRefresh
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The fragment is the binding's lifecycle owner, so LiveData used in layout expressions
        // updates; viewModel and vmCustomer become layout variables.
        binding.let {
            it.lifecycleOwner = this
            it.viewModel = viewModel
            it.vmCustomer = vmCustomer
        }

        configureRecycler()
        //Observe operations pushed from VM
        viewModel.operation.observe(viewLifecycleOwner) {
            //Show Viewer when something is clicked
            if (it is VMCadastre.CadastreOperation.View.Viewing<*>) {
                // The model of a Viewing operation is untyped and is cast to Visitor, which throws
                // ClassCastException for any other type.
                val action = UIVisitorsDirections.actionUIVisitorsToUIVisitorViewer(it.model as Visitor)
                findNavController().navigate(action)
            } else if (it is VMCadastreViewer.ViewerOperation.Delete.Fail) {
                val errorMsg = this.getString(R.string.ph_error_deleting_visitor)
                // When the view model holds no error message, the generic internal-error title is
                // shown as the detail instead.
                val errorDetail = viewModel.messageError.value ?: this.getString(R.string.ph_error_internal_title)

                showErrorMessageWithDetail(errorMsg, errorDetail)
            }
        }

        viewModel.deletedCode.observe(viewLifecycleOwner) {
            // A null code is ignored; any other value is passed on to deletePhoto.
            if (it != null) deletePhoto(it)
        }


    }

    override fun onConfigure() {
        super.onConfigure()
        //Not Allow to change customer
        binding.toolbar.setOnClickListener{
            MoniToast.show(requireContext(), R.string.ph_realty_cant_change_customer, Toast.LENGTH_LONG)
        }
    }


    private fun configureRecycler() {
        val adapter = VisitorAdapter() { model ->
            viewModel.view(model)
        }


        binding.rvVisitor.layoutManager = LinearLayoutManager(activity)
        binding.rvVisitor.adapter = adapter

        viewModel.visitors.observe(viewLifecycleOwner) {
            // A null list is ignored, so the adapter keeps showing the previous list rather than
            // being cleared.
            if (it != null) adapter.submitList(it)
        }

    }

    override fun configureSwipeDelete() {
        swipeToDelete = object : SwipeDelete<VisitorAdapter.ViewHolder>(requireContext()) {

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The visitor comes from the swiped holder, which must be a
                // VisitorAdapter.ViewHolder or the cast throws.
                val visitor: Visitor = (viewHolder as VisitorAdapter.ViewHolder).visitor
                this@UIVisitors.openDialogDelete(visitor,
                                                 this@UIVisitors.getString(R.string.ph_comm_dlg_delete_visitor_title),
                                                 this@UIVisitors.getString(R.string.ph_comm_dlg_delete_visitor_body))
                // Detach and reattach the helper to reset the swiped item
                this@UIVisitors.itemTouchHelper.attachToRecyclerView(null)
                this@UIVisitors.itemTouchHelper.attachToRecyclerView(this@UIVisitors.binding.rvVisitor)
            }
        }


        // itemTouchHelper must be assigned before any swipe, because onSwiped detaches and
        // reattaches it through this field.
        itemTouchHelper = ItemTouchHelper(swipeToDelete)

        itemTouchHelper.attachToRecyclerView(binding.rvVisitor)
    }


    override fun onReceiveArguments(arguments: Bundle) {
        super.onReceiveArguments(arguments)
        // fromBundle is called twice and parses the bundle each time; either call throws
        // IllegalArgumentException when realty or customerCode is missing.
        realty = UIVisitorsArgs.fromBundle(arguments).realty
        customer = UIVisitorsArgs.fromBundle(arguments).customerCode

        // Only when this check passes is the view model filled and loadAll called; otherwise
        // nothing is loaded from here.
        if ((customer==null || customer!=0) && realty!=null){
            viewModel.fillRealtyAndCustomer(customer!!,realty!!)
            viewModel.loadAll()
        }

    }


    override fun onInsertOperation(navController: NavController){
        navController.navigate(UIVisitorsDirections.actionUIVisitorsToUIVistorEditor(null))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, binding throws until the next onCreateView sets it again.
        _binding = null
    }
}
