/*
 * Edits one guest. A loaded model fills the name field, and edits to that name are copied back
 * into the model and recorded in json for the backend. Validation only checks that the name is
 * non-empty and publishes the list of failures. Updates send the changed fields of an existing
 * guest, and inserts send the name with the customer, realty and party codes. Both parse the
 * answer and report success or failure through setOperation, guarded by the executing flag.
 */
package com.dorreto.monimobile.viewmodel.realty.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import kotlinx.coroutines.launch

/**
 * View model para editor de hóspede
 */
class VMGuestEditor : VMEditorBase<Guest>() {

	enum class Validation {
		NAME_REQUIRED
	}

	private val codeParty = MutableLiveData<Int>()

	private val _valid = MediatorLiveData<List<Validation>>()
	val valid: LiveData<List<Validation>>
		get() = _valid
	val result = MutableLiveData<AnswerEntity>()
	private val api = FactoryApi.api
	val name = MutableLiveData("")

	init {

		// When a model arrives, its formatted name is copied into the name field, which in turn
		// triggers the name source below.
		_valid.addSource(model) {
			it?.run {
				this@VMGuestEditor.name.value = StringUtils.formatString(name)
			}
		}

		// Writes "nome" to json only when the typed text differs from the model's formatted name,
		// so loading a model does not mark the guest as changed.
		_valid.addSource(name) { s ->
			model.value?.let {
				if (StringUtils.formatString(it.name) != s) json.put("nome", s.trim())
				it.name = StringUtils.formatString(s)
			}

		}
	}

	override fun load(model: Guest): Boolean {
		return super.load(model).also { successful ->
			if (successful) {
				this.model.postValue(model)
			}
			// idle() runs whether or not the base load succeeded.
			idle()
		}
	}

	fun fillParty(partySelected: Int) {
		// Must be called before insertRegister, which unwraps codeParty with !!.
		codeParty.value = partySelected
	}

	override fun unload(): Boolean {
		_valid.value = listOf()
		return super.unload()
	}

	/**
	 * Returns the number of failures, so zero means valid; for example, an empty name gives one
	 * NAME_REQUIRED.
	 */
	override suspend fun onValidate(): Int {
		val valid: MutableList<Validation> = mutableListOf()

		name.value.let {
			if (it.isNullOrEmpty()) valid.add(Validation.NAME_REQUIRED)
		}
		_valid.value = valid.toList()
		return valid.size
	}

	override fun onInsert() {
		model.postValue(Guest())
	}

	override fun updateRegister() {
		// Skips when the guest has no customer or when executing is true or still null.
		if (model.value?.customer == null || executing.value != false) return else viewModelScope.launch {
			if (!checkChanges()) return@launch
			val idLogin = CurrentSession.instance.idLogin() ?: return@launch //TODO exibir msg de falha?

			isExecuting(true)
			handleResultAsync(api.updateGuestInfoAsync(
				idLogin,
				model.value!!.customer!!.code!!,
				model.value!!.code,
				json
			).await()) {
				when (it) {
					is BackendCommand.Result.Completed.Success ->
					{
						// An empty message in the decoded answer counts as a successful save, and
						// any other message is reported as the failure text.
						result.value = AnswerEntityMarshaller().marshalDataSize(
							it.bytes,
							it.versionRead,
							it.lengthDataSize
						)
						result.value?.run {
							if (message.isEmpty())
								setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!))
							else setOperation(VMCadastreEditor.EditorOperation.Save.Fail(message))
						}
					}
					else -> setStatusMessage(it)
				}
				// Clears the busy flag after either branch, so later saves are not blocked.
				isExecuting(false)
			}
		}
	}

	override fun insertRegister() {
		// Requires codeCustomer, codeRealty and codeParty to be set and the name to be non-null,
		// since each is unwrapped with !!.
		if ((executing.value != false) or (model.value == null)) return else viewModelScope.launch {
			val idLogin = CurrentSession.instance.idLogin() ?: return@launch
			isExecuting(true)
			handleResultAsync(api.insertGuestAsync(
				idLogin,
				codeCustomer.value!!,
				codeRealty.value!!.toShort(),
				codeParty.value!!.toShort(),
				name.value!!
			)
				.await()) {
					when (it) {
						is BackendCommand.Result.Completed.Success -> {
							result.value = AnswerEntityMarshaller().marshalDataSize(
								it.bytes,
								it.versionRead,
								it.lengthDataSize
							)
							result.value?.run {
								if (message.isEmpty() && model.value != null)
									setOperation(VMCadastreEditor.EditorOperation.Save.Success(model.value!!))
								else
									setOperation(VMCadastreEditor.EditorOperation.Save.Fail(result.value!!.message))
							}
						}
						else -> setStatusMessage(it)
					}
					isExecuting(false)
				}
		}
	}
}
