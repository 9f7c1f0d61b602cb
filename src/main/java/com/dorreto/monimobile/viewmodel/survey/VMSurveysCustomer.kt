/*
 * Turns a loaded SurveyCustomer into display-ready LiveData fields for a view, each mapped from
 * the inherited model so that missing values become empty strings, an Undefined type or an empty
 * list. load publishes the customer only when the base class accepts it. A separate flag tracks
 * whether the address reference is expanded.
 */
package com.dorreto.monimobile.viewmodel.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.phone.Phone
import com.dorreto.monimobile.model.survey.SurveyCustomer
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.base.VMLoadable

class VMSurveysCustomer: VMLoadable<SurveyCustomer>() {

    /**
     * Each getter calls map again, so every read returns a new LiveData; a view should observe one
     * instance rather than re-reading the property.
     */
    val code: LiveData<String> get() = model.map {
        // A null code or partition is passed to the formatter as an empty string.
        StringUtils.formatCustomerCode(it?.code ?: "", it?.partition ?: "")
    }
    val partition: LiveData<String> get() = model.map { it?.partition ?: "" }
    val name: LiveData<String> get() = model.map { it?.name ?: "" }
    val legalName: LiveData<String> get() = model.map { it?.legalName ?: "" }
    val type: LiveData<Customer.Type> get() = model.map { it?.customerType ?: Customer.Type.Undefined }
    val serviceType: LiveData<String> get() = model.map { it?.serviceType ?: "" }
    val alarmCentral: LiveData<String> get() = model.map { it?.alarmCentral ?: "" }
    val eventSet: LiveData<String> get() = model.map { it?.eventSet ?: "" }
    val address: LiveData<String> get() = model.map { it?.address ?: "" }
    val number: LiveData<String> get() = model.map { it?.number ?: "" }
    // Non-positive postal codes are shown as empty
    val postalCode: LiveData<String> get() = model.map { it?.postalCode?.let { value ->
        if (value > 0) value.toString() else ""
    } ?: "" }
    val neighborhood: LiveData<String> get() = model.map { it?.neighborhood ?: "" }
    val city: LiveData<String> get() = model.map {
        // The city and federative unit are combined by the formatter. federativeUnit below exposes
        // the unit on its own.
        StringUtils.formatCityFederativeUnit(it?.city?.description ?: "", it?.city?.federativeUnit ?: "")
    }
    val federativeUnit: LiveData<String> get() = model.map { it?.city?.federativeUnit ?: "" }
    val region: LiveData<String> get() = model.map { it?.region?.description ?: "" }
    val addressReference: LiveData<String> get() = model.map { it?.addressReference ?: "" }
    val phones: LiveData<List<Phone>> get() = model.map { it?.phones ?: listOf() }
    /**
     * Starts collapsed and is separate from the model, so load here does not reset it for a new
     * customer.
     */
    val expandAddressReference = MutableLiveData(false)

    /**
     * If super.load rejects the model, this returns false without setting the value. Otherwise,
     * setting it updates every mapped field at once. This must run on the main thread, since it
     * uses setValue.
     */
    override fun load(model: SurveyCustomer): Boolean {
        return if (super.load(model)) {
            this.model.value = model
            true
        } else false
    }

    /**
     * Assigns through setValue, so this must also be called on the main thread.
     */
    fun setValueExpandAddressReference(value: Boolean) {
        expandAddressReference.value = value
    }
}
