/*
 * Turns the rule held by a subclass into separate LiveData values a screen can bind to. Dates
 * become "dd/MM/yyyy" strings, hours become "HH:mm" strings, and each flag becomes a Boolean.
 * Every getter maps over the same rule, so all of them update when the rule changes.
 */
package com.dorreto.monimobile.viewmodel.realty.acessrule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dorreto.monimobile.model.virtualconcierge.realty.Rules
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

abstract class VMAccessRuleViewer<T : Rules> : VMViewerBase<T>() {
    /**
     * Subclasses supply and own this holder. All the values below are derived from it and are
     * never written back.
     */
    protected abstract val rule: MutableLiveData<T>

    /**
     * The custom getter calls map on each read, so reading startDate twice gives two separate
     * LiveData objects.
     */
    val startDate: LiveData<String?>
        get() = this.rule.map {
            DateTimeUtils.fromDate(it?.startDate, "dd/MM/yyyy")
        }

    val endDate: LiveData<String?>
        get() = this.rule.map {
            DateTimeUtils.fromDate(it?.endDate, "dd/MM/yyyy")
        }

    /**
     * Comparing with true turns a null rule or a null flag into false. With no rule set, every
     * flag reads as unchecked.
     */
    val anyDate: LiveData<Boolean> get() = this.rule.map { it?.anyDate == true }
    val startHour: LiveData<String?>
        get() = this.rule.map { DateTimeUtils.fromDate(it?.startHour, "HH:mm") }
    val endHour: LiveData<String?>
        get() = this.rule.map { DateTimeUtils.fromDate(it?.endHour, "HH:mm") }
    val anyHour: LiveData<Boolean> get() = this.rule.map { it?.anyHour == true }
    val monday: LiveData<Boolean> get() = this.rule.map { it?.monday == true }
    val tuesday: LiveData<Boolean> get() = this.rule.map { it?.tuesday == true }
    val wednesday: LiveData<Boolean> get() = this.rule.map { it?.wednesday == true }
    val thursday: LiveData<Boolean> get() = this.rule.map { it?.thursday == true }
    val friday: LiveData<Boolean> get() = this.rule.map { it?.friday == true }
    val saturday: LiveData<Boolean> get() = this.rule.map { it?.saturday == true }
    val sunday: LiveData<Boolean> get() = this.rule.map { it?.sunday == true }
    val holiday: LiveData<Boolean> get() = this.rule.map { it?.holiday == true }
    val anyDay: LiveData<Boolean> get() = this.rule.map { it?.anyDay == true }
    val block: LiveData<Boolean> get() = this.rule.map { it?.block == true }
}
