/*
 * Provides a base screen for service order pages, with a toolbar, a ViewPager2 of pages, a
 * progress bar, a connection-lost panel, a retry icon and an animated error banner. Subclasses
 * give the toolbar title and fill the pager, and they can override hooks for the toolbar, the
 * retry action, the banner button and view model cleanup. The shared view model's status,
 * executing and executingEdit values drive visibility: failures either show the connection-lost
 * panel or show a banner message, and either running flag shows the progress bar. The
 * activity-scoped viewer and list view models are created lazily for subclasses.
 */
package com.dorreto.monimobile.view.serviceorder.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.cadastre.UICadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase

//region [ CLASSE: UIServiceOrderBase ]
/**
 * Tela de OS
 */
abstract class UIServiceOrderBase<T : Model, VMV : VMServiceOrderBase<T>> : UICadastreViewer<T, VMV>() {
    override fun isVMShared(): Boolean = true

    //region [ Variáveis ]
    protected lateinit var adapter: CreatorPageAdapter
    /**
     * Not assigned in this class; a subclass must set it before it is read, or the lateinit access
     * throws.
     */
    protected lateinit var serviceOrder : ServiceOrder

    //endregion

    //region [ Ciclo de Vida ]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_uiservice_order_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is cleaned before super.onViewCreated, so the setup done by the parent
        // starts from a reset state when the hook returns true, which is the default.
        if(onCleanViewModelAttributeOnCreate())
            viewModel.clean()

        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.tbServiceOrder).title = getTitleToolbar()

        view.findViewById<ImageView>(R.id.ivRetry).visibility = if(hideRetryBottom()) View.INVISIBLE else View.VISIBLE
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // Must run before onConfigure, which attaches this lateinit adapter to the pager.
        adapter = CreatorPageAdapter(this)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.status.observe(viewLifecycleOwner){
            it?.let {
                checkStatus(it, viewModel.messageError.value)
            }
        }

        viewModel.executing.observe(viewLifecycleOwner){
            it?.let {
                // A new load hides both the pager and the connection-lost panel until a status
                // arrives.
                if (it){
                    defineStatusViewInit()
                    requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility = View.VISIBLE
                } else if (viewModel.executingEdit.value == false) {
                    requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility = View.GONE
                }
            }
        }

        viewModel.executingEdit.observe(viewLifecycleOwner){
            it?.let {
                if (it){
                    // An edit keeps the pager visible and the connection-lost panel hidden while
                    // the progress bar shows.
                    showConnectionLostImage(false)
                    requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility = View.VISIBLE
                } else if (viewModel.executing.value == false) {
                    requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Configura a view.
     */
    override fun onConfigure() {
        super.onConfigure()

        // The adapter is attached before onConfigureViewPager runs, so subclasses can add pages to
        // an adapter already set on the pager.
        requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).adapter = adapter

        onConfigureToolbar()
        onConfigureStepsTab()

        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).setNavigationOnClickListener {
            onBackButton()
        }

        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).setOnMenuItemClickListener {
            onOptionsItemSelected(it)
        }

        requireView().findViewById<ImageView>(R.id.ivRetry).setOnClickListener {
            onRetryClick()
        }
    }

    /**
     *  Exibe a barra de mensagem
     */
    override fun showErrorMessage(message: String) {
        // Blank messages are ignored, so checkStatus can always call this, and only statuses
        // carrying text show the banner.
        if (message.isNotBlank()){
            val motionLayout = requireView().findViewById<View>(R.id.banner)
            motionLayout.findViewById<TextView>(R.id.tvMessage).text = message
            motionLayout.findViewById<Button>(R.id.btFirst).text = motionLayout.resources.getString(R.string.ok)
            motionLayout.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
            // Pressing the first button runs the overridable hook and then slides the banner back
            // to its start state.
            motionLayout.findViewById<Button>(R.id.btFirst).setOnClickListener {
                onClickFirstBanner()

                (motionLayout as MotionLayout).transitionToStart()
            }

            motionLayout.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            (motionLayout as MotionLayout).transitionToEnd()
        }
    }
    //endregion

    //region [ ViewModel ]
    protected val viewModelViewer by lazy { ViewModelProvider(requireActivity()).get(VMServiceOrderViewer::class.java) }
    protected val viewModelList by lazy { ViewModelProvider(requireActivity()).get(VMServiceOrders::class.java) }
    //endregion

    //region [ Métodos ]
    protected abstract fun getTitleToolbar() : String

    /**
     * The panel and the pager are toggled as a pair, so exactly one of them is visible after each
     * call.
     */
    private fun showConnectionLostImage (isVisible : Boolean){
        if (isVisible){
            requireView().findViewById<ConstraintLayout>(R.id.clConnectionLost).visibility = View.VISIBLE
            requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).visibility = View.INVISIBLE
        } else if (!isVisible){
            requireView().findViewById<ConstraintLayout>(R.id.clConnectionLost).visibility = View.INVISIBLE
            requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).visibility = View.VISIBLE
        }
    }

    /**
     * Communication and connect failures show the connection-lost panel with no message, while
     * command and app failures keep the pager and show the message. For example, FailApp with
     * "Timeout" shows the pager and a banner reading "Timeout"; any other status hides the panel
     * and shows no banner.
     */
    private fun checkStatus(status: VMServiceOrder.Status, msgError : String?) {
        var messageError = ""
        when (status) {
            VMServiceOrder.Status.FailCommand -> {
                showConnectionLostImage(false)
                // A null message becomes empty, which is blank and so is not shown.
                messageError = msgError ?: ""
            }
            VMServiceOrder.Status.FailApp -> {
                showConnectionLostImage(false)
                messageError = msgError ?: ""
            }
            VMServiceOrder.Status.FailCommunication -> {
                showConnectionLostImage(true)
            }
            VMServiceOrder.Status.FailConnect -> {
                showConnectionLostImage(true)
            }
            else -> showConnectionLostImage(false)
        }

        showErrorMessage(messageError)
    }

    protected open fun onClickFirstBanner () {
        // Setting Done makes the status observer run again through the else branch, which hides
        // the connection-lost panel and shows no banner.
        viewModel.updateStatus(VMServiceOrder.Status.Done)
    }
    /**
     * Returning true makes the retry icon invisible when the view is created.
     */
    protected open fun hideRetryBottom(): Boolean {
        return false
    }

    protected open fun onRetryClick () {
        viewModel.retryLoad()
    }

    protected open fun onCleanViewModelAttributeOnCreate () : Boolean {
        return true
    }

    protected open fun onConfigureToolbar() {
    }
    private fun onConfigureStepsTab() {
        this.onConfigureViewPager()
    }
    protected abstract fun onConfigureViewPager()

    private fun defineStatusViewInit() {
        requireView().findViewById<ConstraintLayout>(R.id.clConnectionLost).visibility = View.INVISIBLE
        requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).visibility = View.INVISIBLE
    }

    /**
     * Uses the fragment's view token rather than anything from the receiver context, so the
     * keyboard is hidden only while the view exists.
     */
    protected fun Context.hideKeyboard() {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    //endregion

    override fun hideBottomBar(): Boolean {
        // This screen asks for both the bottom and top bars to be hidden, since it draws its own
        // toolbar.
        return true
    }
    override fun hideTopBar(): Boolean {
        return true
    }
}
//endregion
