/*
 * Backs a person-editing screen: it holds the name, CPF, RG and photo fields, looks people up on
 * the backend and tracks validation errors as LiveData. A lookup sets the search type, runs once
 * through a shared busy flag, builds a one-key JSON body from that type, awaits the API call and
 * unmarshals the returned bytes into the people list or the photo. Validation keeps a single list
 * of error codes, and each field check replaces only the codes it owns. The search type must be
 * set before any search starts, because the JSON body is built from it.
 */
package com.dorreto.monimobile.viewmodel.realty.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.People
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.CPFValidator
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.valueDef
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class VMEditorPeople<T: Model> : VMEditorBase<T>(){

    enum class PeopleValidation {
        NAME_REQUIRED,
        DOCUMENTS_REQUIRED,
        CPF_INVALID
    }

    /**
     * Picks which JSON key prepareJSONSearch writes; None gives no key, so no body.
     */
    enum class TypeSearch{
        None,
        FieldCPF,
        FieldRG,
        FieldPhoto
    }

    enum class PeopleFieldValidation {
        FieldName,
        FieldCPF,
        FieldRG
    }

    companion object {
        private const val FIELD_CPF = "cpf"
        private const val FIELD_RG = "rg"
        private const val FIELD_PHOTO = "photo"
    }

    /**
     * The lookup result list; unload sets it to an empty list, not null, and hasPeople is false
     * for both.
     */
    internal val _peoples = MutableLiveData<List<People>?>()

    private val _typeSearch = MutableLiveData(TypeSearch.None)

    /**
     * Busy flag shared by every lookup; whichever callback checkSearching runs must set it back to
     * false, or later lookups never start.
     */
    internal val _searching = MutableLiveData(false)

    val entityPhoto = MutableLiveData<EntityPhoto?>()

    protected val people = MutableLiveData<People?>()

    /**
     * Distinct error codes across all fields; an empty list means no errors are recorded.
     */
    protected val peopleValidation = MediatorLiveData<List<PeopleValidation>?>()

    protected val api: Api = FactoryApi.getApi()

    val name = MutableLiveData("")

    val cpf = MutableLiveData("")

    val rg = MutableLiveData("")

    val photo = MutableLiveData<Long?>()

    val photoPeople: LiveData<EntityPhoto?> get() = entityPhoto

    val peoples: LiveData<List<People>?> get() = _peoples

    val hasPeople: LiveData<Boolean>
        get() = _peoples.map { it != null && it.isNotEmpty() }

    val peopleSelected: LiveData<People?> get() = people

    /**
     * Derived from _searching alone, so it is recomputed only when _searching changes, and it is
     * true only while busy and the type is FieldCPF.
     */
    val searchingPeopleCPF: LiveData<Boolean> get() = _searching.map { it ?: false  && _typeSearch.value == TypeSearch.FieldCPF }

    val searchingPeopleRG: LiveData<Boolean> get() = _searching.map { it ?: false  && _typeSearch.value == TypeSearch.FieldRG }

    val peopleValid: LiveData<List<PeopleValidation>?> get() = peopleValidation

    val searching: LiveData<Boolean> get() = _searching

    val typeSearch: LiveData<TypeSearch?> get() = _typeSearch

    val isNotValidPeople :LiveData<Boolean> get() = peopleValid.map {
        it?.isNotEmpty() ?: false
    }

    // Runs the callback only when no other search is in progress
    private fun checkSearching(callback: suspend () -> Unit) {
        // A null flag also blocks the search; the flag starts as false and is set to true before
        // the launch so that a second call made before the coroutine runs is ignored.
        if(_searching.value == false){
            _searching.value = true

            viewModelScope.launch {
                callback.invoke()
            }
        }
    }

    /**
     * Returns null when the type is None, so the lookup is sent with a null body.
     */
    private fun prepareJSONSearch(value:String): JSONObject? {
        val json = JSONObject()

        when(_typeSearch.value){
            TypeSearch.FieldCPF -> json.put(FIELD_CPF, value)
            TypeSearch.FieldRG  -> json.put(FIELD_RG, value)
            TypeSearch.FieldPhoto -> json.put(FIELD_PHOTO, value)
            else -> {}
        }

        return if(json.length() > 0) json else  null
    }


    fun obtainInfoPeople(value:String,type: TypeSearch) {
        // Lookups happen only in insert mode and when the protocol version read is at least 17; a
        // missing version counts as 0, so nothing is sent.
        if(protocolVersionRead.valueDef(0) >= 17 && isInsert.value == true)
        {
            // Set before checkSearching because prepareJSONSearch reads it inside the coroutine.
            _typeSearch.value = type

            checkSearching {
                val idLogin = CurrentSession.getInstance().idLogin()

                // With no login the busy flag is released at once, because no result handler will
                // run to reset it.
                if(idLogin == null) _searching.value = false

                if(idLogin != null) {
                    val json = prepareJSONSearch(value)

                    val handle = api.getAllPeoplesAsync(idLogin, json).await()

                    handleResultAsync(handle) { result ->
                        _searching.value = false

                        if (result is BackendCommand.Result.Completed.Success) {
                            val peoplesJson = MemoryStream(
                                result.bytes
                            ).readSizedString(result.lengthDataSize)

                            _peoples.value =
                                EntityMarshaller(People.serializer(), true).marshalList(
                                    peoplesJson, result.versionRead
                                )
                        }
                    }
                }
            }
        }
    }

    private fun obtainPeoplePhoto(){
        // A missing or zero photo id means there is nothing to fetch, so no search starts.
        if((people.value?.photo ?: 0L) > 0L){
            checkSearching {
                val idLogin = CurrentSession.getInstance().idLogin()

                if(idLogin == null) _searching.value = false

                if(idLogin != null) {
                    // The non-null assertion depends on the type being FieldPhoto, which
                    // fillModelValues sets before calling this method; with None the body would be
                    // null and this line would throw.
                    val json = prepareJSONSearch(people.value?.photo.toString())!!

                    val handle = api.getPeoplePhotoAsync(
                        idLogin,
                        json
                    ).await()

                    handleResultAsync(handle) { result ->
                        if (result is BackendCommand.Result.Completed.Success) {

                            // An empty success payload means the person has no stored photo, so
                            // any previous photo is cleared.
                            if (result.bytes.isNotEmpty()) {
                                val photoJson = MemoryStream(result.bytes).readSizedString(
                                    result.lengthDataSize
                                )

                                entityPhoto.value =
                                    EntityMarshaller(EntityPhoto.serializer(), true)
                                        .marshal(
                                            photoJson, result.versionRead
                                        )
                            } else {
                                entityPhoto.value = null
                            }
                        }

                        // Released after any result, success or not, unlike obtainInfoPeople,
                        // which releases before checking the result.
                        _searching.value = false
                    }
                }
            }
        }
    }

    fun definePeople(value: People){
        people.value = value
    }

    fun defineTypeSearch(value: TypeSearch) {
        _typeSearch.value = value
    }

    /**
     * Puts every field back to its starting value so the editor can be reused; hasPeople reads
     * false because of the empty list.
     */
    override fun unload(): Boolean {
        _typeSearch.value = TypeSearch.None

        _peoples.value = arrayListOf()

        people.value = null
        name.value = ""
        cpf.value = ""
        rg.value = ""

        peopleValidation.value = listOf()
        entityPhoto.value = null
        photo.value = null

        return super.unload()
    }

    /**
     * Checks the three fields in order and returns how many distinct errors remain, so 0 means
     * valid. For example, an empty name with CPF "123" and a blank RG gives NAME_REQUIRED, then
     * CPF_INVALID (DOCUMENTS_REQUIRED is skipped because the CPF is not blank), and the method
     * returns 2.
     */
    override suspend fun onValidate(): Int {
        peopleValidation.value = listOf()

        val listValidation: ArrayList<PeopleValidation> = arrayListOf()

        validateFieldPeople(PeopleFieldValidation.FieldName)

        peopleValidation.value?.forEach { itElm ->
            if (listValidation.contains(itElm) == false)
                listValidation.add(itElm)
        }

        validateFieldPeople(PeopleFieldValidation.FieldCPF)

        peopleValidation.value?.forEach { itElm ->
            if (listValidation.contains(itElm) == false)
                listValidation.add(itElm)
        }

        validateFieldPeople(PeopleFieldValidation.FieldRG)

        peopleValidation.value?.forEach { itElm ->
            if (listValidation.contains(itElm) == false)
                listValidation.add(itElm)
        }

        peopleValidation.value = listValidation.toList()

        return listValidation.size
    }

    /**
     * A null list stays null.
     */
    private fun removeItemListValidationPeople(value: PeopleValidation){
        val listValidation = peopleValidation.value?.toMutableList()

        listValidation?.remove(value)

        peopleValidation.value = listValidation?.toList()
    }

    /**
     * Removes only the codes this field owns, checks the field again, then adds back codes from
     * other fields, with new codes first. DOCUMENTS_REQUIRED belongs to both CPF and RG, so
     * filling either field clears it.
     */
    fun validateFieldPeople(type: PeopleFieldValidation){

        val listValidation: ArrayList<PeopleValidation> = arrayListOf()

        when(type){
            PeopleFieldValidation.FieldName -> {
                removeItemListValidationPeople(PeopleValidation.NAME_REQUIRED)

                if (name.value.isNullOrEmpty())
                    listValidation.add(PeopleValidation.NAME_REQUIRED)
            }
            PeopleFieldValidation.FieldCPF -> {
                removeItemListValidationPeople(PeopleValidation.DOCUMENTS_REQUIRED)
                removeItemListValidationPeople(PeopleValidation.CPF_INVALID)

                if((cpf.value.isNullOrBlank()) && (rg.value.isNullOrBlank()))
                    listValidation.add(PeopleValidation.DOCUMENTS_REQUIRED)

                // A blank CPF is never marked invalid; only DOCUMENTS_REQUIRED can apply to it.
                if (!cpf.value.isNullOrBlank() && !CPFValidator.isValidCPF(cpf.value ?: ""))
                    listValidation.add(PeopleValidation.CPF_INVALID)
            }
            PeopleFieldValidation.FieldRG -> {
                removeItemListValidationPeople(PeopleValidation.DOCUMENTS_REQUIRED)

                if ((cpf.value.isNullOrBlank()) && (rg.value.isNullOrBlank()))
                    listValidation.add(PeopleValidation.DOCUMENTS_REQUIRED)
            }
        }

        peopleValidation.value?.forEach { itElm ->
            if (listValidation.contains(itElm) == false) {
                listValidation.add(itElm)
            }
        }

        peopleValidation.value = listValidation.toList()
    }

    abstract fun checkEditionAndValuesFields(): Boolean

    open fun fillModelValues(){
        // Must come before obtainPeoplePhoto, whose JSON body needs the photo key.
        _typeSearch.value = TypeSearch.FieldPhoto

        obtainPeoplePhoto()
    }
}
