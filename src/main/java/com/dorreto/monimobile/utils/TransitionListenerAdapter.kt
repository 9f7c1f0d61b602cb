/*
 * Implements MotionLayout.TransitionListener by forwarding each of its four events to an optional
 * lambda passed to the constructor, so a caller supplies only the callbacks it needs. Each
 * override passes its arguments unchanged to the matching lambda and does nothing when that lambda
 * is null.
 */
package com.dorreto.monimobile.utils

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Every callback defaults to null, so named arguments can pick any subset; the listener keeps no
 * state of its own between events.
 */
class TransitionListenerAdapter(
    private val onTransitionStartedCallback: ((motionLayout: MotionLayout?, startId: Int, endId: Int) -> Unit)? = null,
    private val onTransitionChangeCallback: ((motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) -> Unit)? = null,
    private val onTransitionCompletedCallback: ((motionLayout: MotionLayout?, currentId: Int) -> Unit)? = null,
    private val onTransitionTriggerCallback: ((motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) -> Unit)? = null
): MotionLayout.TransitionListener
{
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int)
    {
        onTransitionStartedCallback?.invoke(motionLayout, startId, endId)
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float)
    {
        onTransitionChangeCallback?.invoke(motionLayout, startId, endId, progress)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int)
    {
        onTransitionCompletedCallback?.invoke(motionLayout, currentId)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float)
    {
        onTransitionTriggerCallback?.invoke(motionLayout, triggerId, positive, progress)
    }
}
