/*
 * Shows one service order for approval: its problem list, its photo grid, its execution and
 * authorization status, and its notes. A button opens an authorization dialog. Data comes from two
 * view models through LiveData observers bound to the view lifecycle, and those observers write
 * straight into the binding's views. The adapters are created in onConfigureAttributes and
 * attached in onConfigure, so onConfigureAttributes must run first or the lateinit adapters throw.
 * The binding and the notes layout listener live only from onCreateView to onDestroyView, which
 * clears both.
 */
package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderPhotoAdapter
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderProblemsAdapter
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderApprovalBinding
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.view.serviceorder.approval.UIServiceOrderAuthorization
import com.dorreto.monimobile.view.serviceorder.photo.UIServiceOrderPhotoViewer
import com.dorreto.monimobile.view.serviceorder.problem.UIServiceOrderProblem
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer

/**
 * Screen for the service-order viewer step; getVMClass tells the base class which view model type
 * to supply as viewModel.
 */
class UIServiceOrderViewApproval: UICadastreStepViewer<ServiceOrder, VMServiceOrderViewer>() {
    private var _binding: FragmentUiserviceOrderApprovalBinding? = null
    /**
     * Throws a NullPointerException outside the window from onCreateView to onDestroyView, so code
     * that runs later must check _binding rather than use this getter.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, not the fragment, so its state outlives view recreation and any
     * fragment of the same activity can request the same instance.
     */
    private val _vmPhoto: VMServiceOrderPhoto by lazy { ViewModelProvider(requireActivity()).get(VMServiceOrderPhoto::class.java) }

    private lateinit var _adapterProblems: ServiceOrderProblemsAdapter
    private lateinit var _adapterServiceOrderPhoto: ServiceOrderPhotoAdapter
    /**
     * Read once from viewModel.serviceOrder during configuration; later changes to that LiveData
     * do not update it.
     */
    private lateinit var _serviceOrder: ServiceOrder

    private var treeViewListener : ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Makes the notes height be measured only on the first layout pass after the listener is
     * added; onDestroyView resets it for the next view.
     */
    private var tvNoteHasBeenMeasured = false


    companion object {
        /**
         * Fragment tag used when the problem detail dialog is shown.
         */
        private const val TAG_PROBLEMS = "problems"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through DataBindingUtil so that onViewCreated can set the layout's variables.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiservice_order_approval, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding observes LiveData with the view lifecycle as lifecycle owner, and both view models
        // are exposed to the layout expressions.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.vmServiceOrderPhotos = _vmPhoto
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        _adapterProblems = ServiceOrderProblemsAdapter()
        // A tapped row hands its CodeDescription to the problem detail dialog.
        _adapterProblems.defineOnClickListener {it: ServiceOrderProblemsAdapter.ViewHolder -> onRecyclerViewProblemsItemClick(it.data)}
        // With no order loaded yet, an empty ServiceOrder is used, and the photo view model below
        // is loaded with that empty order.
        _serviceOrder = viewModel.serviceOrder.value ?: ServiceOrder()

        _adapterServiceOrderPhoto = ServiceOrderPhotoAdapter()
        _adapterServiceOrderPhoto.defineOnClickListener {
            // A viewer opens only when openingEdition is exactly false; a null value also blocks
            // it. Setting it to true before show means further taps do nothing until something
            // sets it back to false.
            if(_vmPhoto.openingEdition.value == false) {
                _vmPhoto.setOpeningEdition(true)
                _vmPhoto.photoSelected = data
                val photoViewer = UIServiceOrderPhotoViewer()
                photoViewer.show(requireActivity().supportFragmentManager, "photoview")
            }
        }

        // The order is loaded into the photo view model before obtainInfo is asked for.
        _vmPhoto.load(_serviceOrder)
        _vmPhoto.obtainInfo()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.problems.observe(viewLifecycleOwner) {
            it?.let {
                // A null list is skipped, so the adapter keeps whatever list it last received.
                _adapterProblems.submitList(it)
            }
        }

        // The four known situations change only the text and the icon. Visibility is changed only
        // in the else branch, which hides both views.
        viewModel.currentSituation.observe(viewLifecycleOwner) { situation ->
            when (situation) {
                VMServiceOrder.Situation.Waiting -> {
                    binding.tvStatusOS.text = getString(R.string.ph_so_waiting)
                    binding.ivStatusOS.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_clock_secondary_color,
                            null
                        )
                    )
                }
                VMServiceOrder.Situation.Executing -> {
                    binding.tvStatusOS.text = getString(R.string.wd_so_started)
                    binding.ivStatusOS.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_play_circle_secondary_color,
                            null
                        )
                    )
                }
                VMServiceOrder.Situation.Pending -> {
                    binding.tvStatusOS.text = getString(R.string.wd_so_pending)
                    binding.ivStatusOS.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_pause_circle_secondary_color,
                            null
                        )
                    )
                }
                VMServiceOrder.Situation.Completed -> {
                    binding.tvStatusOS.text = getString(R.string.wd_so_finalized)
                    binding.ivStatusOS.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_check_circle_secondary_color,
                            null
                        )
                    )
                }
                else -> {
                    binding.tvStatusOS.visibility = View.GONE
                    binding.ivStatusOS.visibility = View.GONE
                }
            }

        }

        // Unlike the status observer above, each known authorization state sets VISIBLE again, so
        // the views reappear after an unknown state has hidden them.
        viewModel.authorizationSituation.observe(viewLifecycleOwner) {situation ->
            when (situation) {
                VMServiceOrderViewer.AuthorizationSituation.Pending -> {
                    binding.tvStatusAuthorization.visibility = View.VISIBLE
                    binding.tvStatusAuthorization.text =
                        getText(R.string.ph_so_waiting_authorization)
                    binding.tvStatusAuthorization.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.so_waiting_authorization,
                            null
                        )
                    )
                    binding.ivStatusAuthorization.visibility = View.VISIBLE
                    binding.ivStatusAuthorization.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_decagram_wait,
                            null
                        )
                    )
                }
                VMServiceOrderViewer.AuthorizationSituation.Authorized -> {
                    binding.tvStatusAuthorization.visibility = View.VISIBLE
                    binding.tvStatusAuthorization.text = getText(R.string.wd_so_authorized)
                    binding.tvStatusAuthorization.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.so_authorized,
                            null
                        )
                    )
                    binding.ivStatusAuthorization.visibility = View.VISIBLE
                    binding.ivStatusAuthorization.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_decagram_authorized,
                            null
                        )
                    )
                }
                VMServiceOrderViewer.AuthorizationSituation.Unauthorized -> {
                    binding.tvStatusAuthorization.visibility = View.VISIBLE
                    binding.tvStatusAuthorization.text = getText(R.string.ph_so_not_authorized)
                    binding.tvStatusAuthorization.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.so_not_authorized,
                            null
                        )
                    )
                    binding.ivStatusAuthorization.visibility = View.VISIBLE
                    binding.ivStatusAuthorization.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_decagram_not_authorized,
                            null
                        )
                    )
                }
                else -> {
                    binding.tvStatusAuthorization.visibility = View.GONE
                    binding.ivStatusAuthorization.visibility = View.GONE
                }
            }
        }

        _vmPhoto.photos.observe(viewLifecycleOwner) {
            // A null or empty list is ignored and the grid keeps its old items. A non-empty list
            // is submitted first, and then obtainPhotos is requested.
            if ((it?.size ?: 0) > 0) {
                _adapterServiceOrderPhoto.submitList(it)
                _vmPhoto.obtainPhotos()
            }
        }

        _vmPhoto.photo.observe(viewLifecycleOwner) {
            // The photo's id is passed to the adapter as the item position to refresh.
            it?.let { p ->
               _adapterServiceOrderPhoto.notifyItemChanged(p.id)
            }
        }

        viewModel.messageError.observe(viewLifecycleOwner) {
            it?.let {
                // Blank messages are filtered out inside showErrorMessage.
                showErrorMessage(it)
            }
        }

        viewModel.hasNote.observe(viewLifecycleOwner) { it ->
            if (it) {
                // Only true starts the notes measurement; false leaves the listener and the expand
                // state as they are.
                configureIvExpandNoteVisibility()
            }
        }

    }

    override fun onConfigure() {
        super.onConfigure()
        onConfigureRecyclerView()

        binding.fbActions.setOnClickListener {
            val authorizationDialog = UIServiceOrderAuthorization()
            // The dialog is shown on the parent fragment manager, the same one the problem dialog
            // uses.
            authorizationDialog.show(parentFragmentManager, "gallery")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        treeViewListener?.let {
            binding.tvNotes.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        treeViewListener = null
        tvNoteHasBeenMeasured = false
        _binding = null
    }

    override fun showErrorMessage(message: String) {
        // A blank message leaves the banner untouched.
        if (!message.isBlank()) {
            val banner = binding.banner
            // The layout's banner view must be a MotionLayout; any other type makes this cast
            // throw ClassCastException.
            val mlBanner = banner as MotionLayout

            banner.findViewById<TextView>(R.id.tvMessage).text = message
            banner.findViewById<Button>(R.id.btFirst).text = banner.resources.getString(R.string.ok)
            banner.findViewById<Button>(R.id.btFirst).visibility = View.VISIBLE
            // OK slides the banner back to its start state and clears the error in the view model.
            banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
                mlBanner.transitionToStart()
                viewModel.clearMessageError()
            }
            // Kept INVISIBLE rather than GONE, so it still takes up its space in the banner
            // layout.
            banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            // Moving to the end state of the MotionLayout transition reveals the banner.
            mlBanner.transitionToEnd()
        }
    }

    private fun configureIvExpandNoteVisibility() {
        // Registers the listener at most once per view, even when hasNote emits true more than
        // once.
        if (treeViewListener == null) {
            treeViewListener = ViewTreeObserver.OnGlobalLayoutListener {
                // The listener may outlive this view (removal misses once the view is detached);
                // with the view gone it does nothing.
                if (!tvNoteHasBeenMeasured && _binding != null) {
                    // Turns on note expansion when the measured height reaches the collapsed
                    // maximum. For example, with the dimension at 120 px, a 150 px TextView gives
                    // true and a 100 px one gives false. The flag on the next line keeps later
                    // layout passes from changing the result.
                    viewModel.setValueExpandNote(binding.tvNotes.height >= resources.getDimension(R.dimen.so_authorization_note_max_height_collapsed).toInt())
                    tvNoteHasBeenMeasured = true
                }
            }
            binding.tvNotes.viewTreeObserver.addOnGlobalLayoutListener(treeViewListener)
        }
    }

    private fun onConfigureRecyclerView() {
        // Problemas da ordem de serviÃ§o
        binding.rvProblems.layoutManager = LinearLayoutManager(activity)
        binding.rvProblems.adapter = _adapterProblems

        // Fotos da ordem de serviÃ§o
        binding.rvPhotos.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPhotos.adapter = _adapterServiceOrderPhoto
    }

    private fun onRecyclerViewProblemsItemClick(item: CodeDescription) {
        // The dialog is built from the tapped item through its newInstance factory.
        val dlg = UIServiceOrderProblem.newInstance(item)
        dlg.show(parentFragmentManager, TAG_PROBLEMS)
    }

    override fun getVMClass(): Class<VMServiceOrderViewer> {
        // The base class uses this class to obtain the view model that the bindings and observers
        // here rely on.
        return VMServiceOrderViewer::class.java
    }
}
