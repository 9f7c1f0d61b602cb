/*
 * Abstract dialog base for change-password screens that gives subclasses a lazily created view
 * model and a banner for error messages. The view model's class comes from getVMClass, and
 * isVMShared picks whether it is scoped to the host activity or to this dialog alone.
 */
package com.dorreto.monimobile.view.changepassword.base

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

abstract class UIChangePasswordBase<VM : VMBackendOperation> : UICustomDialogBase() {

    /**
     * Created on first access, which must come after the dialog is attached, because
     * requireActivity or the fragment's own store is used.
     */
    val viewModel: VM by lazy {
        createViewModel()
    }

    protected abstract fun getVMClass(): Class<VM>
    protected open fun isVMShared(): Boolean {
        return false
    }

    private fun createViewModel(): VM {
        // Activity scope lets several dialogs of one flow get the same instance and see each
        // other's state.
        return if (isVMShared()) {
            ViewModelProvider(requireActivity())[getVMClass()]
        } else {
            ViewModelProvider(this)[getVMClass()]
        }
    }

    override fun onConfigureViewModels() {
        // Do nothing.
    }

    protected fun showErrorMessage(message: String) {
        // Blank messages are ignored and leave the banner as it is.
        if (message.isNotBlank()) {
            // Throws if called before the view exists or after it is destroyed.
            val banner = this.view!!.findViewById<View>(R.id.bannerChangePassword)
            val tvMessageInfo: TextView = banner.findViewById(R.id.tvMessage)
            tvMessageInfo.text = message
            banner.findViewById<Button>(R.id.btFirst).text =
                banner.resources.getString(R.string.gotit)
            banner.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
            // transitionToEnd below reveals the banner, and the first button runs
            // transitionToStart to hide it again.
            banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
                (banner as MotionLayout).transitionToStart()
            }
            banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            (banner as MotionLayout).transitionToEnd()
        }
    }

    override fun onConfigure() {
        // Do nothing.
    }
}
