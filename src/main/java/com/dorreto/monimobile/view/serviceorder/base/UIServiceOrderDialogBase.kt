/*
 * Provides a base dialog for service order screens that inflates one shared layout with a toolbar,
 * a ViewPager2 of pages, a progress bar, a connection-lost panel with a retry image and a
 * MotionLayout error banner. Subclasses supply the view model class, the toolbar title and the
 * pager setup, while the base wires up the pager adapter, the toolbar close and menu clicks, and
 * the retry click. The view model's status, executing and executingEdit LiveData decide whether
 * the pager or the connection-lost panel is visible, when the spinner is shown, and when the
 * banner slides in. The adapter is created in onConfigureAttributes and is assigned to the pager
 * in onConfigure, so that order must hold.
 */
package com.dorreto.monimobile.view.serviceorder.base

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
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase

/**
 * T ties the dialog to a view model that works on the same model type.
 */
abstract class UIServiceOrderDialogBase<T: Model, VM : VMServiceOrderBase<T>>: UICustomDialogBase() {
    protected lateinit var adapter: CreatorPageAdapter

    protected abstract fun getVMClass(): Class<VM>

    protected val viewModelViewer: VMServiceOrderViewer by lazy {
        ViewModelProvider(requireActivity()).get(VMServiceOrderViewer::class.java)
    }

    /**
     * The view model is scoped to the activity, so other screens asking for the same class get the
     * same instance; getVMClass is called once, on first access, which needs the fragment to be
     * attached.
     */
    protected val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(getVMClass())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_uiservice_order_base, container, false)
    }

    protected abstract fun getTitleToolbar(): String

    /**
     * Returning true makes the retry image INVISIBLE rather than GONE, so it still takes up its
     * space in the layout.
     */
    protected open fun hideRetryBottom(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).title = getTitleToolbar()
        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).navigationIcon = ResourcesCompat.getDrawable(this.resources, R.drawable.ic_close_white, null)
        requireView().findViewById<ImageView>(R.id.ivRetry).visibility = if(hideRetryBottom()) View.INVISIBLE else View.VISIBLE
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        adapter = CreatorPageAdapter(this)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // checkStatus reads messageError at the moment status changes, so the view model must set
        // the message before it sets the status.
        viewModel.status.observe(viewLifecycleOwner, {
            if (it != null) {
                checkStatus(it, viewModel.messageError.value)
            }
        })
        // executing and executingEdit share one spinner, which is hidden only when the other flag
        // is exactly false; for example, executing turning false while executingEdit is true or
        // null leaves the spinner visible.
        viewModel.executing.observe(viewLifecycleOwner, {
            if(it != null) {
                if (it) {
                    // When a load starts, both the pager and the connection-lost panel are hidden,
                    // so only the spinner shows until a status arrives.
                    defineStatusViewInit()
                    requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility = View.VISIBLE
                }
                else if(viewModel.executingEdit.value == false){
                    requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility = View.GONE
                }
            }
        })
        viewModel.executingEdit.observe(viewLifecycleOwner, {
            if(it != null) {
                if (it) {
                    // When an edit starts, the pager stays visible and only the connection-lost
                    // panel is hidden.
                    showConnectionLostImage(false)
                    requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility = View.VISIBLE
                }
                else if(viewModel.executing.value == false){
                    requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility = View.GONE
                }
            }
        })
    }

    override fun onConfigure() {
        super.onConfigure()
        // This reads the lateinit adapter, which throws if onConfigureAttributes has not yet
        // created it.
        requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).adapter = adapter
        onConfigureToolbar()
        onConfigureStepsTab()
        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).setNavigationOnClickListener { onCloseButtonClick() }
        // Menu taps go to the fragment's onOptionsItemSelected, so subclasses handle toolbar items
        // there.
        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).setOnMenuItemClickListener { item -> onOptionsItemSelected(item) }
        requireView().findViewById<ImageView>(R.id.ivRetry).setOnClickListener { onRetryClick() }
    }

    private fun onConfigureStepsTab() {
        onConfigureViewPager()
    }

    protected abstract fun onConfigureViewPager()

    protected open fun onConfigureToolbar() {

    }

    /**
     * A blank message does nothing, so statuses that leave the message empty never show the
     * banner. Otherwise the banner slides to its end state, and its OK button runs the
     * onClickFirstBanner hook and then slides it back.
     */
    private fun showErrorMessage(message: String){
        if(message.isNotBlank()){
            val banner = requireView().findViewById<View>(R.id.banner)
            banner.findViewById<TextView>(R.id.tvMessage).text = message
            banner.findViewById<Button>(R.id.btFirst).text = banner.resources.getString(R.string.ok)
            banner.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
            banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
                this.onClickFirstBanner()
                (banner as MotionLayout).transitionToStart() }
            banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            (banner as MotionLayout).transitionToEnd()
        }
    }

    protected open fun onClickFirstBanner() {

    }

    /**
     * FailCommand and FailApp show the pager together with a banner carrying the error text.
     * FailCommunication and FailConnect show the connection-lost panel without a banner. Every
     * other status shows the pager with no banner.
     */
    private fun checkStatus(status: VMServiceOrder.Status, messageError: String?){
        var message = ""
        when(status){
            VMServiceOrder.Status.FailCommand -> {
                showConnectionLostImage(false)
                message = messageError.toString()
            }
            VMServiceOrder.Status.FailApp -> {
                showConnectionLostImage(false)
                message = messageError.toString()
            }
            VMServiceOrder.Status.FailCommunication -> {
                showConnectionLostImage(true)
            }
            VMServiceOrder.Status.FailConnect -> {
                showConnectionLostImage(true)
            }
            else -> {
                showConnectionLostImage(false)
            }
        }
        showErrorMessage(message)
    }

    /**
     * Exactly one of the connection-lost panel and the pager is visible, and the hidden one is
     * INVISIBLE so the layout does not shift.
     */
    private fun showConnectionLostImage(show: Boolean){
        if(show) {
            requireView().findViewById<ConstraintLayout>(R.id.clConnectionLost).visibility = View.VISIBLE
            requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).visibility = View.INVISIBLE
        }
        else if(!show){
            requireView().findViewById<ConstraintLayout>(R.id.clConnectionLost).visibility = View.INVISIBLE
            requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).visibility = View.VISIBLE
        }
    }

    private fun defineStatusViewInit(){
        requireView().findViewById<ConstraintLayout>(R.id.clConnectionLost).visibility = View.INVISIBLE
        requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).visibility = View.INVISIBLE
    }

    protected open fun onCloseButtonClick(){
        this.dismiss()
    }

    protected open fun onRetryClick(){
        viewModel.retryLoad()
    }

    /**
     * This uses the fragment's view window token regardless of which Context it is called on; when
     * the view is null, a null token is passed.
     */
    protected fun Context.hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
