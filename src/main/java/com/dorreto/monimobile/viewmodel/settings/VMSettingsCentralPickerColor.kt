/*
 * Lets the user pick a color for each of three states (armed, disarmed, partial) and saves the
 * three choices through Settings. statusAction names the state being edited and statusColorValue
 * holds the working color. The set*Status methods copy a stored color into the working value, and
 * the set*Color methods copy the working value back. saveColor writes to Settings only when
 * validate finds the selected state's color at a CIELAB distance of 30 or more from both other
 * colors; otherwise validationMessage receives the clashing pair.
 */
package com.dorreto.monimobile.viewmodel.settings

import android.graphics.Color

import androidx.core.graphics.ColorUtils
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.base.VMBase

import kotlin.math.pow
import kotlin.math.sqrt

class VMSettingsCentralPickerColor : VMBase() {


    /**
     * Names the state whose color is being edited; validate compares only this state's color with
     * the others.
     */
    val statusAction: MutableLiveData<StatusAction> = MutableLiveData(StatusAction.ARMED)
    val statusColorValue: MutableLiveData<Int> = MutableLiveData(Color.WHITE)
    val statusColorArmed: MutableLiveData<Int> = MutableLiveData(Color.WHITE)
    val statusColorDisarmed: MutableLiveData<Int> =  MutableLiveData(Color.WHITE)
    val statusColorPartial: MutableLiveData<Int> =  MutableLiveData(Color.WHITE)

    /**
     * Empty when the last validation passed; otherwise it holds the selected state first, then the
     * state it clashes with.
     */
    val validationMessage: MutableLiveData<List<StatusAction>> = MutableLiveData(emptyList())

    init {
        loadColor()
    }

    /**
     * Copies the saved colors into the three LiveData, then calls setArmedStatus so that ARMED is
     * selected and its color becomes the working value.
     */
    private fun loadColor() {
        Settings.get {
            statusColorArmed.value = it.armedCentralColor
            statusColorDisarmed.value = it.disarmedCentralColor
            statusColorPartial.value = it.partialCentralColor
        }

        setArmedStatus()
    }

    /**
     * When validation fails nothing is written, and only validationMessage changes.
     */
    fun saveColor() {
        if (validate()) {
            Settings.edit {
                it.armedCentralColor = statusColorArmed.value!!
                it.disarmedCentralColor = statusColorDisarmed.value!!
                it.partialCentralColor = statusColorPartial.value!!
                it.apply()
            }
        }
    }

    fun setArmedStatus() {
        statusAction.value = StatusAction.ARMED
        statusColorValue.value = statusColorArmed.value
    }

    fun setDisarmedStatus() {
        statusAction.value = StatusAction.DISARMED
        statusColorValue.value = statusColorDisarmed.value
    }

    fun setPartialStatus() {
        statusAction.value = StatusAction.PARTIAL
        statusColorValue.value = statusColorPartial.value
    }


    /**
     * Stores the working color in the armed slot only; nothing is saved until saveColor.
     */
    fun setArmedColor() {
        statusColorArmed.value = statusColorValue.value
    }

    fun setDisarmedColor() {
        statusColorDisarmed.value = statusColorValue.value

    }

    fun setPartialColor() {
        statusColorPartial.value = statusColorValue.value
    }

    /**
     * Compares only the selected state with the other two, and the first clash found wins. For
     * example, with PARTIAL selected, a clash with ARMED gives [PARTIAL, ARMED] and the DISARMED
     * check is skipped. The two unselected states are never compared with each other. The list is
     * published before the method returns true only when it is empty.
     */
    private fun validate(): Boolean {
        val validationMessages: List<StatusAction> = when (statusAction.value) {
            StatusAction.ARMED -> {
                if (isColorIntersection(statusColorArmed.value!!, statusColorDisarmed.value!!))
                    listOf(StatusAction.ARMED, StatusAction.DISARMED)
                else if (isColorIntersection(statusColorArmed.value!!, statusColorPartial.value!!))
                    listOf(StatusAction.ARMED, StatusAction.PARTIAL)
                else
                    emptyList()
            }
            StatusAction.DISARMED -> {
                if (isColorIntersection(statusColorDisarmed.value!!, statusColorArmed.value!!))
                    listOf(StatusAction.DISARMED, StatusAction.ARMED)
                else if (isColorIntersection(statusColorDisarmed.value!!, statusColorPartial.value!!))
                    listOf(StatusAction.DISARMED, StatusAction.PARTIAL)
                else
                    emptyList()
            }
            StatusAction.PARTIAL -> {
                if (isColorIntersection(statusColorPartial.value!!, statusColorArmed.value!!)) {
                    listOf(StatusAction.PARTIAL, StatusAction.ARMED)
                } else if (isColorIntersection(statusColorPartial.value!!, statusColorDisarmed.value!!)) {
                    listOf(StatusAction.PARTIAL, StatusAction.DISARMED)
                } else
                    emptyList()
            }
            else -> emptyList()
        }

        validationMessage.value = validationMessages

        return validationMessages.isEmpty()

    }


    /**
     * Equal colors give distance 0 and clash. White and black are about (100, 0, 0) and (0, 0, 0)
     * in Lab, a distance of roughly 100, so they do not clash.
     */
    private fun isColorIntersection(color1: Int, color2: Int): Boolean {
        return calculateColorDistance(getColorLab(color1), getColorLab(color2)) < 30
    }


    /**
     * Calcula a distancia das cores, para saber o quão proximas elas estão entre si
     * Quando menor a cor for mais proxima as 2 cores estão
     * Quando fica muito proximo muitas vezes consideramos a mesma cor
     */
    private fun calculateColorDistance(aColorLAB: DoubleArray, bColorLAB: DoubleArray): Double =
        sqrt((aColorLAB[0] - bColorLAB[0]).pow(2.0) + ((aColorLAB[1] - bColorLAB[1]).pow(2.0) + (aColorLAB[2] - bColorLAB[2]).pow(2.0)))


    /**
     * RGBToLAB fills the passed array with L, a and b; the alpha channel of the int is not read.
     */
    private fun getColorLab(colorRGB: Int): DoubleArray {
        val lab = doubleArrayOf(0.0, 0.0, 0.0)
        ColorUtils.RGBToLAB(Color.red(colorRGB), Color.green(colorRGB), Color.blue(colorRGB), lab)
        return lab
    }


    enum class StatusAction {
        ARMED, DISARMED, PARTIAL
    }
}
