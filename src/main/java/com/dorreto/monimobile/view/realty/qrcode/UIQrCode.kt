/*
 * Fragment screen that shows a resident's QR codes for one realty, with a two-page pager (current
 * code and history), an equipment picker, and toolbar actions to cancel a code or open a settings
 * panel. Navigation arguments supply the customer and realty that first load the view model. After
 * that, changes to the selected customer in the activity-scoped VMCustomer load it again.
 * Observers on the view model drive the error banner, the toolbar items and which fetch runs: page
 * 0 calls getResidentValidQrCode and page 1 calls getAllResidentQrCodes. Pull-to-refresh goes
 * through a drag-down controller that reloads the realty viewer and customer view models.
 */
package com.dorreto.monimobile.view.realty.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomPagerAdapter
import com.dorreto.monimobile.databinding.FragmentUiqrcodeBinding
import com.dorreto.monimobile.model.virtualconcierge.Customer
import com.dorreto.monimobile.model.virtualconcierge.QrCode
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.view.cadastre.UICadastre
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorreto.monimobile.selector.UISelectorEquipment

open class UIQrCode : UICadastre<QrCode, VMQrCode>() {
    override fun getVMClass(): Class<VMQrCode> {
        return VMQrCode::class.java
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    private var _binding : FragmentUiqrcodeBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it, so every
     * path that touches binding must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * The members are getters, so binding and vmCustomer are read only when the controller asks
     * for them, which is after initialize is called in onConfigure. vmCustomer.hasSelected is the
     * LiveData handed to the controller for enabling the swipe.
     */
    private val _gestureDragDownController = object : GestureDragDownController() {

        override val refreshing: LiveData<Boolean>
            get() = vmCustomer.refreshing

        override val swipeRefreshLayout: SwipeRefreshLayout
            get() = binding.swRefresh
        override val onSwipeRefreshListener: () -> Unit
            get() = {
                reload()
            }
        override fun isEnabledLiveDataSwipe(): LiveData<Boolean>
            = vmCustomer.hasSelected

    }

    /**
     * Observes both loading and refreshing, so the Realty requirement can be added more than once
     * during one load, whenever either emits true.
     */
    private val _observerCustomerState = Observer<Boolean> {
        if (it) {
            vmCustomer.addRequire(com.dorreto.monimobile.model.selector.Customer.Type.Realty)
        }
    }

    /**
     * Scoped to the activity, so selectedRealty is whatever another screen of the same activity
     * last set.
     */
    private val vmRealtyViewer : VMRealtyViewer by lazy {
        ViewModelProvider(requireActivity())[VMRealtyViewer::class.java]
    }

    protected val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }
    /**
     * Set in onReceiveArguments from the navigation arguments.
     */
    private lateinit var customer : Customer
    private lateinit var adapter : CustomPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiqrcode, container, false)
        val view = binding.root
        return view
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // The realty and customer come from the arguments and start a load at once, before any
        // customer selection is observed.
        val realty = UIQrCodeArgs.fromBundle(bundle).realty
        customer = UIQrCodeArgs.fromBundle(bundle).customer
        viewModel.load(requireContext(),customer, realty)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        vmCustomer.loading.observe(viewLifecycleOwner, _observerCustomerState)
        vmCustomer.refreshing.observe(viewLifecycleOwner, _observerCustomerState)

        // Null or empty messages are skipped, so clearErrorMessage does not reopen the banner. The
        // first button becomes OK, and pressing it collapses the banner and clears the error. The
        // second button ends up hidden.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.banner).findViewById<TextView>(R.id.tvMessage).text = it
                requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btFirst).text = getString(R.string.ok)
                requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btFirst).setOnClickListener {
                    requireView().findViewById<MotionLayout>(R.id.banner).transitionToStart()
                    viewModel.clearErrorMessage()
                }
                requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
                requireView().findViewById<MotionLayout>(R.id.banner).transitionToEnd()
            }
        }

        // Null counts as closed. For example, null gives changeCancelButtonAction(false) because
        // it is not false, and it leaves refresh enabled because it is not true. When the value is
        // false and the pager is on page 0, the cancel action is turned on. Swipe-refresh is
        // disabled while settings are shown.
        viewModel.showSettings.observe(viewLifecycleOwner) {
            viewModel.changeCancelButtonAction(it == false && requireView().findViewById<ViewPager2>(R.id.vpBody).currentItem == 0)
            binding.swRefresh.isEnabled = it != true
        }

        viewModel.canCancel.observe(viewLifecycleOwner) {
            val item = requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.mnCancelQrCode)
            item.isEnabled = it
            // Mutating gives this menu icon its own drawable state, so the tint does not spread to
            // other uses of the same resource.
            item.icon.mutate()
            // The icon is white when cancelling is allowed and light gray when it is not, matching
            // the item's enabled state.
            item.icon.colorFilter =  if (it){
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ResourcesCompat.getColor(resources, android.R.color.white,null), BlendModeCompat.SRC_ATOP)
            } else {
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ResourcesCompat.getColor(resources, R.color.lightGrayColor,null), BlendModeCompat.SRC_ATOP)
            }

        }

        viewModel.currentEquipment.observe(viewLifecycleOwner) {
            // With no equipment there is nothing to cancel or configure, so both menu items are
            // hidden and the placeholder text is shown.
            if (it == null){
                requireView().findViewById<TextView>(R.id.tvEquipment).text = resources.getString(R.string.ph_qr_code_select_equipment)
                requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.mnCancelQrCode).isVisible = false
                requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.mnQrCodeSettings).isVisible = false
            } else {
                requireView().findViewById<TextView>(R.id.tvEquipment).text = it.description
                requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.mnCancelQrCode).isVisible = true
                requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.mnQrCodeSettings).isVisible = true

                // Only pages 0 and 1 exist, so each equipment change fetches data for whichever
                // page is showing.
                when(binding.vpBody.currentItem){
                    0 -> {
                        viewModel.getResidentValidQrCode()
                    }

                    1 -> {
                        viewModel.getAllResidentQrCodes()
                    }
                }
            }
        }

        // Only a selection that has a Realty source triggers a load. The realty is read with !!,
        // so selectedRealty must already hold a value here.
        vmCustomer.selected.observe(viewLifecycleOwner) { customer ->
            if (customer != null) {
                val source = customer.getSource(com.dorreto.monimobile.model.selector.Customer.Type.Realty)
                if (source != null) {
                    viewModel.load(requireContext(), source as Customer, vmRealtyViewer.selectedRealty.value!!)
                }
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        _gestureDragDownController.initialize(viewLifecycleOwner)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmCustomer = vmCustomer

        // Tapping the toolbar only explains that the customer cannot be changed from this screen.
        binding.toolbar.setOnClickListener {
            MoniToast.show(requireContext(), R.string.ph_realty_cant_change_customer, Toast.LENGTH_LONG)
        }

        // The settings panel is not added to the child back stack, so a back press leaves it in place.
        childFragmentManager.beginTransaction().replace(binding.flSettings.id, UIQrCodeSettings()).commit()

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).inflateMenu(R.menu.qr_code_menu)
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackButton()
        }
        // Any menu id other than these three throws. Every handled click returns true to consume
        // the event.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setOnMenuItemClickListener {
            when (it.itemId) {
                android.R.id.home -> onBackButton()
                R.id.mnCancelQrCode -> viewModel.cancelResidentQrCode()
                R.id.mnQrCodeSettings -> viewModel.changeSettings()
                else -> throw Exception("Menu not implemented for QrCode.")
            }
            true
        }
        // Creates a code, then jumps to page 0, where the current code is shown.
        requireView().findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fabGenerateQrCode).setOnClickListener {
            viewModel.createResidentQRCode()
            requireView().findViewById<ViewPager2>(R.id.vpBody).currentItem = 0
        }

        // The order of the added pages sets the indexes used elsewhere: 0 is current and 1 is
        // history, matching the tab titles and the when on currentItem.
        adapter = CustomPagerAdapter(this, false)
        adapter.addFragment(UIQrCodeCurrent())
        adapter.addFragment(UIQrCodeHistory())
        requireView().findViewById<ViewPager2>(R.id.vpBody).adapter = adapter
        // Nothing is fetched until equipment is chosen. Page 0 fetches only when no QR code is
        // loaded yet, while page 1 fetches the whole history on every selection.
        requireView().findViewById<TabLayout>(R.id.tlPages).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (viewModel.currentEquipment.value != null){
                    if (tab.position == 0 && viewModel.qrCode.value == null){
                        viewModel.getResidentValidQrCode()
                    } else if (tab.position == 1){
                        viewModel.getAllResidentQrCodes()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Titles follow the same index order as the adapter pages.
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tlPages), requireView().findViewById<ViewPager2>(
            R.id.vpBody
        )) { tab, thisItem ->
            if (thisItem == 0){
                tab.text = resources.getString(R.string.ph_qr_code_current)
            } else {
                tab.text = resources.getString(R.string.ph_qr_code_history)
            }
        }.attach()

        requireView().findViewById<CardView>(R.id.cvEquipment).setOnClickListener {
            openEquipmentDialog()
        }

        // The cancel action follows only the page position here. The showSettings observer also
        // takes the settings state into account.
        requireView().findViewById<ViewPager2>(R.id.vpBody).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel
                    .changeCancelButtonAction(position == 0)
            }
        })
    }

    private fun openEquipmentDialog(){
        val diag = UISelectorEquipment()
        // Shown on the activity's fragment manager under the tag equipmentSelector, not on this
        // fragment's child manager.
        diag.show(requireActivity().supportFragmentManager, "equipmentSelector")

    }

    override fun isVMShared(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // The view model is shared, so an open settings state would outlive this view.
        // changeSettings is called only when the flag is true.
        if (viewModel.showSettings.value == true){
            viewModel.changeSettings()
        }
        // The binding variables are unset before the binding reference is dropped. After this
        // point, binding throws.
        _binding?.viewModel = null
        _binding?.vmCustomer = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Called by pull-to-refresh. Reloading vmCustomer can re-emit selected, which reloads the QR
     * code view model through the observer above.
     */
    fun reload(){
        vmRealtyViewer.reload()
        vmCustomer.load()
    }
}
