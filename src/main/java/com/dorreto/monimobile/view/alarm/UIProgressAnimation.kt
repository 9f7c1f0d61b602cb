/*
 * Shows a floating dialog with an optional looping Lottie animation and a progress bar that fills
 * over a duration read from an activity-scoped view model. When the view model's enabled flag
 * turns false, the dialog closes. onViewCreated sets up the animation and then starts a Timer that
 * moves the bar one step per tick. onDestroyView cancels the timer and drops the binding, so ticks
 * stop when the view goes away.
 */
package com.dorreto.monimobile.view.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogProgressAnimationBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.alarm.VMProgressAnimation
import java.util.Timer
import java.util.TimerTask

class UIProgressAnimation : UICustomDialogBase(
	theme = R.style.AppTheme_Dialog_Floating
) {
	// Binding
	private var _binding: FragmentDialogProgressAnimationBinding? = null
	
	// Private
	private var timer: Timer? = null
	
	// View model
	private val viewModel: VMProgressAnimation by lazy {
		// The view model is scoped to the activity, so this dialog gets the same instance that
		// other fragments of that activity get.
		ViewModelProvider(requireActivity()).get(VMProgressAnimation::class.java)
	}
	
	// Fragment
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_dialog_progress_animation,
			container,
			false
		)
		return _binding?.root
	}
	
	override fun onConfigure() {
		super.onConfigure()
		
		viewModel.enabled.observe(viewLifecycleOwner, Observer {
			// Only a false value dismisses; true leaves the dialog as it is.
			if (!it) dismiss()
		})
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// Configure animation
		if (viewModel.currentAnimationJsonFile.isNotBlank()) {
			// The animation is loaded only for a non-blank file name and then loops forever; a
			// blank name hides the animation view.
			_binding?.lAnimation?.setAnimation(viewModel.currentAnimationJsonFile)
			_binding?.lAnimation?.repeatCount = LottieDrawable.INFINITE
		} else _binding?.lAnimation?.visibility = View.GONE
		
		startTimer()
	}
	
	private fun startTimer() {
		// A duration under one second starts no timer, so the bar keeps its initial progress.
		if (viewModel.currentDuration < 1000) return
		
		val countMax = _binding?.pbLoading?.max ?: 1000
		// The fraction is dropped: for example, 5000 over a max of 1000 gives a 5 ms period, and
		// 1500 gives 1 ms.
		val period = (viewModel.currentDuration / countMax).toLong()
		var count = 1
		
		timer = Timer()
		timer?.scheduleAtFixedRate(
			object : TimerTask() {
				override fun run() {
					// count goes from 1 to countMax, one step per tick; the tick after the bar is
					// full cancels the timer.
					if (count <= countMax) {
						_binding?.pbLoading?.progress = count
						count++
					} else {
						timer?.cancel()
						count = 1
					}
				}
			},
			0,
			period
		)
	}
	
	override fun onDestroyView() {
		// The timer is cancelled before the binding is cleared, so no later tick writes through a
		// binding that belongs to a destroyed view.
		timer?.cancel()
		_binding = null
		super.onDestroyView()
	}
	
	override val dialogAnimation: Int? = null
}
