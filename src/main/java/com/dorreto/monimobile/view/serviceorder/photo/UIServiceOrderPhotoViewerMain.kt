/*
 * Shows a service order's photos in a swipeable pager and lets the user save the current photo to
 * the device gallery or share it. The adapter is created in onConfigureAttributes and is used by
 * onConfigureViewPager, so it must exist before onConfigure runs. Both the save and share buttons
 * record the choice in _action and then go through requestPermission. On older Android this may
 * wait for a permission answer before executeAction runs. executeAction writes the bitmap into a
 * new MediaStore entry, then either confirms the save or opens a share chooser with that entry's
 * Uri.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderPhotoViewerAdapter
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class UIServiceOrderPhotoViewerMain: UICadastreStepViewer<ServiceOrder, VMServiceOrderPhoto>() {
    companion object{
        const val IMAGE_TYPE = "image/jpeg"
        const val SHARE_TITLE = "Compartilhar imagem"
    }
    enum class ACTIONS{
        SAVE,
        SHARE
    }

    /**
     * Set only by the save and share clicks, and read later by executeAction, which may run after
     * an asynchronous permission answer.
     */
    private lateinit var _action: ACTIONS
    private lateinit var _adapter: ServiceOrderPhotoViewerAdapter
    /**
     * Registered as a property initializer, as the AndroidX result API requires before the
     * fragment is created. A grant runs the pending _action; a refusal only shows a toast.
     */
    private val _permissionActivityResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it)
                executeAction()
            else
                MoniToast.show(requireContext(), R.string.ph_permission_denied, Toast.LENGTH_SHORT)
        }

    override fun getVMClass(): Class<VMServiceOrderPhoto> =
        VMServiceOrderPhoto::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_uiservice_order_photo_viewer, container, false)
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        _adapter = ServiceOrderPhotoViewerAdapter()
        // Tapping any page toggles the footer's motion state.
        _adapter.defineOnClickListener{
            onViewPagerItemClick()
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        onConfigureViewPager()

        // The close button dismisses the enclosing dialog, so this fragment must be hosted inside
        // a DialogFragment or the cast throws.
        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener{
            (parentFragment as DialogFragment).dismiss()
        }

        requireView().findViewById<ImageButton>(R.id.ibSave).setOnClickListener{
            _action = ACTIONS.SAVE
            requestPermission()
        }

        requireView().findViewById<ImageButton>(R.id.ibShare).setOnClickListener{
            _action = ACTIONS.SHARE
            requestPermission()
        }

    }

    private fun executeAction(){
        // Takes the photo at the pager's current page, so photos must be loaded and the index must
        // be in range.
        val bitmap = viewModel.photos.value!![requireView().findViewById<ViewPager2>(R.id.vpImage).currentItem].bitmap
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "title")
        values.put(MediaStore.Images.Media.MIME_TYPE, IMAGE_TYPE)
        // The gallery entry is created before any bytes are written, so save and share both use
        // this same Uri.
        val uri = context?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!

        try {
            save(bitmap!!, uri)
        } catch (e: Exception) {
            // On failure the empty entry is removed so the gallery keeps no blank image, and the
            // error text depends on which action was chosen.
            context?.contentResolver?.delete(uri, null, null)
            MoniToast.show(requireContext(),
                if (_action == ACTIONS.SAVE) R.string.ph_error_photo_save else R.string.ph_error_photo_share,
                Toast.LENGTH_SHORT)
            return
        }

        when(_action){
            ACTIONS.SAVE -> MoniToast.show(requireContext(), R.string.gallery_save_success, Toast.LENGTH_SHORT)
            // Sharing passes the gallery entry's Uri, so a shared photo also stays in the gallery.
            ACTIONS.SHARE -> share(uri)
        }
    }
    // From Android 11 the MediaStore insert needs no storage permission (never granted from 13).
    private fun requestPermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) executeAction() else
        PermissionUtils.checkPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE){result ->
            when(result){
                // Granted runs the action at once, Disabled asks the system and the answer arrives
                // in _permissionActivityResult, and any other result does nothing.
                PermissionUtils.Result.Granted -> executeAction()
                PermissionUtils.Result.Disabled -> _permissionActivityResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                else -> {}
            }
        }
    private fun share(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = IMAGE_TYPE
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        startActivity(Intent.createChooser(intent, SHARE_TITLE))
    }
    private fun save(bitmap: Bitmap, uri: Uri) {
        try {
            val stream = context?.contentResolver?.openOutputStream(uri)
            // Quality 100 is the highest JPEG quality. compress returns false instead of throwing,
            // and check turns that false into an exception.
            val written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream?.flush()
            stream?.close()
            check(written)
        } catch (e: Exception) {
            System.err.println(e.toString())
            // Rethrown so that executeAction deletes the entry and shows the error toast.
            throw e
        }
    }

    private fun onViewPagerItemClick(){
        val mlFooter = requireView().findViewById<MotionLayout>(R.id.mlFooter)
        // A progress of exactly 1 means the footer is fully at its end state, so the tap sends it
        // back to the start. Any other progress sends it to the end.
        if (mlFooter.progress == 1F)
            mlFooter.transitionToStart()
        else
            mlFooter.transitionToEnd()
    }

    private fun onConfigureViewPager(){
        // A null photo list shows an empty pager instead of failing.
        _adapter.submitList(viewModel.photos.value ?: ArrayList())

        requireView().findViewById<ViewPager2>(R.id.vpImage).adapter = _adapter
        requireView().findViewById<ViewPager2>(R.id.vpImage).setPageTransformer { page, position -> applyPageTransform(page, position) }
        TabLayoutMediator(requireView().findViewById(R.id.tlIndicator), requireView().findViewById<ViewPager2>(R.id.vpImage)){_,_ ->}.attach()
        // The selected photo's id is used directly as the page index without animation, and the
        // first page is used when nothing is selected.
        requireView().findViewById<ViewPager2>(R.id.vpImage).setCurrentItem(viewModel.photoSelected?.id ?: 0, false)
    }

    // Zoom-out effect: pages beside the current one are shrunk and faded, off-screen pages are hidden
    private fun applyPageTransform(view: View, position: Float){
        if (position < -1.0f) view.alpha = 0.0f
        else if (position <= 1.0f) {
            // The scale shrinks with distance from centre but never below 0.85. For example, at
            // position 0.1 the scale is 0.9, while at 0.5 or beyond it stays at 0.85.
            val scaleFactor = 0.85f.coerceAtLeast(1 - abs(position))
            val vertMargin : Float = view.height * (1 - scaleFactor) / 2
            val horzMargin : Float = view.width * (1 - scaleFactor) / 2
            // The shift pulls side pages back toward the centre. For a 1000×2000 page at scale
            // 0.85, horzMargin is 75 and vertMargin is 150, which gives a shift of 0.
            view.translationX = if (position < 0) (horzMargin - vertMargin / 2)
            else (-horzMargin + vertMargin / 2)
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            // Opacity maps the scale range 0.85–1 onto 0.5–1. For example, a scale of 0.9 gives
            // 0.5 + 0.333 × 0.5 ≈ 0.67.
            view.alpha = (0.5f + (scaleFactor - 0.85f) / (1 - 0.85f) * (1 - 0.5f))
        }
        else view.alpha = 0.0f
    }
}
