/*
 * Shows the signature screen for one service order and lets the user share it or save it to the
 * device gallery. When arguments arrive, a signature PNG is looked for under the app's files
 * directory. The result is recorded in the view model before the order is loaded. Whether that
 * local file exists and whether the order already has a positive signature value together decide
 * the inner page and the toolbar menu. Save and share both write the chosen bitmap to MediaStore
 * as a JPEG and differ only in what follows: a share chooser or a toast.
 */
package com.dorreto.monimobile.view.serviceorder.signature

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature
import java.io.File
import java.io.OutputStream

class UIServiceOrderSignatureViewer : UIServiceOrderBase<ServiceOrder, VMServiceOrderSignature>() {

	// Variables
	private var _saveSignature = false
	/**
	 * Lazy, so it is built on first use, which must come after serviceOrder is set; with code 15
	 * it ends in "/serviceorder/15/signature/".
	 */
	private val _path: String by lazy { "${requireContext().filesDir?.path}/serviceorder/${serviceOrder.code}/signature/" }
    private var _pathSignature = ""

    companion object {
        // Constants
        private const val FILE_SHARE_TYPE = "image/jpeg"
    }

	override fun onConfigureViewPager() {

		// Both conditions must hold to show the select page; a local file alone, or a server
		// signature alone, falls back to the viewer page.
		if (viewModel.hasLocalSignature.value == true && (viewModel.serviceOrder.value?.signature ?: 0) > 0) {
			adapter.addCreator { UIServiceOrderSignatureSelectMain() }
		} else {
			adapter.addCreator { UIServiceOrderSignatureViewerMain() }
		}
	}

	override fun getTitleToolbar(): String {
		return getString(R.string.wd_so_signature)
	}

	override fun onConfigureViewModels() {
		super.onConfigureViewModels()

        // A successful save and a cancel are handled alike: the local PNG and the whole
        // serviceorder folder under filesDir are removed, the screen closes and the viewer model
        // is told the signature is 1.
        viewModel.operation.observe(viewLifecycleOwner) { operation ->
			if (operation != null) {
                when (operation) {
                    is VMServiceOrder.EditorOperation.Save.Success<*> -> {
                        FileUtils.deleteFile("$_path${serviceOrder.code}.png")
                        FileUtils.deleteDirectory("${requireContext().filesDir?.path}${File.separator}serviceorder")
                        findNavController().navigateUp()
                        viewModelViewer.updateSignature(1L)
                    }

                    is VMServiceOrder.EditorOperation.Save.Fail -> this.showErrorMessage(operation.message)
                    is VMCadastreEditor.EditorOperation.Cancel -> {
                        FileUtils.deleteFile("$_path${serviceOrder.code}.png")
                        FileUtils.deleteDirectory("${requireContext().filesDir?.path}${File.separator}serviceorder")
                        findNavController().navigateUp()
                        viewModelViewer.updateSignature(1L)
                    }
                }
			}
		}

        // Replaces the whole subtitle, so a later code emission drops any name the next observer
        // appended.
        viewModelViewer.code.observe(viewLifecycleOwner) {
            it?.let {
                val number = it.toInt()
                view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle = "${getString(R.string.wd_so_short)} : $number"
            }
        }

		viewModelViewer.name.observe(viewLifecycleOwner) {
			it?.let {
                view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder)
                    .apply {
                        // Appends to the current subtitle, so with code 15 already shown the
                        // result reads like "<short label> : 15 - <name>".
                        subtitle = "$subtitle - $it"
                    }
			}
		}

		viewModel.executing.observe(viewLifecycleOwner) {
			if (it != null && !it) {
                // Clearing first keeps repeated executing=false emissions from stacking menu
                // items; the menu choice uses the same test as onConfigureViewPager.
                view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).menu.clear()

				if (viewModel.hasLocalSignature.value == true && (viewModel.serviceOrder.value?.signature
                        ?: 0) > 0
				) {
                    view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder)
						.inflateMenu(R.menu.service_order_signature_select)
				} else {
                    view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder)
						.inflateMenu(R.menu.service_order_signature_viewer)
				}
			}

		}
        viewModel.navigateOnReturn.observe(viewLifecycleOwner) {
            if (it != null && it) {
                // The flag is reset before leaving so a re-delivered true value does not navigate
                // up twice.
                viewModel.setNavigateOnReturn(false)
                findNavController().navigateUp()
            }
        }
	}

	override fun onReceiveArguments(bundle: Bundle) {
		super.onReceiveArguments(bundle)

		// serviceOrder must be set before prepareLoadModel, because the lazy _path reads its code.
		serviceOrder = UIServiceOrderSignatureViewerArgs.fromBundle(bundle).serviceOrder
		prepareLoadModel()
		viewModel.load(serviceOrder) // Load modelo
        // Opens the editor straight away only when the order has no server signature, no local
        // file exists and navigateOnReturn is explicitly false; a null value does not count.
        if(((viewModel.serviceOrder.value?.signature ?: 0) == 0L && viewModel.hasLocalSignature.value == false)
            && viewModel.navigateOnReturn.value == false){
            onEditClick()
        }
	}

	private fun prepareLoadModel(){
		// verifySignaturePending also fills _pathSignature, which is why it runs before
		// localFileSignature is assigned.
		if(verifySignaturePending()){
			viewModel.hasLocalSignature.value = true
			viewModel.localFileSignature = _pathSignature
			// chooseSignature is true only when a local file exists and the order's signature is
			// above zero.
			viewModel.chooseSignature.value = ((serviceOrder.signature ?: 0) > 0L)
		}else{
			viewModel.hasLocalSignature.value = false
			viewModel.chooseSignature.value = false
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.mnEdit -> onEditClick()
			R.id.mnShare -> onShareClick()
			R.id.mnSave -> onSaveClick()
		}

		// The superclass result is returned even for the items handled above.
		return super.onOptionsItemSelected(item)
	}

	private fun verifySignaturePending(): Boolean{
        _pathSignature = "$_path${serviceOrder.code}.png"
        return FileUtils.fileExists(_pathSignature)
	}

    /**
     * true means save to the gallery and false means share; the flag is read later in
     * saveOrShareSignature.
     */
    private fun onSaveClick() = requestPermission(true)
    private fun onShareClick() = requestPermission(false)

    private fun saveOrShareSignature() {
        // The local bitmap wins whenever a local file was found; either LiveData being null here
        // throws.
        val bmpSignature = if (viewModel.hasLocalSignature.value!!) viewModel.signatureLocal.value!! else viewModel.signature.value!!

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = FILE_SHARE_TYPE
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.TITLE, "title")
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, intent.type)
        var stream: OutputStream? = null
        // The gallery entry is created before any bytes are written, with the JPEG MIME type
        // shared with the share intent.
        val uri: Uri? = context?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        try {
            stream = context?.contentResolver?.openOutputStream(uri!!)
            // Quality 100 is the highest JPEG setting; any exception while opening or writing is
            // printed and ends the method, so no toast or chooser appears.
            bmpSignature.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream?.flush()
            stream?.close()
        } catch (e: java.lang.Exception) {
            System.err.println(e.toString())
            return
        }

        // Sharing attaches the new MediaStore URI to the send intent, while saving only confirms
        // with a toast.
        if (!_saveSignature) {
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, "Share Image"))
        } else {
            MoniToast.show(
                requireContext(),
                R.string.gallery_save_success,
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun requestPermission(saveOrShare: Boolean) {
        _saveSignature = saveOrShare
        // From Android 11 the MediaStore insert needs no storage permission (never granted from 13).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { saveOrShareSignature(); return }

        requireActivity().let {
            com.dorreto.monimobile.utils.PermissionUtils.checkPermission(
                it,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) { result ->
                when (result) {
                    com.dorreto.monimobile.utils.PermissionUtils.Result.Granted -> saveOrShareSignature()
                    // Only Disabled triggers the system request; any other result that is not
                    // Granted does nothing.
                    com.dorreto.monimobile.utils.PermissionUtils.Result.Disabled -> _permission.launch(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; a denial shows a toast.
     */
    private val _permission: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            saveOrShareSignature()
        } else {
            MoniToast.show(requireContext(), R.string.ph_permission_denied, Toast.LENGTH_SHORT)
        }
    }

    private fun onEditClick() {
        findNavController().navigate(
            UIServiceOrderSignatureViewerDirections.actionUIServiceOrderSignatureViewerToUIServiceOrderSignatureEditor(
                viewModel.serviceOrder.value ?: ServiceOrder()
            )
        )
    }

	override fun getVMClass(): Class<VMServiceOrderSignature> = VMServiceOrderSignature::class.java
}
