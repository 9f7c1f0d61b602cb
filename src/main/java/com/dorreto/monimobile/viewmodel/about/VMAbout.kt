package com.dorreto.monimobile.viewmodel.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.company.CompanyData
import com.dorreto.monimobile.serialization.CompanyDataMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.MD5
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel class that manages data and operations related to the company information
 * and application version in the "About" screen.
 *
 * This class interacts with the backend API to fetch company data, manages company
 * logo handling and manages updating or fetching the application version.
 */
class VMAbout : VMBackendOperation() {
	private val api = FactoryApi.api

	/**
	 * Represents the possible states or outcomes of operations in the VMAbout ViewModel.
	 */
	enum class Status {
		FailConnect, VersionOutdated, UserNotFound, FailCommunication, FailCommand, FailApp, Done
	}

	internal val company = MutableLiveData<CompanyData?>()

	/**
	 * The logo emits null when company is null or hasLogo is false, even if logoData is filled.
	 */
	val logo = company.map { data ->
		if (data?.hasLogo == true) {
			data.logoData
		} else {
			null
		}
	}
	/**
	 * Starts as "", which getHashLogo and insertOrUpdateName treat as "no logo path".
	 */
	val logoPath = MutableLiveData<String?>("")
	private val _loading = MutableLiveData(false)
	private val _version = MutableLiveData("")
	private val _status = MutableLiveData<Status>()
	internal val _message = MutableLiveData("")
	private val _name = MutableLiveData("")


	val loading: LiveData<Boolean>
		get() = _loading
	val version: LiveData<String>
		get() = _version
	val status: LiveData<Status>
		get() = _status
	val message: LiveData<String>
		get() = _message
	val name: LiveData<String>
		get() = _name

	/**
	 * Calculates the MD5 hash of the company logo file located at the path specified in `logoPath`.
	 *
	 * - If `logoPath` is `null` or blank, or the file does not exist, the function returns an empty string.
	 * - Relies on the `MD5.hashFile` function to generate the hash of the file.
	 *
	 * @return The MD5 hash string of the logo file if it exists, otherwise an empty string.
	 */
	private fun getHashLogo(): String {
		val path = logoPath.value ?: ""
		// An empty hash sends "" to the backend and, in checkUpdateDataIsRequired, forces a fetch.
		return if (path.isNotEmpty() && File(path).exists()) {
			MD5.hashFile(path) ?: ""
		} else {
			""
		}
	}

	/**
	 * Fetches the company data asynchronously from the backend using the provided parameters.
	 * If the operation is successful, the data is marshalled, updated or inserted into the local database,
	 * and stored in the `company` LiveData object.
	 * Updates the operation status based on the result of the backend call.
	 *
	 * @param hashLogo A hash of the current logo, sent to the backend.
	 * @return A boolean indicating whether the data fetch was successful (`true`) or failed (`false`).
	 */
	private suspend fun getCompanyData(hashLogo: String): Boolean {
		// Without a login id no request is sent and status, message and company stay as they were.
		val idLogin = CurrentSession.instance.idLogin() ?: return false
		val deferredResult = api.getCompanyDataAsync(idLogin, hashLogo)
		var ret = false
		handleResultAsync(deferredResult.await()) { result ->
			when (result) {
				is BackendCommand.Result.Completed.Success -> {
					val data = CompanyDataMarshaller().marshal(result.bytes, result.versionRead)
					// The database and logo file are written before company is published, so
					// observers of company and logo see saved data.
					insertOrUpdateName(data)
					company.value = data
					_status.value = Status.Done
					// Only the Success branch yields true; every failure only sets status and,
					// where given, message.
					ret = true
				}

				is BackendCommand.Result.Completed.Fail.Connect -> {
					_status.value = Status.FailConnect
				}

				is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
					_status.value = Status.FailCommunication
					_message.value = result.message
				}

				is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
					_status.value = Status.FailCommand
					_message.value = result.message
				}

				is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
					_status.value = Status.FailApp
					_message.value = result.message
				}
			}
		}
		return ret
	}

	/**
	 * Updates the company data and logo by fetching the latest information from the backend.
	 *
	 * - If the loading state is `false`, sets it to `true` and starts the data update process.
	 * - Fetches the current logo's hash (if present), and then requests the latest company data using the backend API.
	 * - On completion, sets the loading state to `false`.
	 *
	 * This function runs within the `viewModelScope`.
	 */
	fun updateData() {
		// The loading flag stops a second launch; it is cleared only when the coroutine ends, so a
		// fetch that never returns blocks later refreshes.
		if (_loading.value != true) {
			_loading.value = true
			_message.value = ""
			viewModelScope.launch {
				val logoHash = getHashLogo()
				getCompanyData(logoHash)
				// The flag is cleared whatever getCompanyData returns, so a failed fetch can be
				// retried.
				_loading.value = false

			}
		}
	}

	/**
	 * Checks and updates the application version if needed.
	 *
	 * - For now, this is an auxiliary method that simply updates the `_version` LiveData
	 * to "11.2", ignoring the current value.
	 */
	fun checkVersion() {
		_version.value = "11.2"
	}

	/**
	 * Determines whether company data and logo should be updated or fetched from the backend.
	 *
	 * - Checks if a loading operation is not already in progress.
	 * - Sets the `_loading` and `_message` states as needed.
	 * - Fetches the current company name from the local database, and compares the provided `versionToCheck`
	 * with the current version.
	 * - If the company name or logo is missing or the version differs, fetches the latest company data and logo.
	 * - Stops the loading state after the operation completes.
	 *
	 * @param versionToCheck The version to compare against the current version.
	 * @return `true` if updated company data was fetched from the backend, otherwise `false`.
	 *
	 * This method runs on the main thread using `withContext(Dispatchers.Main)`.
	 */
	suspend fun checkUpdateDataIsRequired(versionToCheck: String): Boolean {
		var updated = false
		// The flag is read before switching to Main, so two callers can both pass it.
		if (_loading.value != true) {
			withContext(Dispatchers.Main) {
				_loading.value = true
				_message.value = ""
				val dao = AppDataBase.getInstance().companyDao()
				// The DAO read runs on IO; the name is written back on Main, where setValue is
				// allowed.
				_name.value = withContext(Dispatchers.IO) { dao.getName() }
				val hashLogo = getHashLogo()
				checkVersion()
				// The fetch runs when the stored name is empty, when no logo file hashes (no path,
				// no file, or a null hash), or when versionToCheck differs from the value
				// checkVersion just set, so it always follows checkVersion. The Elvis binds
				// tighter than !=, so the check is versionToCheck != (_version.value ?: "").
				if (_name.value.isNullOrEmpty() || hashLogo.isBlank() || versionToCheck != _version.value ?: "") {
					updated = getCompanyData(hashLogo)
				}
				_loading.value = false
			}
		}
		return updated
	}


	/**
	 * Inserts or updates the company's name and logo in the local database.
	 *
	 * - If the company name does not exist in the local database, a new record is inserted.
	 * - If the company name already exists, the existing record is updated.
	 * - If a valid logo is provided, saves the logo file in the specified logo path.
	 *
	 * @param company The DTO containing the company's information, including name and logo (if present).
	 *
	 * - `_name` is updated with the company's name.
	 * - If `company.hasLogo` is true, the logo file is saved in the file system.
	 *
	 */
	internal suspend fun insertOrUpdateName(company: CompanyData) {
		val dao = AppDataBase.getInstance().companyDao()
		// Insert versus update is chosen by the in-memory name, not by a database lookup; it is
		// only filled after checkUpdateDataIsRequired or an earlier successful fetch, so a call
		// from updateData before either inserts.
		if (name.value.isNullOrEmpty()) {
			withContext(Dispatchers.IO) {
				dao.insert(company)
			}
		} else {
			withContext(Dispatchers.IO) {
				// The marshalled company has no id; the update goes to the stored row's.
				company.id = dao.getId()
				dao.update(company)
			}
		}
		// The name is set only after the database write returns, so a second call in the same
		// session takes the update branch.
		_name.value = company.companyName
		val path = logoPath.value ?: ""
		// The logo is written only when logoPath is set and hasLogo is true; the default "" skips
		// the write.
		if (path.isNotBlank() && company.hasLogo) {
			withContext(Dispatchers.IO) {
				FileUtils.saveFile(path, company.logoData)
			}
		}
	}
}
