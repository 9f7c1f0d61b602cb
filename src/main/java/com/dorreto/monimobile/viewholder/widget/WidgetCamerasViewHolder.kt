package com.dorreto.monimobile.viewholder.widget

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.selector.Customer as CustomerSelector
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.view.camera.CameraVisualController
import com.dorreto.monimobile.view.camera.UICamerasLayoutWidget
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.main.VMMainActivity

/**
 *
 * The ViewHolder holds the UI elements.
 * The Adapter doesn't hold the ViewHolder.
 * The data is in the View model.
 * Instances of this class are recycled.
 * @param view A View object
 * @param getterRecyclerView A function to get the RecyclerView
 * @param getterActivity A function to get the parent Activity
 * @param getterFragment A function to get the parent Fragment
 * @param getterNavController A function to get the parent Fragment's NavController
 *
 */
class WidgetCamerasViewHolder (
    view: View, getterRecyclerView: () -> RecyclerView,
    getterActivity: () -> FragmentActivity,
    getterFragment: () -> Fragment,
    getterNavController: () -> NavController
)
    : WidgetViewHolder(
        view,
        getterRecyclerView,
        getterActivity,
        getterFragment,
        getterNavController) {


    /**
     * Obtained from the activity so the camera state is shared with the full camera screen.
     */
    private val viewModel: VMCameras by lazy {
        ViewModelProvider(getterActivity()).get(VMCameras::class.java)
    }

    private val vmCustomer: VMCustomer by lazy {
        ViewModelProvider(getterActivity()).get(VMCustomer::class.java)
    }

    //View model of the main activity where the page changed destination is set.
    //This is because the page is changed after the navigation and for example
    //when the camera screen is over this view holder is paused and the live videos are stopped
    //which is not desired and only should be done when the destination is not camera screen.
    private val vmMain: VMMainActivity by lazy {
        ViewModelProvider(getterActivity()).get(VMMainActivity::class.java)
    }

    private var goingToCameras = false

    /**
     * Adapts this holder's views to the shared camera controller. The widget has no card layout or
     * progress bar, so those return null. Views are looked up on each access so a recycled
     * itemView is always used.
     */
    private val cameraVisualController = object: CameraVisualController(){
        override val viewModel: VMCameras
            get() = this@WidgetCamerasViewHolder.viewModel
        override val vmCustomer: VMCustomer
            get() = this@WidgetCamerasViewHolder.vmCustomer
        override val activity: FragmentActivity
            get() = this@WidgetCamerasViewHolder.getterActivity()
        override val fragment: Fragment
            get() = this@WidgetCamerasViewHolder.getterFragment()
        override val cvLayout: View?
            get() = null
        override val dvrTextView: TextView
            get() = itemView.findViewById(R.id.tvCameras)
        override val vpLayouts: ViewPager2
            get() = itemView.findViewById(R.id.vpWidgetCameras)
        override val progress: ProgressBar?
            get() = null

        override val dvrDetailsTextView: TextView
            get() = itemView.findViewById(R.id.tvDvrStatus)
        override val dvrStatusButtonView: ImageButton
            get() = itemView.findViewById(R.id.ibDvrStatus)
    }

    /**
     * Pages are created through the fragment, so they live in its fragment manager.
     */
    private val pagerAdapter = CreatorPageAdapter(getterFragment())
    val createdPages = mutableMapOf<Int, UICamerasLayoutWidget>()

    /**
     * Guards observe and unObserve so repeated pause changes never register the same observers
     * twice or remove ones that were never added.
     */
    private var  observing = false;
    /**
     * Observers are bound to the fragment's view lifecycle. They are also removed explicitly on
     * pause, so a paused holder stops reacting before that view is destroyed.
     */
    private fun observe(){
        if(!observing){
            itemView.findViewById<ViewPager2>(R.id.vpWidgetCameras).adapter = pagerAdapter
            itemView.findViewById<ViewPager2>(R.id.vpWidgetCameras)
                .registerOnPageChangeCallback(pageChangeCallback)
            viewModel.selectedDvr.observe(getterFragment().viewLifecycleOwner, selectedDvrObserver)
            viewModel.selectedCustomer.observe(getterFragment().viewLifecycleOwner, selectedCustomerObserver)
            vmCustomer.loading.observe(getterFragment().viewLifecycleOwner, customerLoadingObserver)
            vmCustomer.selected.observe(getterFragment().viewLifecycleOwner, selectedObserver)
            viewModel.livePlayers.observe(getterFragment().viewLifecycleOwner, livePlayersObserver)
            vmMain.pageChangeDestination.observe(getterFragment().viewLifecycleOwner, pageChangeDestinationObserver)
            observing = true
        }
    }

    private fun unObserve(){
        if(observing){
            itemView.findViewById<ViewPager2>(R.id.vpWidgetCameras)
                .unregisterOnPageChangeCallback(pageChangeCallback)
            viewModel.selectedDvr.removeObserver(selectedDvrObserver)
            viewModel.selectedCustomer.removeObserver(selectedCustomerObserver)
            vmCustomer.loading.removeObserver(customerLoadingObserver)
            vmCustomer.selected.removeObserver(selectedObserver)
            viewModel.livePlayers.removeObserver(livePlayersObserver)
            vmMain.pageChangeDestination.removeObserver(pageChangeDestinationObserver)
            observing = false
        }
        // Live players are stopped even when the observers were already removed. The stop is
        // skipped only while navigating to the camera screen, so video keeps playing there.
        if(!goingToCameras){
            viewModel.livePlayers.value?.forEach {
                it.stop()
            }
        }
    }

    /**
     * Creates the layout pages required by the number of cameras.
     */
    private fun createPages(){
        // Both the page map and the adapter are emptied first, so a shrinking camera list leaves
        // no stale pages.
        createdPages.clear()
        pagerAdapter.clear()
        val cameras = viewModel.livePlayers.value?.size ?: 0
        if (cameras > 0) {
            //Create the required pages according to the number of camera and cameras per page
            val pages = viewModel.calcPagesByCamerasPerPage(cameras, 3)
            // Page keys start at 1, matching the argument passed to newInstance and the
            // currentItem+1 lookup in the rotate button.
            for (page in 1..pages){
                pagerAdapter.addCreator {
                    UICamerasLayoutWidget.newInstance(page).apply {
                        // A page is recorded only when the adapter actually runs its creator, so
                        // pages not yet built are absent from the map.
                        createdPages[page] = this
                    }
                }
            }
        }
        // Runs on empty lists too, so the pager shows no pages when there are no cameras.
        pagerAdapter.notifyDataSetChanged()
    }

    override fun onPauseChange(){
        super.onPauseChange()
        if(!isPaused()){
            observe()
        }else{
            unObserve()
        }
    }

    override fun bind(widget: Widget) {
        // Listeners are reset on every bind because holders are recycled; the widget content
        // itself is ignored.
        itemView.findViewById<View>(R.id.btOpen).setOnClickListener {
            getterNavController().navigate(R.id.UICameras)
        }
        itemView.findViewById<ImageButton>(R.id.ibRotate).setOnClickListener{
            // ViewPager2 positions are zero-based while page keys start at 1; position 0 maps to
            // key 1.
            val currentPage = itemView.findViewById<ViewPager2>(R.id.vpWidgetCameras).currentItem+1
            // Does nothing if the page has not been created yet.
            createdPages[currentPage]?.rotate()
        }
        itemView.findViewById<TextView>(R.id.tvCameras).setOnClickListener {
            cameraVisualController.activateDvrSelector()
        }
        itemView.findViewById<View>(R.id.ibChangeDvr).setOnClickListener {
            cameraVisualController.activateDvrSelector()
        }
        itemView.findViewById<ImageButton>(R.id.ibDvrStatus).setOnClickListener {
            cameraVisualController.activateGeneralStatus()
        }
        itemView.findViewById<TextView>(R.id.tvDvrStatus).setOnClickListener {
            cameraVisualController.activateGeneralStatus()
        }
    }

    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int){
            // Reports the new page to the view model before the default handling.
            viewModel.updateCurrentPage(position)
            super.onPageSelected(position)
        }
    }

    private val selectedDvrObserver = Observer<ModelPrimaryKeyDescription?> {
        cameraVisualController.updateSelectedDvr(it)
    }

    private val selectedCustomerObserver = Observer<Customer?> {
        cameraVisualController.updateCameraLayout()
    }

    private val customerLoadingObserver = Observer<Boolean>{
        // Only a true loading value registers the requirement; false is ignored.
        if(it){
            vmCustomer.addRequire(CustomerSelector.Type.Alarms)
        }
    }

    private val selectedObserver = Observer<CustomerSelector?>{
        it?.let {
            cameraVisualController.updateCustomer(it, viewModel.customers.value)
        }
    }

    private val livePlayersObserver = Observer<List<VMCameras.Player>>{
        it?.let {
            //Update the layout controller with the availability of cameras
            cameraVisualController.updateLayoutController(it.isEmpty())
            //Create the pages required for the layout of the cameras
            createPages()
            // After rebuilding the pages the pager jumps back to the first page without animation,
            // since the old position may no longer exist.
            itemView.findViewById<ViewPager2>(R.id.vpWidgetCameras)
                .setCurrentItem(0, false)
        }
    }

    private val pageChangeDestinationObserver = Observer<Int>{
        // Any other destination, or null, clears the flag, so the next pause stops the live
        // players again.
        goingToCameras = it != null && it == R.id.UICameras
    }
}
