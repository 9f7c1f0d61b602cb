/*
 * Runs the edit form for one dweller (Dweller) of a customer's realty. Each form field is a
 * LiveData that is filled from the loaded model and written back into it through sources on
 * peopleValidation. Any edit that differs from the model is also recorded in the inherited json
 * object under a backend key, so an update sends only the changed fields. An insert instead sends
 * every form value. The photo is fetched by hash, and the fields can be compared with, or copied
 * from, the person held in people.
 */
package com.dorreto.monimobile.viewmodel.realty.dweller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleWithPhoto

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Holds a Dweller in the inherited model and pushes its changes to the backend through the
 * inherited api, with idLogin() from CurrentSession as the first argument of each call.
 */
class VMDwellerEditor: VMEditorPeopleWithPhoto<Dweller>() {

    /**
     * The last answer decoded from an insert or update. It is read only to choose between
     * Save.Success and Save.Fail.
     */
    private val result = MutableLiveData<AnswerEntity?>()
    /**
     * The dweller's code. Together with the customer code, it identifies the record in update and
     * photo requests.
     */
    val code = MutableLiveData<Short>()
    val email = MutableLiveData("")
    val areaCodeCellPhone = MutableLiveData("")
    val cellPhone = MutableLiveData("")
    val areaCodeWorkPhone = MutableLiveData("")
    val workPhone = MutableLiveData("")
    val extensionWorkPhone = MutableLiveData("")
    val birth = MutableLiveData("")

    /**
     * The model source copies the entity into every field. Each field source then writes its value
     * back into the model and, where the value differs, adds a json entry. Because the fields were
     * just set from the model, reloading an entity should not by itself mark fields as changed.
     */
    init {
        peopleValidation.addSource(model) { entity: Dweller? ->
            entity?.let {
                code.value = entity.code
                name.value = entity.name
                email.value = StringUtils.formatString(entity.email)
                areaCodeCellPhone.value = StringUtils.formatString(entity.areaCodeCellPhone.toString())
                cellPhone.value = StringUtils.formatString(entity.cellPhone.toString())
                areaCodeWorkPhone.value = StringUtils.formatString(entity.areaCodeWorkPhone.toString())
                workPhone.value = StringUtils.formatString(entity.workPhone.toString())
                extensionWorkPhone.value = StringUtils.formatString(entity.extensionWorkPhone)
                // For example, a stored CPF of 1234567890 becomes "01234567890". The cpf source
                // then parses this back to 1234567890, which equals entity.cpf, so no "cpf" entry
                // is added.
                val formattedCpf = StringUtils.formatString(entity.cpf.toString())
                // Restore the leading zeros lost by storing the CPF as a number
                cpf.value =
                    if(formattedCpf.isNotBlank()) formattedCpf.padStart(11, '0')
                    else formattedCpf
                rg.value = StringUtils.formatString(entity.rg.toString())
                birth.value = StringUtils.formatString(entity.birth.toString())
                photo.value = entity.photo
            }
        }

        // Code is copied into the model only and never added to json. It is sent as a request
        // argument instead.
        peopleValidation.addSource(code) {
            model.value?.code = it
        }

        // The raw input is compared with entity.name, the trimmed text goes to json, and the model
        // keeps the StringUtils.formatString form.
        peopleValidation.addSource(name) {
            model.value?.let { entity ->
                if (entity.name != it) json.put("nome", it.trim())
                entity.name = StringUtils.formatString(it)
            }
        }

        // Emptied text is sent as JSONObject.NULL so the backend receives an explicit null rather
        // than a missing key.
        peopleValidation.addSource(email) {
            model.value?.let { entity ->
                if (StringUtils.formatString(entity.email) != it) json.put("email", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                entity.email = StringUtils.formatString(it)
            }
        }

        // Phone fields are compared as numbers. If the model holds 11, input "011" parses to 11
        // and adds nothing, while input "" parses to null, which differs from 11, so "dddcelular"
        // becomes NULL and the model gets null.
        peopleValidation.addSource(areaCodeCellPhone) {
            model.value?.let { entity ->
                if (entity.areaCodeCellPhone != it.toIntOrNull()) json.put("dddcelular", if (it.isEmpty()) JSONObject.NULL else it)
                entity.areaCodeCellPhone = it.toIntOrNull()
            }
        }

        peopleValidation.addSource(cellPhone) {
            model.value?.let { entity ->
                if (entity.cellPhone != it.toIntOrNull()) json.put("celular", if (it.isEmpty()) JSONObject.NULL else it)
                entity.cellPhone = it.toIntOrNull()
            }
        }

        peopleValidation.addSource(areaCodeWorkPhone) {
            model.value?.let { entity ->
                if (entity.areaCodeWorkPhone != it.toIntOrNull()) json.put("dddtrabalho", if (it.isEmpty()) JSONObject.NULL else it)
                entity.areaCodeWorkPhone = it.toIntOrNull()
            }
        }

        peopleValidation.addSource(workPhone) {
            model.value?.let { entity ->
                if (entity.workPhone != it.toIntOrNull()) json.put("telefonetrabalho", if (it.isEmpty()) JSONObject.NULL else it)
                entity.workPhone = it.toIntOrNull()
            }
        }

        // The extension is compared and stored as text. The model keeps it untrimmed, while json
        // receives the trimmed value.
        peopleValidation.addSource(extensionWorkPhone) {
            model.value?.let { entity ->
                if (StringUtils.formatString(entity.extensionWorkPhone) != it) json.put("ramaltrabalho", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                entity.extensionWorkPhone = it
            }
        }

        // Comparing as Long means differences in leading zeros alone never count as a change.
        peopleValidation.addSource(cpf) {
            model.value?.let { entity ->
                if (entity.cpf != it.toLongOrNull()) json.put("cpf", if (it.isEmpty()) JSONObject.NULL else it)
                entity.cpf = it.toLongOrNull()
            }
        }

        peopleValidation.addSource(rg) {
            model.value?.let { entity ->
                if (StringUtils.formatString(entity.rg) != it) json.put("rg", if (it.isNullOrEmpty()) JSONObject.NULL else it.trim())
                entity.rg = StringUtils.formatString(it)
            }
        }

        // The update sends the birth text as typed, whereas insertRegister parses it as
        // dd/MM/yyyy.
        peopleValidation.addSource(birth) {
            model.value?.let { entity ->
                if (StringUtils.formatString(entity.birth) != it) json.put("nascimento", if(it.isNullOrEmpty()) JSONObject.NULL else it)
                entity.birth = it
            }
        }
    }

    /**
     * Each read returns a new mapped LiveData, so an observer must keep the instance it subscribed
     * to.
     */
    val pictureFileName: LiveData<String?>
        get() = model.map { dweller ->
            dweller?.pictureFileName
        }

    /**
     * The model is replaced only when the base load accepts the entity. idle() runs either way.
     */
    override fun load(model: Dweller): Boolean {
        val result = super.load(model)
        if (result) {
            this.model.value = model
        }
        idle()
        return result
    }

    /**
     * The update runs only when the model has a customer and executing is exactly false; a null
     * executing also blocks it. The update is sent only when checkChanges() reports edits, with
     * json carrying just the changed keys. The customer code and dweller code must be non-null, or
     * the !! operators throw.
     */
    override fun updateRegister() {
        if ((model.value?.customer != null) and (executing.value == false)) {
            viewModelScope.launch {
                if(checkChanges()) {
                    CurrentSession.getInstance().idLogin()?.let {
                        isExecuting(true)
                        handleResultAsync(api.updateDwellerInfoAsync(
                            it,
                            model.value!!.customer!!.code!!,
                            model.value!!.code!!.toInt(),
                            json
                        ).await()) { outcome ->
                                if (outcome is BackendCommand.Result.Completed.Success) {
                                    // Decodes the answer from the response bytes using the read
                                    // version and the size prefix length.
                                    result.value = AnswerEntityMarshaller().marshalDataSize(outcome.bytes, outcome.versionRead, outcome.lengthDataSize)
                                    result.value?.let { value ->
                                        if (value.success) setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!, value.message, value.id))
                                        else setOperation(VMCadastreEditor.EditorOperation.Save.Fail(value.message))
                                    }
                                }
                                else setStatusMessage(outcome)
                                // The flag is cleared inside the callback after either branch, so
                                // a failed response also re-enables the form.
                                isExecuting(false)
                            }
                    }
                }
            }
        }
    }

    /**
     * Inserts build the request from the form fields, not from the model. codeCustomer and
     * codeRealty must already be set. codeRealty is narrowed to Short, so it must fit in that
     * range.
     */
    override fun insertRegister() {
        if ((executing.value == false) and (model.value != null)) {
            viewModelScope.launch {
                CurrentSession.getInstance().idLogin()?.let {
                    isExecuting(true)
                    // Blank phone or CPF text becomes null through toIntOrNull or toLongOrNull,
                    // and an empty extension or photoEncode is sent as null.
                    handleResultAsync(api.insertDwellerAsync(
                        it,
                        codeCustomer.value!!.toInt(),
                        codeRealty.value!!.toInt().toShort(),
                        name.value?.trim(),
                        email.value?.trim(),
                        cpf.value?.toLongOrNull(),
                        rg.value?.trim(),
                        areaCodeCellPhone.value?.toIntOrNull(),
                        cellPhone.value?.toIntOrNull(),
                        areaCodeWorkPhone.value?.toIntOrNull(),
                        workPhone.value?.toIntOrNull(),
                        extensionWorkPhone.value?.takeIf { value -> value.isNotEmpty() }?.trim(),
                        DateTimeUtils.toDate(birth.value, "dd/MM/yyyy"),
                        if (photoEncode.value == "") null else photoEncode.value
                    ).await()) { outcome ->
                            if (outcome is BackendCommand.Result.Completed.Success) {
                                result.value = AnswerEntityMarshaller().marshalDataSize(outcome.bytes, outcome.versionRead, outcome.lengthDataSize)
                                result.value?.let { value ->
                                    if (value.success) setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!, value.message, value.id))
                                    else setOperation(VMCadastreEditor.EditorOperation.Save.Fail(value.message))
                                }
                            }
                            else setStatusMessage(outcome)
                            isExecuting(false)
                        }
                }
            }
        }
    }

    /**
     * Clears only the fields declared here and then lets the base class reset the rest. The result
     * comes from the base unload.
     */
    override fun unload(): Boolean {
        code.value = 0
        email.value = ""
        areaCodeCellPhone.value = ""
        cellPhone.value = ""
        areaCodeWorkPhone.value = ""
        workPhone.value = ""
        extensionWorkPhone.value = ""
        birth.value = ""
        return super.unload()
    }

    /**
     * Needs a customer on the model. hash.value is converted with toString(), so a null hash is
     * sent as the text "null".
     */
    override fun obtainPhoto() {
        if (model.value?.customer != null) {
            viewModelScope.launch {
                CurrentSession.getInstance().idLogin()?.let {
                    isExecuting(true)
                    handleResultAsync(api.getDwellerPhotoAsync(
                        it,
                        model.value!!.customer!!.code!!,
                        model.value!!.code!!.toInt(),
                        hash.value.toString()
                    ).await()) { outcome ->
                            if (outcome is BackendCommand.Result.Completed.Success)
                                // The successful body is read as a length-prefixed string and
                                // deserialized into EntityPhoto.
                                entityPhoto.value = EntityMarshaller(EntityPhoto.serializer(), true)
                                    .marshal(
                                        MemoryStream(outcome.bytes).readSizedString(outcome.lengthDataSize),
                                        outcome.versionRead
                                    )
                            // Unlike the save paths, the status message is set for successful
                            // outcomes as well.
                            setStatusMessage(outcome)
                            isExecuting(false)
                        }
                }
            }
        }
    }

    /**
     * A blank Dweller triggers the model source, which resets every field to the new entity's
     * values.
     */
    override fun onInsert() {
        model.value = Dweller()
    }

    /**
     * Returns true when each non-blank field matches the same value on the person in people. Blank
     * fields are skipped, and the result is true when there is no person. For example, cpf "123"
     * against person.cpf 123 matches. Non-numeric text in a numeric field makes toLong or toInt
     * throw. The extension is not compared.
     */
    override fun checkEditionAndValuesFields(): Boolean {
        return people.value?.let { person ->
            (((cpf.value.isNullOrBlank()) || (cpf.value?.toLong() == person.cpf)) &&
                    ((rg.value.isNullOrBlank()) || (rg.value == person.rg)) &&
                    ((name.value.isNullOrBlank()) || (name.value == person.name)) &&
                    ((email.value.isNullOrBlank()) || (email.value == person.email)) &&
                    ((areaCodeCellPhone.value.isNullOrBlank()) || (areaCodeCellPhone.value?.toInt() == person.areaCodeCellPhone)) &&
                    ((cellPhone.value.isNullOrBlank()) || (cellPhone.value?.toInt() == person.cellPhone)) &&
                    ((areaCodeWorkPhone.value.isNullOrBlank()) || (areaCodeWorkPhone.value?.toInt() == person.areaCodePhone)) &&
                    ((workPhone.value.isNullOrBlank()) || (workPhone.value?.toInt() == person.phone)) &&
                    ((birth.value.isNullOrBlank()) || (birth.value == DateTimeUtils.fromDate(person.birth, "dd/MM/yyyy"))))
        } ?: true
    }

    /**
     * Copies the person into the form fields, which then flow into the model and json through the
     * init sources. entityPhoto is cleared before photo is set, and the base class finishes
     * afterwards.
     */
    override fun fillModelValues() {
        people.value?.let { person ->
            cpf.value = person.cpf?.toString() ?: ""
            rg.value = person.rg
            name.value = person.name
            email.value = person.email
            areaCodeCellPhone.value = person.areaCodeCellPhone?.toString() ?: ""
            cellPhone.value = person.cellPhone?.toString() ?: ""
            areaCodeWorkPhone.value = person.areaCodePhone?.toString() ?: ""
            workPhone.value = person.phone?.toString() ?: ""
            birth.value = DateTimeUtils.fromDate(person.birth, "dd/MM/yyyy")
            entityPhoto.value = null
            photo.value = person.photo
        }
        super.fillModelValues()
    }
}
