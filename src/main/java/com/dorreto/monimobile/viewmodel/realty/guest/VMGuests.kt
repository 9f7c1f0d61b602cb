/*
 * Holds the guest list for one selected party of a realty and deletes guests through the backend
 * API. fillParty must run before loadAll, which force-unwraps the party, customerCode and realty
 * values, so a missing one throws. onDelete sends the delete request, decodes the answer into
 * result, reports success or failure through setOperation and then reloads the list. Both flows
 * stop without notice when the session has no login id.
 */
package com.dorreto.monimobile.viewmodel.realty.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import kotlinx.coroutines.launch

class VMGuests : VMListBase<Guest>() {

   final val party: LiveData<Party> get() = _party
   private var _party = MutableLiveData<Party>()

   final val guests: LiveData<List<Guest>> get() = _guests
   val _guests = MutableLiveData<List<Guest>>()

   /**
    * Holds the last decoded delete answer; an empty message counts as success.
    */
   var result = MutableLiveData<AnswerEntity>()

   private val api: Api = FactoryApi.getApi()

   override suspend fun onDelete(model: Guest) {

      // onDelete returns as soon as this coroutine is launched, before the delete finishes.
      viewModelScope.launch {
         val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
         isExecuting(true)

         // A guest whose customer or customer code is null throws here.
         with (api.deleteGuestAsync(idLogin,
               model.customer!!.code!!, model.code).await()) {

            handleResultAsync(this) { result ->

               if (result is BackendCommand.Result.Completed.Success) {

                  // The answer is decoded with the version and data length carried by the success
                  // result.
                  this@VMGuests.result.value =
                     EntityExclusionResponseMarshaller().marshalDataSize(result.bytes, result.versionRead,
                        result.lengthDataSize)
                  this@VMGuests.result.value?.let {
                     if (it.message.isEmpty()) {
                        setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                     } else {
                        fillMessage(it.message)
                        setOperation(
                           VMCadastreViewer.ViewerOperation.Delete.Fail(
                              it.message
                           )
                        )
                     }
                  }
                  // The list is reloaded after every successful response, whether the answer
                  // message was empty or not.
                  loadAll()
               }
               else {
                  // Only non-success results reach here, so the list is not reloaded and result
                  // keeps its previous value.
                  setStatusMessage(result)
               }

               isExecuting(false)
            }
         }
      }
   }
   fun fillParty(partySelected: Party) {
      _party.value = partySelected
   }
   override fun loadAll() {
      viewModelScope.launch {
         val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
         isExecuting(true)

         // customerCode text is parsed to Int, so "42" becomes 42, and the realty primary key is
         // converted to Short.
         with (api.getAllGuestAsync(idLogin,
            customerCode.value!!.toInt(), realty.value!!.primaryKey.toShort(),
            party.value!!.code).await()) {

            handleResultAsync(this) { result ->

               if (result is BackendCommand.Result.Completed.Success) {
                  // The payload is read as a string of lengthDataSize, then parsed as a Guest
                  // list.
                  _guests.value =
                        EntityMarshaller(Guest.serializer()).marshalList(MemoryStream(result.bytes)
                           .readSizedString(result.lengthDataSize), result.versionRead
                        )

                  setOperation(VMRealty.VMRealtyOperations.Customer.Done())
               }
               // Unlike onDelete, this sets a status message for successful results as well.
               setStatusMessage(result)

               isExecuting(false)
            }
         }
      }
   }
}
