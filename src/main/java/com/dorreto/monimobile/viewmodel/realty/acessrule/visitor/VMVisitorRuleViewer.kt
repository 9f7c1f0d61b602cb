/*
 * Shows one visitor access rule and lets it be deleted. load stores the given rule and starts a
 * backend fetch whose decoded answer is published through rule, which visitorRule exposes
 * read-only. onDelete sends a delete request and publishes the decoded answer through result. Both
 * requests run in viewModelScope, need the session's login id, raise the executing flag around the
 * call and report outcomes by setting viewer operations.
 */
package com.dorreto.monimobile.viewmodel.realty.acessrule.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer.ViewerOperation
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRuleViewer
import kotlinx.coroutines.launch

class VMVisitorRuleViewer : VMAccessRuleViewer<VisitorRule>() {
    val result = MutableLiveData<AnswerEntity>()
    override val rule = MutableLiveData<VisitorRule>()

    val visitorRule: LiveData<VisitorRule>
        get() = rule

    private val api : Api = FactoryApi.getApi()

    /**
     * Clears rule first, so observers see no stale rule while the fetch runs; the fetch and the
     * Load.Success operation happen even when super.load returns false, which only affects the
     * returned value.
     */
    override fun load(model: VisitorRule): Boolean{
        rule.value = null
        return try {
                    val loadWasOk = super.load(model)
                    if (loadWasOk){
                        // postValue lets the model reach observers even when load is called off
                        // the main thread.
                        this.model.postValue(model)
                    }
                    obtainInfo(model)
                    // Set as soon as the fetch is launched, before the backend answers.
                    this.setOperation(ViewerOperation.Load.Success(model))
                    loadWasOk
                }catch(e : Exception){
                    // Any exception from loading or starting the fetch lands here; one without a
                    // message is reported by its string form.
                    this.setOperation(ViewerOperation.Load.Fail(message = e.message ?: e.toString()))
                    false
                }
    }

    override fun obtainInfo(model: VisitorRule){
        // Without a customer no request is made and rule stays null.
        if (model.customer != null) {
            viewModelScope.launch {

                // Get user's login id
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch

                // Reached only once a login id exists; otherwise the coroutine ends without
                // touching the executing flag.
                isExecuting(true)

                // Customer code and rule code are force-unwrapped here, inside the coroutine, so a
                // null throws there and not in load's try block.
                val deferred =
                    api.getVisitorRuleInfoAsync(
                        idLogin,
                        model.customer!!.code!!,
                        model.code!!
                    )

                val value = deferred.await()

                // Decodes a string of lengthDataSize characters from the returned bytes, then
                // unmarshals it with the version the backend sent.
                handleResultAsync(value) {
                    when (it) {
                        is BackendCommand.Result.Completed.Success -> {
                            // Marshaller
                            this@VMVisitorRuleViewer.rule.value =
                                EntityMarshaller(VisitorRule.serializer()).marshal(
                                    MemoryStream(it.bytes).readSizedString(it.lengthDataSize),
                                    it.versionRead
                                )
                            // A decoded rule with code 0 closes the viewer; a null decode leaves
                            // it open, since null never equals 0.
                            if (rule.value?.code == 0 ) this@VMVisitorRuleViewer.setOperation(
                                ViewerOperation.Close())
                        }
                        else ->{
                            // Any result other than a completed success closes the viewer.
                            this@VMVisitorRuleViewer.setOperation(
                                ViewerOperation.Close())
                        }
                    }

                    // Disable progress bar
                    this@VMVisitorRuleViewer.isExecuting(false)
                }
            }
        }
    }

    /**
     * Deletes the rule held in model, using its customer code and its own code; both must be
     * non-null.
     */
    override fun onDelete() {

        viewModelScope.launch {

            // Get user's login id
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch

            isExecuting(true)

            val deferred =
                    api.deleteVisitorRuleAsync(idLogin,model?.value!!.customer!!.code!!, model?.value!!.code!!)

            val value = deferred.await()

            handleResultAsync(value) {
                when (it) {
                    is BackendCommand.Result.Completed.Success -> {
                        // The exclusion answer is decoded and stored in result before it is
                        // checked below.
                        EntityExclusionResponseMarshaller().apply {
                            result.value = this.marshalDataSize(it.bytes, it.versionRead,
                                it.lengthDataSize)
                        }
                        result.value?.also {
                            // An empty "message" means the deletion
                            // succeeded; otherwise it holds the error
                            // text. Set the "Delete.Fail" operation
                            // accordingly.
                            if(it.message.isEmpty()) {
                                this@VMVisitorRuleViewer.setOperation(ViewerOperation
                                    .Delete.Success())
                            }
                            else {
                                this@VMVisitorRuleViewer.setOperation(
                                    ViewerOperation.Delete.Fail(
                                        message = it.message
                                    ))
                            }
                        }

                    }
                }

                // Receives every result, including non-success ones for which no Delete operation
                // is set above.
                setStatusMessage(it)

                // Disable progress bar
                this@VMVisitorRuleViewer.isExecuting(false)
            }
        }
    }


}
