/*
 * Implements a message editor screen on top of a generic cadastre editor. The editor inflates a
 * data-bound layout, and in onConfigure it binds the shared view model, wires the close button,
 * and fills a tabbed pager with a user-message page plus a test-mode page when the session grants
 * that permission. Errors are shown by the base class and also, after a short delay, in a
 * MotionLayout banner. The binding is valid only between onCreateView and onDestroyView, which
 * detaches the pager adapter and view model before releasing it.
 */
package com.dorreto.monimobile.view.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomPagerAdapter
import com.dorreto.monimobile.databinding.FragmentUimessageEditorBinding
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.view.cadastre.UICadastreEditor
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class UIMessageEditor : UICadastreEditor<Message, VMMessagesEditor>() {

    private var _binding: FragmentUimessageEditorBinding? = null
    /**
     * Throws if read outside the view's lifetime, so asynchronous code must test _binding first.
     */
    private val binding get() = _binding!!

    private var adapter: CustomPagerAdapter? = null

    /**
     * Re-read on every access; false when no session and permissions value has been published yet.
     */
    private val hasTestModePermission: Boolean
        get() {
            val perm = CurrentSession.instance.sessionAndPermissions.value
                ?: return false
            return perm.hasPermission(Permission.Type.ModifyTestMode)
        }

    override fun showErrorMessage(message: String) {
        super.showErrorMessage(message)

        // This coroutine is tied to the fragment's lifecycle, not the view's, so the view may be
        // gone when the delay ends; hence the null check.
        lifecycleScope.launch {
            delay(800)
            if (_binding == null) return@launch
            binding.banner.findViewById<TextView>(R.id.tvMessage).text = message
            binding.banner.findViewById<Button>(R.id.btFirst).text = resources.getString(R.string.gotit)
            // The only action animates the banner back to its start state; the second button is
            // hidden because this banner offers a single choice.
            binding.banner.findViewById<Button>(R.id.btFirst).setOnClickListener { (binding.banner as MotionLayout).transitionToStart() }
            binding.banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            (binding.banner as MotionLayout).transitionToEnd()
        }
    }

    override fun isRestricted() = false
    override fun hideTopBar() = true
    override fun isVMShared() = true
    override fun getVMClass() = VMMessagesEditor::class.java

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View    {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uimessage_editor, container, false
        )

        return binding.root
    }

    override fun onDestroyView() {
        // The adapter and view model are detached before the binding is nulled, so the pager and
        // binding keep no references to pages or the view model after the view is destroyed.
        binding.vpBody.adapter = null
        binding.viewmodel = null
        adapter = null

        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.apply {
            lifecycleOwner = this@UIMessageEditor
            viewmodel = viewModel

            ibClose.setOnClickListener { onBackButton() }

            // Page order matters because the tab titles below are chosen by position: 0 is the
            // user message, and any other position gets the test-mode title.
            adapter = CustomPagerAdapter(this@UIMessageEditor, false).apply {
                addFragment(UIMessageUserMessage())
                if(hasTestModePermission) addFragment(UIMessageTestMode())
            }
        }

        binding.vpBody.adapter = adapter
        TabLayoutMediator(binding.tlPages, binding.vpBody) { tab, pos ->
            tab.text =
                if (pos == 0) resources.getString(R.string.wd_message_event_message)
                else resources.getString(R.string.ph_message_editor_test_mode)
            binding.vpBody.setCurrentItem(tab.position, true)
        }.attach()

    }

    /**
     * Back does not pop the screen directly; it asks the view model to cancel.
     */
    override fun onBackButton() { viewModel.cancel() }
}
