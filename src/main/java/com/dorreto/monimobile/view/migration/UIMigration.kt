/*
 * Fragment that shows data migration progress, backed by a VMMigration view model. Observers on
 * the operation and progress LiveData feed a MigrationAdapter and start the migration when it is
 * waiting. When the migration finishes, the MotionLayout plays to its end, and completing that
 * transition calls the back handling. Closing is refused with a banner message until the operation
 * is Finished. The adapter is created in onConfigureAttributes and attached in onConfigure, so the
 * first must run before the second.
 */
package com.dorreto.monimobile.view.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.MigrationAdapter
import com.dorreto.monimobile.databinding.FragmentUimigrationBinding
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.migration.VMMigration

class UIMigration : UIBase<VMMigration>() {

    private var _binding: FragmentUimigrationBinding? = null

    private var _adapter: MigrationAdapter? = null

    override fun isRestricted(): Boolean
        = false

    override fun isVMShared(): Boolean
        = true

    override fun getVMClass(): Class<VMMigration> = VMMigration::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_uimigration, container, false)

        return _binding?.root
    }

    /**
     * Detaches the adapter and the view model from the binding before dropping the references, so
     * nothing keeps the destroyed views alive.
     */
    override fun onDestroyView() {

        _binding?.rvMigration?.adapter = null

        _binding?.viewModel = null
        _adapter = null
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.lifecycleOwner = this
        _binding?.viewModel = viewModel
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.operation.observe(viewLifecycleOwner) {

            if (it is VMMigration.VMMigrationOperation.WaitingForMigrate) {
                // Passes a lambda instead of a Context, so requireContext runs only when the view
                // model calls it.
                viewModel.execute { requireContext() }
            } else if (it is VMMigration.VMMigrationOperation.Finished) {
                // Starts the closing animation; its completion listener then calls onBackButton.
                _binding?.mlMigration?.transitionToEnd()
            }

        }

        viewModel.migrations.observe(viewLifecycleOwner) { data ->

            data ?: return@observe

            // An empty list is ignored, so the adapter keeps whatever it already shows.
            if (data.isEmpty()) return@observe

            _adapter?.submitList(data.toMap())

        }

        viewModel.currentMigration.observe(viewLifecycleOwner) {

            it ?: return@observe

            // A new current migration starts with zero of zero records.
            _adapter?.updateConversion(it.first, it.second, 0, 0)

        }

        viewModel.currentRecord.observe(viewLifecycleOwner) {

            it ?: return@observe
            val currentMigration = viewModel.currentMigration.value ?: return@observe
            // If no total is known yet, the current count is used as the total, so 40 records read
            // with no total shows 40 of 40.
            _adapter?.updateConversion(
                currentMigration.first,
                currentMigration.second,
                it,
                viewModel.totalRecord.value ?: it
            )
        }

        viewModel.totalRecord.observe(viewLifecycleOwner) {

            it ?: return@observe
            val currentMigration = viewModel.currentMigration.value ?: return@observe
            // If no record count has arrived yet, progress starts from 0 of the new total.
            _adapter?.updateConversion(
                currentMigration.first,
                currentMigration.second,
                viewModel.currentRecord.value ?: 0,
                it
            )

        }
    }

    override fun onConfigure() {
        super.onConfigure()
        _binding?.rvMigration?.layoutManager = LinearLayoutManager(activity)
        _binding?.rvMigration?.adapter = _adapter

        _binding?.mlMigration?.setTransitionListener(object: MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {

                // Progress is 1 only at the end state, so reversing to the start does not navigate
                // back.
                if (motionLayout?.progress == 1f) {
                    onBackButton()
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
                TODO("Not yet implemented")
            }
        })

    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        _adapter = MigrationAdapter()
        (_binding?.rvMigration?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun showErrorMessage(message: String) {
        super.showErrorMessage(message)

        // A blank message shows nothing beyond what the base class does.
        if (message.isNotBlank() == true) {
            _binding?.banner?.apply {
                findViewById<TextView>(R.id.tvMessage).text = message
                findViewById<Button>(R.id.btFirst).text = this.resources.getString(R.string.gotit)
                findViewById<Button>(R.id.btFirst).visibility = View.VISIBLE
                // Dismisses the banner by playing its MotionLayout back to the start.
                findViewById<Button>(R.id.btFirst).setOnClickListener {
                    (this as MotionLayout).transitionToStart()
                }

                findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
                (this as MotionLayout).transitionToEnd()

            }

        }
    }

    override fun onBackButton() {
        if (checkClose()) {
            super.onBackButton()
        }
    }

    private fun checkClose(): Boolean {
        // Any state other than Finished, including no value yet, keeps the screen open and shows
        // the warning in the banner.
        return if (viewModel.operation.value !is VMMigration.VMMigrationOperation.Finished) {
            val txtMsg = getString(R.string.ph_comm_warn_must_have_address)
            showErrorMessage(txtMsg)
            false
        } else {
            true
        }
    }

}
