/*
 * Shows one customer disarmed period as display-ready LiveData and deletes it through the backend.
 * load hands the model to the base viewer, then stores it in a private LiveData that every exposed
 * field is mapped from. A null model turns every text field into an empty string and the activated
 * flag into false. onDelete reads that stored model for its keys, calls the delete endpoint in a
 * coroutine and reports the outcome through the base viewer's status messages, so load must run
 * before deletion can do anything.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegisterViewer
import kotlinx.coroutines.launch

/**
 * Viewer view model specialised for CustomerDisarmedPeriods, driving load, display and deletion on
 * top of VMRegisterViewer.
 */
class VMCustomerDisarmedPeriodsViewer : VMRegisterViewer<CustomerDisarmedPeriods>() {

    /**
     * Api instance obtained once when the view model is built and used only by onDelete.
     */
    private val api: Api = FactoryApi.getApi()
    /**
     * Single source for all mapped fields below; it starts as null, so observers see empty values
     * until obtainInfo sets a model.
     */
    private val _customerDisarmedPeriods = MutableLiveData<CustomerDisarmedPeriods?>(null)
    /**
     * Reads the current value rather than observing it, so it gives null before a load or when the
     * period has no customer.
     */
    val customerCode: Int?
        get() { return _customerDisarmedPeriods.value?.customer?.code }
    /**
     * Also a snapshot read: null until a model has been stored.
     */
    val periodCode: Short?
        get() { return _customerDisarmedPeriods.value?.code }
    
    /**
     * Each access to these getters runs Transformations.map again and builds a new LiveData, so a
     * screen must observe the instance it fetched instead of reading the property a second time.
     */
    val description: LiveData<String> get() = _customerDisarmedPeriods.map {
        StringUtils.formatString(it?.description)
    }
    /**
     * Comparing with true maps both a null model and a null flag to false.
     */
    val activated: LiveData<Boolean> get() = _customerDisarmedPeriods.map { customerDisarmedPeriods ->
        customerDisarmedPeriods?.activated == true }
    /**
     * The date range uses the day/month/year pattern, and a null model or null date becomes an
     * empty string.
     */
    val initialDate: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.initialDate, "dd/MM/yyyy") ?: ""
    }
    val finalDate: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.finalDate, "dd/MM/yyyy") ?: ""
    }
    /**
     * Weekday slots use the hour:minute pattern, so a mondayFirstStart at half past eight shows as
     * 08:30, and an unset slot shows as an empty string.
     */
    val mondayFirstStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.mondayFirstStart, "HH:mm") ?: ""
    }
    val mondayFirstEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.mondayFirstEnd, "HH:mm") ?: ""
    }
    val mondaySecondStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.mondaySecondStart, "HH:mm") ?: ""
    }
    val mondaySecondEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.mondaySecondEnd, "HH:mm") ?: ""
    }
    val tuesdayFirstStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.tuesdayFirstStart, "HH:mm") ?: ""
    }
    val tuesdayFirstEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.tuesdayFirstEnd, "HH:mm") ?: ""
    }
    val tuesdaySecondStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.tuesdaySecondStart, "HH:mm") ?: ""
    }
    val tuesdaySecondEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.tuesdaySecondEnd, "HH:mm") ?: ""
    }
    val wednesdayFirstStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.wednesdayFirstStart, "HH:mm") ?: ""
    }
    val wednesdayFirstEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.wednesdayFirstEnd, "HH:mm") ?: ""
    }
    val wednesdaySecondStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.wednesdaySecondStart, "HH:mm") ?: ""
    }
    val wednesdaySecondEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.wednesdaySecondEnd, "HH:mm") ?: ""
    }
    val thursdayFirstStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.thursdayFirstStart, "HH:mm") ?: ""
    }
    val thursdayFirstEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.thursdayFirstEnd, "HH:mm") ?: ""
    }
    val thursdaySecondStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.thursdaySecondStart, "HH:mm") ?: ""
    }
    val thursdaySecondEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.thursdaySecondEnd, "HH:mm") ?: ""
    }
    val fridayFirstStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.fridayFirstStart, "HH:mm") ?: ""
    }
    val fridayFirstEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.fridayFirstEnd, "HH:mm") ?: ""
    }
    val fridaySecondStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.fridaySecondStart, "HH:mm") ?: ""
    }
    val fridaySecondEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.fridaySecondEnd, "HH:mm") ?: ""
    }
    val saturdayFirstStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.saturdayFirstStart, "HH:mm") ?: ""
    }
    val saturdayFirstEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.saturdayFirstEnd, "HH:mm") ?: ""
    }
    val saturdaySecondStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.saturdaySecondStart, "HH:mm") ?: ""
    }
    val saturdaySecondEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.saturdaySecondEnd, "HH:mm") ?: ""
    }
    val sundayFirstStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.sundayFirstStart, "HH:mm") ?: ""
    }
    val sundayFirstEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.sundayFirstEnd, "HH:mm") ?: ""
    }
    val sundaySecondStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.sundaySecondStart, "HH:mm") ?: ""
    }
    val sundaySecondEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.sundaySecondEnd, "HH:mm") ?: ""
    }
    /**
     * Holiday slots follow the same two-window layout and formatting as the weekdays.
     */
    val holidayFirstStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.holidayFirstStart, "HH:mm") ?: ""
    }
    val holidayFirstEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.holidayFirstEnd, "HH:mm") ?: ""
    }
    val holidaySecondStart: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.holidaySecondStart, "HH:mm") ?: ""
    }
    val holidaySecondEnd: LiveData<String> get() = _customerDisarmedPeriods.map {
        DateTimeUtils.fromDate(it?.holidaySecondEnd, "HH:mm") ?: ""
    }


    /**
     * Returns the base load result, or false when any step throws; the Success or Fail operation
     * is set in both cases.
     */
    override fun load(model: CustomerDisarmedPeriods): Boolean {
        // Clearing first makes every mapped field fall back to its empty value before the new
        // model is applied.
        _customerDisarmedPeriods.value = null

        val result: Boolean
        try {
            // Base load decides the returned Boolean; only a true result publishes the model to
            // model.
            result = super.load(model)
            if (result) {
                // postValue delivers the model to model observers later on the main thread,
                // not right away.
                this.model.postValue(model)
            }

            // Runs whenever super.load does not throw, whatever its Boolean result was.
            obtainInfo(model)
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))

        } catch (ex: Exception) {
            // An exception with no message is reported with an empty string.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(ex.message ?: ""))
            return false
        }
        return result
    }

    /**
     * Uses setValue, so it must be called on the main thread, as load does.
     */
    override fun obtainInfo(model: CustomerDisarmedPeriods) {
        _customerDisarmedPeriods.value = model
    }

    /**
     * Deletes the currently loaded period; the result arrives later through setStatusMessage, not
     * as a return value.
     */
    override fun onDelete() {

        // Any missing key (customer code, period code or login id) ends the call silently, with no
        // request and no status message.
        val customerCode = _customerDisarmedPeriods.value?.customer?.code ?: return
        val disarmedPeriodsCode = _customerDisarmedPeriods.value?.code ?: return
        // The login id comes from the shared session, so deleting needs an active login.
        val idLogin = CurrentSession.getInstance().idLogin() ?: return

        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            isExecuting(true)
            // Awaits the deferred call and passes the completed result to the handler below.
            handleResultAsync(
                api.deleteCustomerDisarmedPeriodsAsync(idLogin, customerCode, disarmedPeriodsCode).await()
            ) { result ->
                if (result is BackendCommand.Result.Completed.Success) {
                    if (result.hasContent) {
                        // The success payload is parsed to find out whether the server refused the
                        // exclusion.
                        val response = EntityExclusionResponseMarshaller()
                            .marshalDataSize(result.bytes, result.versionRead, result.lengthDataSize)
                        // An empty message means the server accepted the deletion; any text is
                        // shown as the failure reason, and both cases end with Status.Done.
                        if (response.message.isEmpty()) {
                            setStatusMessage(VMCadastreViewer.ViewerOperation.Delete.Success(), Status.Done)
                        } else {
                            setStatusMessage(VMCadastreViewer.ViewerOperation.Delete.Fail(response.message), Status.Done)
                        }
                    } else {
                        // A success that carries no content is passed straight to the generic
                        // result handling.
                        setStatusMessage(result)
                    }
                } else {
                    // Results that are not Completed.Success are also left to the generic
                    // handling.
                    setStatusMessage(result)
                }
            }
            // Clears the busy flag after handleResultAsync returns.
            isExecuting(false)
        }
    }
}
