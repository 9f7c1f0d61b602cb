/*
 * Builds a selector dialog around one inflated layout: subclasses supply the title, adapter and
 * layout manager, and the base wires them into the list during view-model setup. Which of the
 * error text, error image, progress bar and list are visible is driven by a list of ItemError
 * values held in a fragment-scoped VMSelectorControl. Add and remove calls change that list, and a
 * single observer redraws every toggled view from it. Pull-down refresh goes through a gesture
 * controller that calls back into updateSwipeRefreshListener. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.selector.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogSelectorBinding
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.utils.swipeRefreshLayoutColor
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.view.main.MainActivity

abstract class UISelectorBase<ADP: RecyclerView.Adapter<*>>: UICustomDialogBase() {
    private var _binding: FragmentDialogSelectorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * outside that window.
     */
    val binding: FragmentDialogSelectorBinding get() = _binding!!

    private var isEnabledLiveDataSwipe: LiveData<Boolean>? = null
    /**
     * Created as false and never changed in this class, so the refresh state stays false unless a
     * subclass overrides isRefreshingList().
     */
    private val isRefreshingList: LiveData<Boolean> = MutableLiveData(false)
    open fun isRefreshingList(): LiveData<Boolean> = isRefreshingList
    open fun isEnabledLiveDataSwipe(): LiveData<Boolean>? = isEnabledLiveDataSwipe

    /**
     * Scoped to this fragment rather than the activity, so each dialog instance keeps its own
     * error list.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[VMSelectorControl::class.java]
    }
    /**
     * Null when MainActivity.getInstance() returns null, and then the close-dialog observer below
     * is never attached.
     */
    private val vmDialogManager by lazy {
        MainActivity.instance?.let {
            ViewModelProvider(it)[VMDialogManager::class.java]
        }
    }
    /**
     * The refresh callback forwards to updateSwipeRefreshListener, so subclasses react to a pull
     * by overriding that. The swipe layout is read from binding, so the controller must only be
     * used while the view exists.
     */
    private val _gestureDragDown = object: GestureDragDownController() {
        override val refreshing get() = this@UISelectorBase.isRefreshingList()
        override val swipeRefreshLayout get() = binding.swRefresh
        override val onSwipeRefreshListener: (() -> Unit) get() {
            return {
                this@UISelectorBase.updateSwipeRefreshListener()
            }
        }
        override fun isEnabledLiveDataSwipe() = this@UISelectorBase.isEnabledLiveDataSwipe()
    }

    /**
     * Each value present in the error list makes its matching view visible.
     */
    enum class ItemError {
        Image,
        Text,
        ProgressBar,
        List
    }


    open fun hideSearch() = true

    open fun updateSwipeRefreshListener() {}

    open fun fillTitle(): String {
        return getString(R.string.ph_selector_title)
    }

    /**
     * The text becomes the image's content description.
     */
    fun setErrorImage(image: Drawable, text: String = "") {
        binding.ivErrorDialog.setImageDrawable(image)
        binding.ivErrorDialog.contentDescription = text
    }

    /**
     * Does nothing if the resource yields no drawable.
     */
    fun setErrorImage(image: Int, text: String = "") {
        ResourcesCompat.getDrawable(resources, image, null)?.let {
            setErrorImage(it, text)
        }
    }

    fun setErrorText(text: String) {
        binding.tvErrorDialog.text = text
    }

    fun clearErrorList() {
        viewModel.clearErrorList()
    }

    fun addErrorItemToShow(itemError: ItemError) {
        viewModel.addErrorItemToShow(itemError)
    }

    fun removeErrorItemToShow(itemError: ItemError) {
        viewModel.removeErrorItemToShow(itemError)
    }

    /**
     * Unchecked cast of whatever adapter fillAdapter() returned; valid only after
     * onConfigureViewModels has assigned it.
     */
    val currentAdapter: ADP
        get() = binding.rvCustomList.adapter as ADP

    protected abstract fun fillAdapter(): ADP

    protected abstract fun fillLayoutManager(): RecyclerView.LayoutManager

    open fun onRetryButtonClick() {

    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Initial search visibility only; the error-list observer overwrites it on every change.
        binding.svSearchText.visibility = if (hideSearch()) View.GONE else View.VISIBLE
        binding.ivErrorDialog.setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_person, null)
        )
        binding.tvErrorDialog.text = getString(R.string.ph_message_error_load_selector)
        // The close button dismisses only when onClose() returns true, so subclasses can veto
        // closing or clean up first.
        binding.ibClose.setOnClickListener {
            if (onClose()) {
                dismiss()
            }
        }
        binding.tvSelectorTitle.text = fillTitle()
        binding.rvCustomList.adapter = fillAdapter()
        binding.rvCustomList.layoutManager = fillLayoutManager()
        binding.ivErrorDialog.setOnClickListener {
            onRetryButtonClick()
        }
        binding.tvErrorDialog.setOnClickListener {
            onRetryButtonClick()
        }

        // Hides every toggled view first, then shows only those named in the list, so the current
        // list alone decides the layout. For example, [Text] shows just the error text and hides
        // search, because Text is outside List and ProgressBar. [List] shows the list, plus search
        // unless hideSearch() is true. The list uses GONE while the others use INVISIBLE, so
        // hidden error views keep their space.
        viewModel.errorList.observe(viewLifecycleOwner) { itemList ->
            binding.tvErrorDialog.visibility = View.INVISIBLE
            binding.ivErrorDialog.visibility = View.INVISIBLE
            binding.pbDefault.visibility = View.INVISIBLE
            binding.rvCustomList.visibility = View.GONE
            if (canShowSearch(itemList) && !hideSearch()) {
                binding.svSearchText.visibility = View.VISIBLE
                binding.clSearch.visibility = View.VISIBLE
            } else {
                binding.svSearchText.visibility = View.GONE
                binding.clSearch.visibility = View.GONE
            }
            itemList.forEach {
                when (it) {
                    ItemError.Text -> {
                        binding.tvErrorDialog.visibility = View.VISIBLE
                    }
                    ItemError.Image -> {
                        binding.ivErrorDialog.visibility = View.VISIBLE
                    }
                    ItemError.ProgressBar -> {
                        binding.pbDefault.visibility = View.VISIBLE
                    }
                    ItemError.List -> {
                        binding.rvCustomList.visibility = View.VISIBLE
                    }
                }
            }
        }
        // A true value from the activity-level dialog manager dismisses this dialog as well.
        vmDialogManager?.closeDialog?.observe(viewLifecycleOwner) { show ->
            if (show) {
                dismiss()
            }
        }

    }

    // Search is only offered while nothing but the list or the progress bar is shown.
    private fun canShowSearch(itemList: List<ItemError>): Boolean {
        // containsAll also passes for an empty list, so search is shown when nothing else is
        // visible.
        val listToEnable = listOf(
            ItemError.List,
            ItemError.ProgressBar,
        )
        return listToEnable.containsAll(itemList)
    }

    /**
     * Clears the error list and detaches the adapter while the binding is still set, because
     * binding throws once _binding is null.
     */
    override fun onDestroyView() {
        clearErrorList()
        binding.rvCustomList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_selector, container, false)
        return binding.root
    }

    open fun onClose(): Boolean {
        return true
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // Runs once the view exists, since the controller reads binding.swRefresh. The safe call
        // on _binding only affects the colour setup.
        _gestureDragDown.initialize(viewLifecycleOwner)
        swipeRefreshLayoutColor(resources, _binding?.swRefresh)
    }

}
