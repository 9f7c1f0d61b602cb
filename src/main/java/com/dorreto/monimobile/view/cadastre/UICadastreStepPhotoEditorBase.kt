/*
 * Base fragment for a photo step of a cadastre editor: it launches the camera or an image chooser,
 * takes the picked image back in onActivityResult, shows it in ivPhoto and stores it in the step
 * view model marked as a selection, not a load. Request code 1 ties openGallery to the gallery
 * branch, and 2 ties openCamera to the camera branch. Once a photo is stored, the rotate and
 * remove cards slide in, and configureAnimations slides the settings card according to the open
 * flag. onConfigureButtonsVisibility hides whichever capture buttons the device cannot serve.
 */
package com.dorreto.monimobile.view.cadastre

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase

abstract class UICadastreStepPhotoEditorBase<T : Model, VME : VMEditorBase<T>> :
    UICadastreStepPhoto() {

    /**
     * Subclasses name the concrete editor view model class, which is used only to look up
     * viewModelEditor.
     */
    abstract fun getVMEClass(): Class<VME>

    /**
     * Scoped to the activity, so every fragment of that activity asking for the same class shares
     * one instance; the first read needs the fragment attached, since requireActivity throws
     * otherwise.
     */
    protected val viewModelEditor: VME by lazy {
        ViewModelProvider(requireActivity()).get(getVMEClass())
    }

    /**
     * Shared failure path for image decoding: a long toast for the user and a debug log with the
     * uri and the error message.
     */
    protected fun onLoadImageError(uri: Uri, t: Throwable) {
        Toast.makeText(context, R.string.ph_so_load_photo, Toast.LENGTH_LONG)
            .show()
        Log.d("LOG", "UICadastreStepPhotoEditorBase - Error to open an image: $uri - Error: ${t.message}")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and results with no intent are dropped for both request codes.
        if(data != null && resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                // Gallery
                1 -> {
                    // Looked up before the asynchronous resize, so the callback writes to this
                    // same view.
                    val ivPhoto = requireView().findViewById<ImageView>(R.id.ivPhoto)
                    data.data?.let { uri ->
                        ivPhoto.context?.let { ctx ->
                            BitmapUtils.resizeBitmapFromUri(ctx, uri, object : BitmapUtils.BitmapCallbackHandler {
                                override fun onSuccess(bitmap: Bitmap) {
                                    ivPhoto.setImageBitmap(bitmap)
                                    // Reads back the bitmap that setImageBitmap just put into the
                                    // view, so the view model holds exactly what is displayed.
                                    val drawableBitmap = requireView()
                                        .findViewById<ImageView>(R.id.ivPhoto).let {
                                            it.drawable as BitmapDrawable
                                        }.bitmap
                                    viewModel.also { vm ->
                                        vm.setIsLoad(false) // is not a load, is a selection
                                        vm.setPhotoBitmap(drawableBitmap)
                                    }
                                    showCardSettings()
                                }
                                override fun onError(t: Throwable) {
                                    onLoadImageError(uri, t)
                                }
                            })
                        }
                    }
                }
                // Camera
                2 -> {
                    // The camera returns only the thumbnail in the "data" extra; a result without
                    // it is ignored.
                    val bitmapImage = data.extras?.get("data") as? Bitmap ?: return
                    // The displayed copy goes through resizeBitmap with 1024 by 1024 limits, while
                    // the view model below receives bitmapImage itself.
                    requireView().findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(
                        BitmapUtils.resizeBitmap(bitmapImage, 1024, 1024)
                    )
                    viewModel.also { vm ->
                        vm.setIsLoad(false) // is not a load, is a selection
                        vm.setPhotoBitmap(bitmapImage)
                    }
                    showCardSettings()
                }
                else -> Unit // nothing to do
            }
        }
    }

    /**
     * Returns a new bitmap turned 90 degrees clockwise, with width and height swapped: 800x600
     * becomes 600x800. The receiver is left as it was.
     */
    protected fun Bitmap.rotate(): Bitmap {
        val matrix   = Matrix().apply { postRotate(90f) }
        return Bitmap.createBitmap(this, 0,0, this.width, this.height, matrix, true)
    }

    /**
     * Slides both cards into place only when a photo is stored: the rotate card comes in from the
     * left and the remove card from the right.
     */
    protected fun showCardSettings() {
        if(viewModel.photoBitmap.value != null) {
            animation(
                requireView().findViewById(R.id.cardRotate),
                side = Side.ToRight
            )
            animation(
                requireView().findViewById(R.id.cardRemove),
                side = Side.ToLeft
            )
        }
    }

    /**
     * Reverse of showCardSettings, with no photo check: the rotate card moves a full width to the
     * left and the remove card a full width to the right, and fillAfter keeps them there.
     */
    protected fun hideCardSettings() {
        animation(
            requireView().findViewById(R.id.cardRotate),
            side = Side.Right
        )
        animation(
            requireView().findViewById(R.id.cardRemove),
            side = Side.Left
        )
    }

    /**
     * Every case translates by the view's own size along one axis. With a width of 200, ToRight
     * runs from -200 to 0 and Right runs from 0 to -200. Sizes are read at call time, so a view
     * that is not laid out yet has a size of 0 and does not move.
     */
    private fun animation(view: View, duration: Int = 400, side: Side) {
        val animation = when(side) {
            Side.Top -> TranslateAnimation(0F, 0F, view.height.toFloat(), 0F)
            Side.Bottom -> TranslateAnimation(0F, 0F, 0F, view.height.toFloat())
            Side.ToRight -> TranslateAnimation(-view.width.toFloat(), 0F, 0F, 0F)
            Side.Right -> TranslateAnimation(0F, -view.width.toFloat(), 0F, 0F)
            Side.ToLeft -> TranslateAnimation(view.width.toFloat(), 0F, 0F, 0F)
            Side.Left -> TranslateAnimation(0F, view.width.toFloat(), 0F, 0F)
        }
        animation.duration = duration.toLong()
        // Keeps the view at its end offset instead of snapping back; only the drawing moves, and
        // the layout position stays where it was.
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    /**
     * Request code 2 must match the camera branch of onActivityResult.
     */
    protected fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, 2)
    }

    /**
     * Wraps the content request in a chooser titled with the step text; request code 1 must match
     * the gallery branch of onActivityResult.
     */
    protected fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.ph_cadastre_with_step_photo_title)),
            1
        )
    }

    /**
     * The floating button always turns another 90 degrees. With the open flag true, the settings
     * card slides up into place and the photo cards show. With false, it slides down by its
     * height, and the photo cards leave only if a photo exists. A null flag changes nothing but
     * the button.
     */
    protected open fun configureAnimations() {
        configureAnimationFloat()
        viewModel.isOpen().value?.let {
            when(it) {
                true -> {
                    animation(
                        requireView().findViewById(R.id.cvSettings),
                        side = Side.Top
                    )
                    showCardSettings()
                }
                false -> {
                    animation(
                        requireView().findViewById(R.id.cvSettings),
                        side = Side.Bottom
                    )
                    if(viewModel.photoBitmap.value != null) {
                        hideCardSettings()
                    }
                }
            }
        }
    }

    /**
     * The both-missing case must stay before the single-missing ones, since the hasCamera.not()
     * branch would also match it. Each branch hides the unusable buttons and swaps the explanation
     * text; when both sources exist, nothing changes.
     */
    protected fun onConfigureButtonsVisibility() {
        val hasCamera  = PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_CAMERA_ANY)
        val hasGallery = PermissionUtils.hasAppToIntent(
            requireContext(),
            Intent.ACTION_GET_CONTENT,
            "image/*"
        )
        when {
            hasCamera && hasGallery -> Unit // Normal case
            hasCamera.not() && hasGallery.not() -> {
                // Workflow with only form, hide all button actions
                requireView().findViewById<ImageButton>(R.id.btCamera)
                    .visibility = View.GONE
                requireView().findViewById<ImageButton>(R.id.btGallery)
                    .visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvCadastreWithStepPhotoDetail)
                    .text = getString(R.string.ph_cadastre_with_step_photo_without_camera_gallery_explain)
                // Only show the float button without camera and gallery when exists a photo into the registrer
                if (viewModel.photoBitmap.value == null) {
                    // INVISIBLE, unlike GONE, keeps the button's space in the layout.
                    requireView().findViewById<FloatingActionButton>(R.id.fbOpenSettings)
                        .visibility = View.INVISIBLE
                }
            }
            hasCamera.not() -> {
                // Only have a Gallery
                requireView().findViewById<ImageButton>(R.id.btCamera)
                    .visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvCadastreWithStepPhotoDetail)
                    .text = getString(R.string.ph_cadastre_with_step_photo_only_gallery_explain)
            }
            hasGallery.not() -> {
                // Only have a Camera
                requireView().findViewById<ImageButton>(R.id.btGallery)
                    .visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvCadastreWithStepPhotoDetail)
                    .text = getString(R.string.ph_cadastre_with_step_photo_only_camera_explain)
            }
        }
    }

    /**
     * rotationBy is relative, so each call adds 90 degrees to the current angle rather than
     * setting a fixed one; the listener only passes the end event on.
     */
    private fun configureAnimationFloat() {
        requireView().findViewById<FloatingActionButton>(R.id.fbOpenSettings)
            .animate()
            .setDuration(300)
            .rotationBy(90f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            }).start()
    }

    /**
     * The To values and Top bring a view into its laid-out place; Bottom, Left and Right move it
     * away by its own size.
     */
    private enum class Side {
        Bottom,
        Top,
        ToLeft,
        ToRight,
        Left,
        Right
    }
}
