/*
 * Decides when to ask the user for an in-app Play review and starts the request. checkRating needs
 * three things: an eligible device serial, the persisted opt-out flag still set, and enough
 * elapsed time. When all pass, prepareReviewManager resets the persisted counters and requests
 * review info asynchronously. Its completion listener then hands off to executeReviewFlow. Every
 * value except the manager and the review info is read from and written to Settings on each
 * access.
 */
package com.dorreto.monimobile.ui.rating

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.DeviceUtils
import java.util.Date

@Suppress("PropertyName")
abstract class RatingController {
    companion object {
        enum class TypeCheck {
            AfterExecutionCommand, AfterSearchCommand
        }

        /**
         * Thresholds are in minutes and are multiplied by 60 before being compared with seconds,
         * so 600 becomes 36000 seconds (10 hours). The FIRST_TIME values apply only while the
         * stored amount is 0.
         */
        private const val MINUTES_EXECUTION_COMMAND_FIRST_TIME = 600L
        private const val MINUTES_EXECUTION_COMMAND_OTHER_TIMES = 7200L
        private const val MINUTES_SEARCH_COMMAND_FIRST_TIME = 900L
        private const val MINUTES_SEARCH_COMMAND_OTHER_TIMES = 7500L
    }

    private var _info: ReviewInfo? = null
    private fun getInfo() = checkNotNull(_info)

    private var _manager: ReviewManager? = null
    private fun getManager() = checkNotNull(_manager)

    private var _ratingStarted: Date
        get() {
            var value: Date? = null
            Settings.get { value = it.ratingStarted }
            // Without a stored start date the current time is used, so the elapsed part of
            // _timeVerifyRating comes out near zero.
            return value ?: Date()
        }
        set(value) {
            Settings.edit { it.ratingStarted = value }
        }

    private var _canRated: Boolean
        get() {
            var value = true
            Settings.get { value = it.canRating }
            return value
        }
        set(value) {
            Settings.edit { it.canRating = value }
        }

    private var _ratingAmount: Int
        get() {
            var value = 0
            Settings.get { value = it.ratingAmount }
            return value
        }
        set(value) {
            Settings.edit { it.ratingAmount = value }
        }

    // Stored time plus the seconds elapsed since the rating flow was last started
    private var _timeVerifyRating: Int
        get() {
            var value = 0
            Settings.get { value = it.timeVerifyRating }
            // If the seconds calculation throws, only the stored value counts.
            return value + try {
                DateTimeUtils.secondsBetween(_ratingStarted, Date()).toInt()
            } catch (ex: Exception) {
                0
            }
        }
        set(value) {
            Settings.edit { it.timeVerifyRating = value }
        }

    private fun prepareReviewManager(activity: Activity) {
        // These resets run before the request, so later checks measure from now and use the
        // OTHER_TIMES thresholds even if the request fails.
        _ratingStarted = Date()
        _timeVerifyRating = 0
        _ratingAmount = 1

        _manager = ReviewManagerFactory.create(activity)
        getManager().requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                _info = request.result
            } else {
                _info = null
                if (request.exception is ReviewException) {
                    // An error code of -1 clears the persisted flag, which blocks every later
                    // prompt. Other failures leave the flag unchanged.
                    if ((request.exception as ReviewException).errorCode == -1)
                        _canRated = false
                }
            }
            // Runs on every completion, but executeReviewFlow launches only when info was
            // obtained.
            executeReviewFlow(activity)
        }
    }

    private fun executeReviewFlow(activity: Activity) {
        if (_info != null) {
            getManager().launchReviewFlow(activity, getInfo())
        }
    }

    fun checkRating(activity: FragmentActivity, typeCheck: TypeCheck) {
        val context = activity.applicationContext
        // Every character other than digits and dots is removed, so "A3-9" becomes "39" and
        // passes, while ".5" starts with a dot and fails.
        val serial = DeviceUtils.getSerial(context).replace("[^0-9.]".toRegex(), "")
        // Only devices whose serial starts with a digit from 1 to 5 are eligible
        val canRating = serial.isNotEmpty() && (serial[0] == '1' || serial[0] == '2' || serial[0] == '3' || serial[0] == '4' || serial[0] == '5')

        val okTimeGap = when (typeCheck) {
            TypeCheck.AfterExecutionCommand -> {
                when (_ratingAmount) {
                    0 -> _timeVerifyRating >= MINUTES_EXECUTION_COMMAND_FIRST_TIME * 60
                    else -> _timeVerifyRating >= MINUTES_EXECUTION_COMMAND_OTHER_TIMES * 60
                }
            }
            TypeCheck.AfterSearchCommand -> {
                when (_ratingAmount) {
                    0 -> _timeVerifyRating >= MINUTES_SEARCH_COMMAND_FIRST_TIME * 60
                    else -> _timeVerifyRating >= MINUTES_SEARCH_COMMAND_OTHER_TIMES * 60
                }
            }
        }
        // All three conditions must hold. The elapsed time is compared even when the serial check
        // has already failed.
        if (canRating && _canRated && okTimeGap)
            prepareReviewManager(activity)
    }
}
