/*
 * Base fragment for cadastre step editors that reports its view model as shared and hides both
 * bars. Date and time pickers write the chosen value into two separate LiveData fields that start
 * as null. The back button cancels the edit through the view model.
 */
package com.dorreto.monimobile.view.cadastre

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import java.util.Calendar
import java.util.Date

abstract class UICadastreStepEditor<T: Model, VM : VMCadastreEditor<T>> : UIBase<VM>() {
    private val _dateCalendar: MutableLiveData<Date?> = MutableLiveData(null)
    val dateCalendar : LiveData<Date?> get() = _dateCalendar
    private fun setDate(value: Date?) {
        _dateCalendar.value = value
    }
    private val _time: MutableLiveData<Date?> = MutableLiveData(null)
    val time : LiveData<Date?> get() = _time
    private fun setTime(value: Date?) {
        _time.value = value
    }
    fun openCalendar() {
        // Only year, month and day are overwritten, so the Date keeps the time of day at which the
        // dialog opened; opening at 14:05 and picking 3 March gives 3 March at 14:05.
        val myCalendar = Calendar.getInstance()
        val date =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                setDate(myCalendar.time)
            }
        DatePickerDialog(requireContext(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show()

    }
    fun openWatch() {
        // Only hour and minute are overwritten, so the Date keeps today's date and the current
        // seconds.
        val myCalendar = Calendar.getInstance()
        val time =
            TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                myCalendar.set(Calendar.HOUR_OF_DAY, hour)
                myCalendar.set(Calendar.MINUTE,minute)
                setTime(myCalendar.time)
            }
        // The last argument shows the clock in 24-hour form.
        TimePickerDialog(requireContext(), time, myCalendar.get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE), true).show()
    }
    override fun  onBackButton() {
        viewModel.cancel()
    }
    override fun isVMShared() = true
    override fun hideTopBar() = true
    override fun hideBottomBar() = true
}
