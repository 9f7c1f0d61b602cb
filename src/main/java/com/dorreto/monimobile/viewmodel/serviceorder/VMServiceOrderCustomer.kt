/*
 * Turns a loaded ServiceOrderCustomerDetails into LiveData fields for a customer screen. Each
 * getter maps the inherited model LiveData and falls back to an empty string, false or an empty
 * list when the model or customer is null. Loading goes through the base load, stores the model
 * when that succeeds, reports status Done through obtainInfo and publishes a Load operation.
 * expandReference is a separate view toggle that starts expanded.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerPhone
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase

class VMServiceOrderCustomer : VMServiceOrderBase<ServiceOrderCustomerDetails>() {

    /**
     * As a get() property, each read builds a new mapped LiveData, so two bindings to it observe
     * two separate objects that both follow model.
     */
    val customer: LiveData<String>
        get() = model.map { dataModel ->
            StringUtils.formatCustomerCode(dataModel?.customer?.secondCode ?: "", dataModel?.customer?.partition ?: "")
        }

    val name: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.name ?: ""
        }

    val legalName: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.legalName ?: ""
        }

    val type: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.customerTypeDescription ?: ""
        }

    val serviceType: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.serviceType?.description ?: ""
        }

    val central: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.central?.description ?: ""
        }

    val eventSet: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.eventSet?.description ?: ""
        }

    val hasMapUrl: LiveData<Boolean>
        get() = model.map { dataModel ->
            val latitude = dataModel?.customer?.latitude
            val longitude = dataModel?.customer?.longitude

            // Both coordinates must be present and nonzero, so latitude 0.0 with longitude -46.6
            // gives false.
            latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0
        }

    /**
     * Reads model.value once instead of observing it; coordinates -23.5 and -46.6 give
     * "-23.5,-46.6", and with no model it gives "null,null".
     */
    val mapUrl: String
        get() = "${model.value?.customer?.latitude},${model.value?.customer?.longitude}"

    val address: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.address ?: ""
        }

    val addressNumber: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.number ?: ""
        }

    val postalCode: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.postalCode.toString()
        }

    val neighborhood: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.neighborhood ?: ""
        }

    val city: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.regionCity?.city?.description ?: ""
        }

    val regionCity: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.regionCity?.description ?: ""
        }

    val reference: LiveData<String>
        get() = model.map { dataModel ->
            dataModel?.customer?.informations ?: ""
        }

    val hasPhones: LiveData<Boolean>
        get() = model.map { dataModel ->
            dataModel?.customer?.phones?.let {
                // Inside let the phone list is known to be non-null, so the !! holds, and an empty
                // list gives false.
                dataModel.customer?.phones?.size!! > 0
            } ?: false
        }

    val phones: LiveData<List<ServiceOrderCustomerPhone>>
        get() = model.map { dataModel ->
            dataModel?.customer?.phones ?: ArrayList()
        }

    private val _expandReference: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Exposes the mutable holder itself, so a two-way binding can change it as well as
     * setExpandReference.
     */
    val expandReference: MutableLiveData<Boolean>
        get() = _expandReference

    override fun load(model: ServiceOrderCustomerDetails): Boolean =
        try {
            // The result is the base load's Boolean, and apply keeps it as the return value.
            super.load(model).apply {
                if (this)
                    // Only the model assignment depends on that result; obtainInfo and the Success
                    // operation below run even when the base load returns false.
                    this@VMServiceOrderCustomer.model.value = model
                obtainInfo(model)
                this@VMServiceOrderCustomer.setOperation(
                    VMCadastreViewer.ViewerOperation.Load.Success(model))
            }
        } catch (ex: Exception) {
            // Failures from the base load, obtainInfo or setOperation all end here, using the
            // exception's message or its toString when the message is null.
            this@VMServiceOrderCustomer.setOperation(
                VMCadastreViewer.ViewerOperation.Load.Fail(ex.message ?: ex.toString()))
            false
        }

    override fun obtainInfo(model: ServiceOrderCustomerDetails) {
        // Customer details need no further fetch, so the status goes straight to Done.
        updateStatus(VMServiceOrder.Status.Done)
    }

    fun setExpandReference(value: Boolean) {
        _expandReference.value = value
    }
}
