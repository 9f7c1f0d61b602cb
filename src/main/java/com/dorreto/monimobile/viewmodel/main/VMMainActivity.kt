/*
 * Holds the main screen's UI state as LiveData: a history of top bar requests per screen, bottom
 * bar visibility, a full screen flag, orientation, a page destination and request flags for
 * battery and Bluetooth checks. showTopBar, showBottomBar and showWarningSurvey each combine a
 * requested visibility with the session's authenticated value, then with fullScreen. Each is true
 * only when the bar or survey is requested, authenticated is true and fullScreen is false. Screens
 * push and pop top bar states through addAndNotify and removeAndNotify, and the last entry in the
 * list decides the top bar.
 */
package com.dorreto.monimobile.viewmodel.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.LiveDataUtils.Companion.combineWith
import com.dorreto.monimobile.utils.notifyObserver
import com.dorreto.monimobile.view.home.UIHome
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMMainActivity: VMBase() {
    /**
     * Starts with one entry that has no fragment and SHOW, so the top bar is requested before any
     * screen has registered.
     */
    val currentFragmentTopBarVisibility = MutableLiveData(
        mutableListOf(LastFragmentState(
            null,
            BarsVisibility.SHOW
        ))
    )
    val currentFragmentBottomBarVisibility = MutableLiveData(
        BarsVisibility.SHOW
    )
    val fullScreen = MutableLiveData(false)
    val locationService = MutableLiveData<LocationUpdatesService>(null)
    /**
     * A null or empty history gives false, and only the last entry counts: with [SHOW, HIDE] the
     * bar is hidden.
     */
    val showTopBar = currentFragmentTopBarVisibility.combineWith(CurrentSession.instance.authenticated) { visibility, authenticated ->
            !visibility.isNullOrEmpty() && visibility.last().barsVisibility == BarsVisibility.SHOW && authenticated == true
        }.combineWith(fullScreen
    ) { topBarVisibility, isFullScreen ->
        topBarVisibility == true && isFullScreen == false
    }

    val showBottomBar = currentFragmentBottomBarVisibility.combineWith(CurrentSession.instance.authenticated) { visibility, authenticated ->
            visibility == BarsVisibility.SHOW && authenticated == true
        }.combineWith(fullScreen
    ) { bottomBarVisibility, isFullScreen ->
        bottomBarVisibility == true && isFullScreen == false
    }

    val orientation = MutableLiveData(
        Orientation.Portrait
    )
    val pageChangeDestination = MutableLiveData<Int>()

    val currentWarningSurveyVisibility = MutableLiveData(false)

    /** Set when a screen asks the main screen to check the battery optimisation (Bluetooth monitoring). */
    val checkBatteryOptimization = MutableLiveData(false)
    /**
     * Only ever sets the flag to true; nothing in this class sets it back to false.
     */
    fun requireCheckBatteryOptimization() { checkBatteryOptimization.value = true }
    /** Set when a screen asks the main screen to check and show the Bluetooth adapter error. */
    val checkBluetoothAdapterError = MutableLiveData(false)
    fun checkShowBluetoothAdapterError() { checkBluetoothAdapterError.value = true }

    val showWarningSurvey = currentWarningSurveyVisibility.combineWith(CurrentSession.instance.authenticated) { visibility, authenticated ->
            visibility == true && authenticated == true
        }.combineWith(fullScreen
    ) { warningSurveyVisibility, isFullScreen ->
        warningSurveyVisibility == true && isFullScreen == false
    }

    enum class BarsVisibility {
        SHOW, HIDE
    }

    data class LastFragmentState(
        val fragment: Fragment?,
        val barsVisibility: BarsVisibility
    )

    /**
     * Does nothing when the list value is null. notifyObserver is called because changing the list
     * in place does not give the LiveData a new value.
     */
    fun addAndNotify(list: MutableLiveData<MutableList<LastFragmentState>>, value: LastFragmentState) {
        list.value?.let {
            // Reaching the home screen starts a fresh history of states
            if (value.fragment is UIHome) {
                it.clear()
            }

            it.add(value)

            list.notifyObserver()
        }
    }

    /**
     * Removes the first entry whose fragment equals the given one. If no entry matches, nothing is
     * removed, but observers are still notified.
     */
    fun removeAndNotify(list: MutableLiveData<MutableList<LastFragmentState>>, fragment: Fragment) {
        list.value?.let { states ->
            val lastFragmentState = states.firstOrNull { it.fragment == fragment }

            list.value?.let {
                it.remove(lastFragmentState)
            }
            list.notifyObserver()
        }
    }

    enum class Orientation {
        Portrait, Landscape
    }
}
