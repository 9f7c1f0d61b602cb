/*
 * Shows image files as swipeable pages in a full-screen dialog. newInstance packs Parameters into
 * the arguments, and onReceiveArguments copies them into VMGallery. onViewCreated then reads them
 * back from the view model to build the file list, toolbar, button visibility and ViewPager2
 * pages. Save and share both act on the file at the pager's current position. Save decodes that
 * file again and writes a JPEG copy through MediaStore, while share hands the file itself to a
 * chooser.
 */
package com.dorreto.monimobile.view.gallery

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogGalleryBinding
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.gallery.VMGallery
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.Date

/**
 * Bundle key that newInstance writes and onReceiveArguments reads.
 */
private const val ARG_PARAMETERS = "parameters"
/**
 * Used both as the MediaStore row's MIME type and as the share intent's type.
 */
private const val IMAGE_TYPE = "image/jpeg"

/**
 * Full-screen gallery of images: the files of a directory (or one file), swiped page by page from
 * the one tapped, each with save and share buttons as the parameters allow. It must be created
 * through newInstance.
 */
class UIGallery : UICustomDialogBase(theme = R.style.AppTheme) {

    /**
     * Decides whether imageValue goes to FileUtils.getDirectoryFiles, which can give many pages,
     * or to FileUtils.getFile, which gives at most one page.
     */
    enum class TypeSourceImage {
        DIRECTORY,
        FILE
    }

    /**
     * Parcelable so it can travel in the arguments bundle. imageIndex is the page opened first,
     * and a value outside the file list leaves the pager on page 0.
     */
    @Parcelize
    class Parameters(
        val title: String,
        val typeSourceImage: TypeSourceImage,
        val imageValue: String,
        val imageIndex: Int = 0,
        val save: Boolean = true,
        val share: Boolean = true
    ) : Parcelable

    companion object {
        fun newInstance(parameters: Parameters) = UIGallery().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMETERS, parameters) }
        }
    }

    private var _binding: FragmentDialogGalleryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. A read outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Empty until onViewCreated fills it. The adapter, currentBitmap and the share button all
     * index into it by pager position.
     */
    private var files: List<File> = listOf()

    /**
     * Lazy, so the provider is first asked in onReceiveArguments. ViewModelProvider(this) scopes
     * the view model to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this)[VMGallery::class.java] }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // A missing parcel leaves the view model without parameters, and onViewCreated then
        // returns before setting anything up.
        bundle.getParcelable<Parameters>(ARG_PARAMETERS)?.let { parameters ->
            viewModel.setParameters(
                VMGallery.Parameters(
                    parameters.title, parameters.typeSourceImage, parameters.imageValue,
                    parameters.imageIndex, parameters.save, parameters.share
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_gallery, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no parameters, the screen gets no title, adapter or click listeners.
        val parameters = viewModel.parameters ?: return

        files = when (parameters.typeSourceImage) {
            // Only regular files are kept, sorted by name, so imageIndex counts in name order. For
            // example, with b.jpg and a.jpg and index 1, b.jpg opens. A null listing gives no
            // pages.
            TypeSourceImage.DIRECTORY ->
                FileUtils.getDirectoryFiles(parameters.imageValue)?.filter { it.isFile }?.sortedBy { it.name } ?: listOf()
            TypeSourceImage.FILE ->
                FileUtils.getFile(parameters.imageValue)?.let { listOf(it) } ?: listOf()
        }

        binding.mtGallery.title = parameters.title
        binding.mtGallery.setNavigationOnClickListener { dismiss() }
        binding.ibSave.visibility = if (parameters.save) View.VISIBLE else View.GONE
        binding.ibShare.visibility = if (parameters.share) View.VISIBLE else View.GONE

        // Each page decodes its file when it is created. A file BitmapFactory cannot decode hands
        // a null bitmap to UIGalleryImage.
        binding.vpImage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = files.size
            override fun createFragment(position: Int): Fragment =
                UIGalleryImage.newInstance(
                    UIGalleryImage.Parameters(
                        BitmapFactory.decodeFile(files[position].absolutePath),
                        parameters.title,
                        Date(files[position].lastModified())
                    )
                )
        }
        // Guards the jump. With 3 files, only indices 0 to 2 are applied, and false makes it jump
        // without smooth scrolling.
        if (parameters.imageIndex in files.indices)
            binding.vpImage.setCurrentItem(parameters.imageIndex, false)

        // If no file exists at the current position, the tap does nothing.
        binding.ibShare.setOnClickListener { files.getOrNull(binding.vpImage.currentItem)?.let { share(it) } }
        binding.ibSave.setOnClickListener {
            // currentBitmap decodes the file a second time instead of reusing the page's bitmap. A
            // failed decode skips both saving and the toast.
            currentBitmap()?.let {
                if (save(it) != null)
                    MoniToast.show(requireContext(), R.string.gallery_save_success)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that the binding does not outlive the view it points to.
        _binding = null
        super.onDestroyView()
    }

    private fun currentBitmap(): Bitmap? =
        files.getOrNull(binding.vpImage.currentItem)?.let { BitmapFactory.decodeFile(it.absolutePath) }

    /**
     * Stores the image in the device's pictures (MediaStore) and returns its address.
     */
    private fun save(bitmap: Bitmap): android.net.Uri? {
        val resolver = requireContext().contentResolver
        val values = ContentValues().apply {
            // The display name comes from the current time in milliseconds.
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, IMAGE_TYPE)
        }
        // If the insert returns no row, save returns null and the caller shows no toast.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // Quality 90 on the 0 to 100 scale. use closes the stream even if compress throws.
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return uri
    }

    /**
     * Shares the shown file through the app's FileProvider, so sharing adds nothing to the
     * device's pictures.
     */
    private fun share(file: File) {
        // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the paths
        // configured for this authority.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().applicationContext.packageName + ".provider", file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        // Lets the app picked in the chooser read the content URI without any storage permission
        // of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = IMAGE_TYPE
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser title is the gallery title, or empty text if the view model has lost its
        // parameters.
        startActivity(Intent.createChooser(shareIntent, viewModel.parameters?.title ?: ""))
    }
}
