/*
 * Shows one service order's authorization state as a message and lets the user authorize or refuse
 * it with a note. The order id is read from the message params into _serviceOrder, which
 * onConfigureViewModels then loads into VMServiceOrderViewer, so attributes must be configured
 * before view models. The fragment observes the view model's authorization situation, edit
 * progress and error message to drive the status icon, label, decision buttons, progress bar and
 * the parent fragment's banner. Button clicks either send the decision back to the same view model
 * or switch the activity-scoped VMServiceOrders to visualization before navigating away.
 */
package com.dorreto.monimobile.view.messages

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimessageServiceOrderAuthorizationBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.utils.fadeOut
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.view.messages.base.UIMessageBaseDirections
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders

class UIMessageServiceOrderAuthorization : UIMessage<VMServiceOrderViewer>() {

    /**
     * Holds the binding only while the view exists: set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentUimessageServiceOrderAuthorizationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so observers and listeners may
     * only touch it during the view lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * Stays uninitialized when the message has no params, in which case the load call in
     * onConfigureViewModels throws.
     */
    private lateinit var _serviceOrder: ServiceOrder

    /**
     * Scoped to the activity so the filter set here is seen by the screen reached through
     * navigation; created lazily on the first open click.
     */
    private val _vmServiceOrders: VMServiceOrders by lazy {
        ViewModelProvider(requireActivity()).get(VMServiceOrders::class.java)
    }

    /**
     * Calback called to create the view. Use the data binding class to inflate the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uimessage_service_order_authorization, container, false
        )
        return this.binding.root
    }

    /**
     * Callback called to configure the attributes of the fragment.
     */
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // Only the "osId" value is used to build the order; other params are ignored.
        this.message.params?.let { _params ->
            _serviceOrder = ServiceOrder(_params.getInt("osId"))
        }
    }

    /**
     * Callback called to configure the view model.
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The filter is set before load so the load runs under the Visualization filter.
        viewModel.loadFilter(VMServiceOrders.TypeFilter.Visualization)
        viewModel.load(_serviceOrder)

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        this.binding.lifecycleOwner = this
        this.binding.viewModel = this.viewModel

        // Configure the display according to the new authorization status.
        viewModel.authorizationSituation.observe(viewLifecycleOwner) { authorizationSituation ->
            configureIvStatusAuthorization(authorizationSituation)
            // All three updates use the same value, so icon, label and buttons always reflect one
            // situation together.
            configureTvStatusAuthorization(authorizationSituation)
            configureAuthorizationButtonsVisibility(authorizationSituation)
        }

        // A null value is ignored and leaves the progress bar as it was; INVISIBLE keeps its
        // layout space so the screen does not shift.
        viewModel.executingEdit.observe(viewLifecycleOwner) {
            it?.let {
                binding.pbMessageServiceOrder.visibility = if(it)
                    View.VISIBLE else View.INVISIBLE
            }
        }

        // Null errors are skipped here, and blank ones are filtered in showErrorMessage.
        viewModel.messageError.observe(viewLifecycleOwner) {
            it?.let {
                showErrorMessage(it)
            }
        }
    }

    /**
     * Callback called to configure the fragment.
     */
    override fun onConfigure() {
        super.onConfigure()

        /**
         * Configure the action that will be performed when the user is authorizing or not this service order.
         */
        binding.mbOpenServiceOrder.setOnClickListener(View.OnClickListener {
            onClickMbOpenServiceOrder()
        })

        binding.mbAuthorize.setOnClickListener(View.OnClickListener {
            executeApproval(true)
        })

        binding.mbNotAuthorize.setOnClickListener(View.OnClickListener {
            executeApproval(false)
        })

        // Lets the note text view scroll its own content when it overflows.
        binding.tvNoteOs.movementMethod = ScrollingMovementMethod()
    }

    /**
     * Callback called to release the binding when the view is destroyed.
     */
    override fun onDestroyView() {
        // The view model is detached from the binding before the binding is dropped, so the layout
        // stops observing it.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Fills and shows the banner owned by the parent fragment: message text, a first button that
     * dismisses it, a hidden second button, then a transition to the end state. The !! throws if
     * the parent view has no banner.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotBlank()) {
            requireParentFragment().view?.findViewById<View>(R.id.banner)!!.findViewById<TextView>(R.id.tvMessage).text = message

            requireParentFragment().view?.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btFirst).text = resources.getString(R.string.gotit)
            // The dismiss handler reverses the banner's animation and clears the error, so the
            // observer is not left holding a message that was already shown.
            requireParentFragment().view?.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btFirst).setOnClickListener(){
                (requireParentFragment().view?.findViewById<View>(R.id.banner) as MotionLayout).transitionToStart()
                viewModel.clearMessageError()
            }
            // INVISIBLE rather than GONE keeps the banner's layout unchanged for this one-button
            // form.
            requireParentFragment().view?.findViewById<View>(R.id.banner)!!.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE

            (requireParentFragment().view?.findViewById<View>(R.id.banner) as MotionLayout).transitionToEnd()
        }
    }

    private fun onClickMbOpenServiceOrder() {
        // The filter must be set before navigate so the destination reads Visualization from the
        // shared view model.
        _vmServiceOrders.defineFilter(VMServiceOrders.TypeFilter.Visualization)
        findNavController().navigate(
            UIMessageBaseDirections.actionUIMessageServiceOrderToUIServiceOrder()
        )

    }

    private fun executeApproval(approved: Boolean) {
        // The note is read when the button is tapped, so whatever is typed at that moment is sent
        // with the order code and the decision.
        viewModel.executeApproval(
            _serviceOrder.code,
            approved,
            binding.tieNote.text.toString()
        )
    }

    /**
     * Configure the ImageView set according to the authorization status.
     * @param authorizationSituation Contains the current authorization situation.
     */
    private fun configureIvStatusAuthorization(authorizationSituation: VMServiceOrderViewer.AuthorizationSituation?) {
        // Unknown and null both fall into else and hide the icon, taking no space.
        when (authorizationSituation) {

            VMServiceOrderViewer.AuthorizationSituation.Pending -> {
                binding.ivStatusAuthorization.visibility = View.VISIBLE
                binding.ivStatusAuthorization.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_decagram_wait, null
                    )
                )
            }

            VMServiceOrderViewer.AuthorizationSituation.Authorized -> {
                binding.ivStatusAuthorization.visibility = View.VISIBLE
                binding.ivStatusAuthorization.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_decagram_authorized, null
                    )
                )
            }

            VMServiceOrderViewer.AuthorizationSituation.Unauthorized -> {
                binding.ivStatusAuthorization.visibility = View.VISIBLE
                binding.ivStatusAuthorization.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_decagram_not_authorized, null
                    )
                )
            }

            else -> {
                binding.ivStatusAuthorization.visibility = View.GONE
            }
        }
    }

    /**
     * Configure the TextView according to the authorization status.
     * @param authorizationSituation Contains the current authorization situation.
     */
    private fun configureTvStatusAuthorization(authorizationSituation: VMServiceOrderViewer.AuthorizationSituation?) {
        // Mirrors the icon logic: each known situation gets its own text and color, and Unknown or
        // null hides the label.
        when (authorizationSituation) {

            VMServiceOrderViewer.AuthorizationSituation.Pending -> {
                binding.tvStatusAuthorization.visibility = View.VISIBLE
                binding.tvStatusAuthorization.text =
                    this.getText(R.string.ph_so_waiting_authorization)
                binding.tvStatusAuthorization.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.so_waiting_authorization,
                        null
                    )
                )
            }

            VMServiceOrderViewer.AuthorizationSituation.Authorized -> {
                binding.tvStatusAuthorization.visibility = View.VISIBLE
                binding.tvStatusAuthorization.text = this.getText(R.string.wd_so_authorized)
                binding.tvStatusAuthorization.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.so_authorized,
                        null
                    )
                )
            }

            VMServiceOrderViewer.AuthorizationSituation.Unauthorized -> {
                binding.tvStatusAuthorization.visibility = View.VISIBLE
                binding.tvStatusAuthorization.text =
                    this.getText(R.string.ph_so_not_authorized)
                binding.tvStatusAuthorization.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.so_not_authorized,
                        null
                    )
                )
            }

            else -> {
                binding.tvStatusAuthorization.visibility = View.GONE
            }
        }
    }


    /**
     * This method shows and executes the fadeOut animation on the approval buttons or hides it directly.
     * @param authorizationSituation Contains the current authorization situation.
     */
    private fun configureAuthorizationButtonsVisibility(authorizationSituation: VMServiceOrderViewer.AuthorizationSituation?) {
        // Pending shows both buttons, and Unknown hides them at once. Authorized, Unauthorized and
        // null fade them out, but only if at least one is still VISIBLE. For example, a change
        // from Pending to Authorized fades the visible buttons, while a view that never showed
        // them does not start a fade.
        when (authorizationSituation) {
            VMServiceOrderViewer.AuthorizationSituation.Pending -> {
                binding.mbAuthorize.visibility = View.VISIBLE
                binding.mbNotAuthorize.visibility = View.VISIBLE
            }

            VMServiceOrderViewer.AuthorizationSituation.Unknown -> {
                binding.mbAuthorize.visibility = View.GONE
                binding.mbNotAuthorize.visibility = View.GONE
            }

            else -> {
                if (binding.mbAuthorize.visibility == View.VISIBLE || binding.mbNotAuthorize.visibility == View.VISIBLE) {
                    binding.mbAuthorize.fadeOut()
                    binding.mbNotAuthorize.fadeOut()
                }
            }
        }
    }


    /**
     * Returns the view model class used by this message.
     */
    override fun getVMClass(): Class<VMServiceOrderViewer> {
        // The base class uses this class to obtain the view model it exposes as viewModel.
        return VMServiceOrderViewer::class.java
    }

    /**
     * Returning true tells the base class that this message's view model is shared rather than
     * private to the fragment.
     */
    override fun isVMShared(): Boolean {
        return true
    }
}
