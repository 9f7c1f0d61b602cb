/*
 * Adds photo handling and step paging to the person editor. The editor view model's step moves the
 * view pager, and selecting a tab writes its position back as the step, so tabs and pages stay in
 * line. A person's photo is read from one of two fields, chosen by protocol version; it is decoded
 * to a bitmap, encoded again and stored with setPicture. Missing data stores an empty picture. A
 * viewer view model taken from the activity supplies the first step.
 */
package com.dorreto.monimobile.view.realty.base

import android.graphics.BitmapFactory

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleWithPhoto
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto

abstract class UIEditorPeopleWithPhoto<
        T : Model,
        VME : VMEditorPeopleWithPhoto<T>,
        VMV : VMViewerBaseWithPhoto<T>,
        VML : VMListBase<T>>
    : UIEditorPeople<T, VME, VML>() {

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity. It is created
     * on first access, which requires the fragment to be attached.
     */
    val viewModelViewer: VMV by lazy {
        ViewModelProvider(requireActivity()).get(getVMVClass())
    }

    abstract fun getVMVClass(): Class<VMV>


    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.step.observe(viewLifecycleOwner) { stepNumber ->

            stepNumber?.let {

                // Passing false jumps straight to the page without a scroll animation.
                requireView().findViewById<ViewPager2>(R.id.vpEditor)
                    .setCurrentItem(it, false)
            }


        }

        viewModel.photoPeople.observe(viewLifecycleOwner) { entityPhoto ->

            decodePhoto(entityPhoto, viewModel.protocolVersionRead.value)
        }
    }

    /**
     * Version 15 and above reads photoBase64, and lower versions read photo14. For example,
     * version 14 with an empty photo14 clears the picture. A null photo clears it through the
     * trailing run block, and so does a null version, because the inner let then yields null. The
     * default of 0 applies only when the argument is omitted.
     */
    fun decodePhoto(
        entityPhoto: EntityPhoto?,
        version: Int? = 0
    ) {

        entityPhoto?.let {
            version?.let {

                val photoBytes =
                    if (it >= 15) {
                        entityPhoto.photoBase64?.takeIf { base64 -> base64.isNotEmpty() }?.let { base64 ->
                            Base64Utils.decode(
                                base64
                            )
                        }
                    } else {
                        entityPhoto.photo14?.takeIf { binary -> binary.isNotEmpty() }?.let { binary ->
                            Base64Utils.decode(
                                binary
                            )
                        }
                    }

                // Clears the picture if the chosen photo field is null or empty.
                val bytes = photoBytes ?: run {
                    viewModel.setPicture("")
                    return
                }
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

                // The picture stored is the bitmap encoded again by Base64Utils, not the original
                // field text.
                val base64Image = Base64Utils.encode(bitmap)
                viewModel.setPicture(base64Image)
            }
        }
            ?: run {
                viewModel.setPicture("")
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // Select tab change
        requireView().findViewById<TabLayout>(R.id.tlEditor).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab position is used directly as the step index, matching the pager
                    // index that the step observer sets.
                    tab?.let { viewModel.setStep(it.position) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
    }

    /**
     * Configure step from viewer
     */
    protected fun configureStep() {

        // Only an unset step is copied from the viewer, so a step already chosen is kept. A null
        // viewer step starts at 0.
        if (viewModel.step.value == null) {
            viewModel.setStep(viewModelViewer.step.value ?: 0)
        }
    }
}
