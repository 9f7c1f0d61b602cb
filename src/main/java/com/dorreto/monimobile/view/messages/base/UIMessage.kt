/*
 * Base fragment for screens that show one message. onCreate reads the Message from the fragment
 * arguments. onConfigureViewModels watches the screen's view model and requests a rating check
 * after a successful cadastre save. The back button closes the activity-wide messages viewer, and
 * the top and bottom bars stay hidden.
 */
package com.dorreto.monimobile.view.messages.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.ui.rating.RatingController
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer

/**
 * UIMessage is a base fragment for all subfragments
 */
abstract class UIMessage<VM : VMBackendOperation> : UIBackendCommand<VM>() {

    /**
     * The message passed in the fragment arguments
     */
    protected lateinit var message: Message

    protected val ratingController: RatingController = object: RatingController() { }

    /**
     * Taken from the activity's ViewModelProvider, so message fragments in the same activity share
     * one instance; it is created on first use, which needs the fragment attached.
     */
    protected val vmMessageViewer: VMMessagesViewer by lazy {
        ViewModelProvider(requireActivity()).get(VMMessagesViewer::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -----------------------------------------------------------------------------------------
        //  Get the message from the fragment arguments
        // -----------------------------------------------------------------------------------------
        arguments?.let {
            // Expects a Message under "message", as MessageUtils.setMessage stores it; a missing
            // entry throws here, and with no arguments the property stays unset until read.
            message = it.getParcelable<Message>("message")!!
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.operation.observe(viewLifecycleOwner) {

            it ?: return@observe

            // Any Success counts, whatever its type argument.
            if (it is VMCadastreEditor.EditorOperation.Save.Success<*>) {
                ratingController.checkRating(
                    requireActivity(),
                    RatingController.Companion.TypeCheck.AfterExecutionCommand
                )
            }

        }
    }

    override fun hideTopBar(): Boolean = true

    override fun onBackButton() {
        vmMessageViewer.close()
    }

    override fun hideBottomBar(): Boolean = true
}
