/*
 * Shows a message's photos as a spaced grid and opens a full gallery dialog when one is tapped. On
 * view creation the fragment binds the view model, sets up the RecyclerView and observes
 * eventPhotos before asking the view model to load. The first non-empty emission hides the shimmer
 * placeholder and refills imageList in place. imageList is shared by the adapter and the tap
 * handler, which reads a photo's directory and index from it. The shimmer is paused in onPause and
 * restarted in onResume only while the loaded list is empty.
 */
package com.dorreto.monimobile.view.messages

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.GalleryImageAdapter
import com.dorreto.monimobile.databinding.FragmentUimessagePhotosBinding
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.gallery.UIGallery
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewholder.GalleryImageHolder
import com.dorreto.monimobile.viewmodel.messages.VMMessagePhotos

/**
 * Tag under which the gallery dialog is added to the parent fragment manager.
 */
private const val TAG_GALLERY = "gallery"

open class UIMessagePhotos: UIMessage<VMMessagePhotos>() {

    private var _binding: FragmentUimessagePhotosBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated before the observer can use it.
     */
    private lateinit var galleryAdapter: GalleryImageAdapter
    /**
     * The same instance is handed to the adapter, so it is only mutated, never replaced.
     */
    private val imageList = ArrayList<GalleryImageHolder>()

    /**
     * The last gallery opened; kept so that repeated taps don't stack dialogs.
     */
    private var dialog: DialogFragment? = null

    override fun getVMClass() = VMMessagePhotos::class.java

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View    {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uimessage_photos, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Uses the view's lifecycle so that binding updates stop when the view is destroyed.
            lifecycleOwner = this@UIMessagePhotos.viewLifecycleOwner
            viewModel = this@UIMessagePhotos.viewModel
        }

        galleryAdapter = GalleryImageAdapter(imageList) { holder ->
            onClickOpenGallery(holder)
        }

        // The column count comes from resources, so it can differ per device configuration.
        requireView().findViewById<RecyclerView>(R.id.rvPhotos).layoutManager = GridLayoutManager(
            context, resources.getInteger(R.integer.gallery_columns
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rvPhotos).adapter = galleryAdapter

        requireView().findViewById<RecyclerView>(R.id.rvPhotos).addItemDecoration(
            SpacesItemDecoration(
                resources.getDimensionPixelSize(R.dimen.photo_square_spacing)
            )
        )

        // An empty emission is ignored: the shimmer keeps running and the previous list stays.
        viewModel.eventPhotos.observe(this.viewLifecycleOwner) { photos ->
            if (photos.isNotEmpty()) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility = View.GONE
                // The list is changed in place: cleared, then refilled with the emitted photos, so
                // a repeated emission shows each photo once.
                imageList.clear()
                imageList.addAll(photos)
                galleryAdapter.notifyDataSetChanged()
            }
        }

        // Called after the observer is registered; it needs a context and the message from the
        // base class.
        viewModel.load(requireContext(), message)
    }


    private fun onClickOpenGallery(holder: GalleryImageAdapter.ViewHolder) {
        // a gallery dialog is already showing
        dialog?.takeIf { it.dialog != null }?.let { return }
        dialog = openDialogGallery(holder)
        dialog?.show(parentFragmentManager, TAG_GALLERY)
    }

    /**
     * Tapping the third photo gives position 2; the gallery receives the directory of
     * imageList[2].src and index 2 to start from.
     */
    private fun openDialogGallery(holder: GalleryImageAdapter.ViewHolder): UIGallery {
        return UIGallery.newInstance(
            UIGallery.Parameters(
                getString(R.string.ph_message_detail_photo_title),
                UIGallery.TypeSourceImage.DIRECTORY,
                FileUtils.getDirectoryFile(imageList[holder.absoluteAdapterPosition].src),
                holder.absoluteAdapterPosition
            )
        )
    }

    override fun onPause() {
        if( requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer) != null )
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        // A null value means nothing has been loaded yet, so the shimmer is left as it is.
        if(viewModel.eventPhotos.value != null && viewModel.eventPhotos.value!!.isEmpty()) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).startShimmer()
        }
        super.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }



    /**
     * Every side gets the same offset, so with a space of 8 px neighbouring items are 16 px apart
     * while the outer edges get 8 px.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            with(outRect) {
                left = space
                top = space
                right = space
                bottom = space
            }
        }
    }
}
