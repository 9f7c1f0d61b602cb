/*
 * Holds the state behind a pendency list: a coroutine started by load polls the backend, first
 * registering a check-in with a filter and then repeatedly querying events from the last returned
 * query id, and maps each backend result to an operation that the status LiveData expose.
 * Pendencies in _pendencies are narrowed by selected customers, companies, cities, regions,
 * statuses and a priority range into filteredPendencies and three status buckets. Every toggle or
 * clear method writes its selection and then recomputes, while the updateUnique methods derive the
 * offered options and prune selections no longer offered. All LiveData writes use value, so these
 * methods must run on the main thread.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.model.pendencies.PendencyCheckinFilter
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class VMPendencies : VMCadastre<Pendency>() {
	/**
	 * Operations pushed through setOperation; the status LiveData below derive visibility from
	 * which Error subtype is current, and Done or Idle hide all of them.
	 */
	sealed class VMPendenciesOperations : VMBackendOperation.BackendCommandOperation() {
		object Idle : VMPendenciesOperations()

		object Done : VMPendenciesOperations()

		sealed class Error : VMPendenciesOperations() {
			class FailCommand(val message: String) : Error()

			class FailCommunication(val message: String) : Error()

			class FailApp(val message: String) : Error()

			object FailConnect : Error()
		}
	}

	/**
	 * Selects which executing flag isExecuting drives, so load and refresh each report progress
	 * through their own LiveData.
	 */
	enum class Execution {
		Load, Refresh
	}

	////////////////////////////////////////////
	// Configuration
	////////////////////////////////////////////
	var isChangingUIConfigurations: Boolean = false
	/**
	 * Set by load and refresh; the polling loop consumes it on its next pass by resetting
	 * lastQueryId to -1, which forces a fresh check-in.
	 */
	private var forceReloadPendencyList: Boolean = false
	/**
	 * True while the polling loop runs; startCheckEvents returns early when it is set, so at most
	 * one loop is launched, and clearing it ends the loop after its current pass.
	 */
	private var keepCheckin: Boolean = false
	private var checkinGeneration: Int = 0

	////////////////////////////////////////////
	// Providers
	////////////////////////////////////////////
	private val api: Api = FactoryApi.getApi()

	////////////////////////////////////////////
	// Operations
	////////////////////////////////////////////
	private var _execution: Execution = Execution.Load
	/**
	 * Progress flag for Refresh mode, kept apart from _executing so isLoading and isRefreshing
	 * report different runs.
	 */
	private val _executingRefresh: MutableLiveData<Boolean> = MutableLiveData(false)
	private val _executing: MutableLiveData<Boolean> = MutableLiveData(false)
	internal val _pendencies: MutableLiveData<List<Pendency>> = MutableLiveData(mutableListOf())
	private val _filteredPendencies: MutableLiveData<List<Pendency>> = MutableLiveData(mutableListOf())
	private val _awaitingPendencies: MutableLiveData<List<Pendency>> = MutableLiveData(mutableListOf())
	private val _inAttendancePendencies: MutableLiveData<List<Pendency>> = MutableLiveData(mutableListOf())
	private val _pendingPendencies: MutableLiveData<List<Pendency>> = MutableLiveData(mutableListOf())
	private val _filteredCustomers: MutableLiveData<List<Int>> = MutableLiveData(mutableListOf())
	private val _filteredCities: MutableLiveData<List<Int>> = MutableLiveData(mutableListOf())
	private val _filteredCompanies: MutableLiveData<List<Int>> = MutableLiveData(mutableListOf())
	private val _filteredRegions: MutableLiveData<Map<Int, List<Int>>> = MutableLiveData(mapOf())
	/**
	 * Offered status options, fixed to these four ordinals; selections in _selectedStatus are
	 * matched against the ordinal of Pendency.status.
	 */
	private val _filteredStatus: MutableLiveData<List<Int>> = MutableLiveData(mutableListOf(
		Pendency.Status.Awaiting.ordinal,
		Pendency.Status.InAttendance.ordinal,
		Pendency.Status.Pendent.ordinal,
		Pendency.Status.PendentNewEvent.ordinal
	))
	/**
	 * Priority bounds are kept as the raw text entered; "0" or an empty string means no bound.
	 */
	private val _filterFrom: MutableLiveData<String> = MutableLiveData("0")
	private val _filterTo: MutableLiveData<String> = MutableLiveData("0")
	private val _selectedCustomers: MutableLiveData<List<Int>> = MutableLiveData(mutableListOf())
	private val _selectedCompanies: MutableLiveData<List<Int>> = MutableLiveData(mutableListOf())
	private val _selectedCities: MutableLiveData<List<Int>> = MutableLiveData(mutableListOf())
	/**
	 * Maps a city code to its selected region codes; an empty list for a city matches every region
	 * of that city in filterPendencies.
	 */
	private val _selectedRegions: MutableLiveData<Map<Int, List<Int>>> = MutableLiveData(mapOf())
	private val _selectedStatus: MutableLiveData<List<Int>> = MutableLiveData(mutableListOf())

	// Operation status LiveData
	val showAttendanceServiceOffline: LiveData<Boolean> = operation.map { operation ->
		((operation is VMPendenciesOperations.Error.FailCommunication)
				// Any error kind marks the service as offline, while the next two LiveData split
				// errors into connection problems and command or app failures.
				or (operation is VMPendenciesOperations.Error.FailConnect)
				or (operation is VMPendenciesOperations.Error.FailCommand)
				or (operation is VMPendenciesOperations.Error.FailApp))
	}

	val showConnectionLostStatus: LiveData<Boolean> = operation.map { operation ->
		((operation is VMPendenciesOperations.Error.FailCommunication)
				or (operation is VMPendenciesOperations.Error.FailConnect))
	}

	val showErrorStatus: LiveData<Boolean> = operation.map { operation ->
		((operation is VMPendenciesOperations.Error.FailCommand)
				or (operation is VMPendenciesOperations.Error.FailApp))
	}

	/**
	 * _execution is read when _executing changes, not observed, so the mode must be set before
	 * isExecuting is called, as load and refresh do.
	 */
	val isLoading: LiveData<Boolean> = _executing.map { executing ->
		executing and (_execution == Execution.Load)
	}

	val isRefreshing: LiveData<Boolean> = _executingRefresh.map { executing ->
		executing and (_execution == Execution.Refresh)
	}

	/**
	 * Recomputed whenever any selection or priority bound changes; each source callback rereads
	 * all of them, not just the one that changed.
	 */
	val isAnyFilterApplied: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
		addSource(_selectedCustomers) { isAnyFilterNotEmpty(this) }
		addSource(_selectedCompanies) { isAnyFilterNotEmpty(this) }
		addSource(_selectedCities) { isAnyFilterNotEmpty(this) }
		addSource(_selectedRegions) { isAnyFilterNotEmpty(this) }
		addSource(_selectedStatus) { isAnyFilterNotEmpty(this) }
		addSource(_filterFrom) { isAnyFilterNotEmpty(this) }
		addSource(_filterTo) { isAnyFilterNotEmpty(this) }
	}

	/**
	 * Copies the current list before toggling so the previously emitted list is not mutated; e.g.
	 * [3, 5] toggled with 5 gives [3], and toggled with 7 gives [3, 5, 7].
	 */
	private fun <T> toggleSelectedValue(value: T, liveData: MutableLiveData<List<T>>) {
		val currentList = liveData.value?.toMutableList() ?: mutableListOf()

		if (currentList.contains(value)) {
			currentList.remove(value)
		} else {
			currentList.add(value)
		}

		liveData.value = currentList
	}

	fun toggleSelectedCustomers(value: Int) {
		toggleSelectedValue(value, _selectedCustomers)

		// Deselecting the last customer resets every filter, including statuses and priority
		// bounds, through cleanFilters.
		if (_selectedCustomers.value?.isEmpty() == true) {
			cleanFilters()
		}

		filterPendencies()
		// Offered companies, cities and regions depend on the selected customers, so they are
		// recomputed after each customer toggle, which also drops selections no longer offered.
		updateUniqueCompanies()
		updateUniqueCities()
		updateUniqueRegions()
	}

	fun toggleSelectedCompanies(value: Int) {
		toggleSelectedValue(value, _selectedCompanies)
		filterPendencies()
	}

	fun toggleSelectedCities(value: Int) {
		toggleSelectedValue(value, _selectedCities)

		// update selected regions
		_selectedRegions.value = _selectedRegions.value?.filterKeys { it != value }
		filterPendencies()
		updateUniqueRegions()
	}

	fun toggleSelectedRegion(city: Int, region: Int) {
		// Copies each region list so the toggle below does not alter lists inside the map that
		// observers already hold.
		val newValue = _selectedRegions.value?.mapValues { it.value.toMutableList() }?.toMutableMap() ?: mutableMapOf()
		newValue.getOrPut(city) { mutableListOf() }.let { regions ->
			if (regions.contains(region)) {
				regions.remove(region)
			} else {
				regions.add(region)
			}

			// A city whose last region is deselected is removed; e.g. {10: [2]} toggled with (10,
			// 2) becomes {} rather than {10: []}, which would match every region of city 10.
			if (regions.isEmpty()) {
				newValue.remove(city)
			}
		}
		_selectedRegions.value = newValue
		filterPendencies()
	}

	fun toggleSelectedStatus(value: Int) {
		toggleSelectedValue(value, _selectedStatus)
		filterPendencies()
	}

	val selectedCustomers: LiveData<List<Int>> = _selectedCustomers

	val selectedCompanies: LiveData<List<Int>> = _selectedCompanies

	val selectedCities: LiveData<List<Int>> = _selectedCities

	val selectedRegions: LiveData<Map<Int, List<Int>>> = _selectedRegions

	val selectedStatus: LiveData<List<Int>> = _selectedStatus

	val filteredCustomers: LiveData<List<Int>> = _filteredCustomers

	val filteredCities: LiveData<List<Int>> = _filteredCities

	val filteredCompanies: LiveData<List<Int>> = _filteredCompanies

	val filteredRegions: LiveData<Map<Int, List<Int>>> = _filteredRegions

	val filteredStatus: LiveData<List<Int>> = _filteredStatus

	val pendencies: LiveData<List<Pendency>> = _pendencies

	val filteredPendencies: LiveData<List<Pendency>> = _filteredPendencies

	val awaitingPendencies: LiveData<List<Pendency>> = _awaitingPendencies

	val pendingPendencies: LiveData<List<Pendency>> = _pendingPendencies

	val inAttendancePendencies: LiveData<List<Pendency>> = _inAttendancePendencies

	val filterFrom: LiveData<String> = _filterFrom

	fun setFilterFrom(value: String) {
		// Non-numeric text such as an empty field counts as 0 and is accepted; only numbers above
		// 65535 are rejected, leaving the previous value in place.
		if ((value.toIntOrNull() ?: 0) <= 65535) {
			_filterFrom.value = value
			filterPendencies()
		}
	}

	val filterTo: LiveData<String> = _filterTo

	fun setFilterTo(value: String) {
		if ((value.toIntOrNull() ?: 0) <= 65535) {
			_filterTo.value = value
			filterPendencies()
		}
	}

	val executing: LiveData<Boolean> = _executing

	val executingRefresh: LiveData<Boolean> = _executingRefresh

	/**
	 * Switches progress reporting to the refresh flag and asks the running loop to check in again;
	 * it starts no loop itself, and the flag is cleared by the query that follows that check-in in
	 * the same pass, or when the loop ends.
	 */
	fun refresh() {
		_execution = Execution.Refresh
		isExecuting(true)
		forceReloadList()
	}

	/**
	 * With forcing, a loop that is already running checks in again on its next pass;
	 * startCheckEvents then returns early, and otherwise it launches the loop with a default
	 * filter.
	 */
	fun load(forcing: Boolean = true) {
		_execution = Execution.Load
		if (forcing) {
			forceReloadList()
		}
		startCheckEvents(PendencyCheckinFilter())
	}

	/**
	 * Routes the flag by the mode held in _execution at the moment of the call.
	 */
	fun isExecuting(isExecuting: Boolean) {
		when(_execution) {
			Execution.Load -> {
				_executing.value = isExecuting
			}
			Execution.Refresh -> {
				_executingRefresh.value = isExecuting
			}
		}
	}

	/**
	 * True when any list or map selection is non-empty or either priority bound parses above 0;
	 * e.g. with no selections, filterFrom "0" and filterTo "" give false.
	 */
	private fun isAnyFilterNotEmpty(data: MediatorLiveData<Boolean>) {
		data.value = !((_selectedCustomers.value.isNullOrEmpty() &&
			_selectedCompanies.value.isNullOrEmpty() &&
			_selectedCities.value.isNullOrEmpty() &&
			_selectedRegions.value.isNullOrEmpty() &&
			_selectedStatus.value.isNullOrEmpty() &&
			(_filterFrom.value?.toIntOrNull() ?: 0) <= 0 &&
			(_filterTo.value?.toIntOrNull() ?: 0) <= 0))
	}

	////////////////////////////////////////////
	// Backend
	////////////////////////////////////////////
	private fun startCheckEvents(filter: PendencyCheckinFilter) {
		// Keeps a second load from launching a parallel loop while one is running.
		if (keepCheckin) {
			return
		}

		isExecuting(true)
		keepCheckin = true
		val generation = ++checkinGeneration
		viewModelScope.launch {
			// Without a logged-in id nothing is polled and both flags are rolled back.
			val idLogin = CurrentSession.instance.idLogin() ?: run {
				keepCheckin = false
				isExecuting(false)
				return@launch
			}

			var checkInPendingEventResultId = -1 // will be received from checkInPendingEvent feedback
			var lastQueryId = -1 // will be received from checkForEvents feedback or reset to -1 in next block
			// Each pass checks in when needed, pauses briefly, queries events from lastQueryId,
			// then waits 3 seconds; shouldCheckin and shouldCheckForEvents also test keepCheckin,
			// so a stop skips the remaining calls of the pass.
			while(keepCheckin && generation == checkinGeneration) {
				if (forceReloadPendencyList) {
					forceReloadPendencyList = false
					lastQueryId = -1 // this will force a new checkin
				}

				var forcingEvents = false // will be setted as true in checkIn callback when called
				// The first pass has both ids at -1, so it checks in; if that returns id 7 and the
				// query returns lastQueryId 12, later passes skip the check-in and query from 12.
				// A failed query returns -1, so the next pass checks in again.
				if (shouldCheckin(checkInPendingEventResultId, lastQueryId)) {
					checkInPendingEventResultId = doCheckin(idLogin, filter) { forcingEvents = true }
					delay(200)
				}

				if (shouldCheckForEvents(checkInPendingEventResultId)) {
					lastQueryId = checkForEvents(idLogin, checkInPendingEventResultId, lastQueryId) {
						// Only a pass that performed a check-in clears the progress flag, so the
						// indicator stays up until the first query after a load or refresh
						// completes.
						if (forcingEvents) {
							isExecuting(false)
						}
					}
				}

				delay(3000)
			}

			// Reached after stopCheckEvents; resetting the flags lets a later load launch a new
			// loop.
			if (generation == checkinGeneration) {
				keepCheckin = false
				isExecuting(false)
			}
		}
	}

	private fun shouldCheckin(checkInPendingEventResultId: Int, lastQueryId: Int) =
		((checkInPendingEventResultId <= 0) or (lastQueryId <= 0)) and keepCheckin

	private fun shouldCheckForEvents(checkInPendingEventResultId: Int) =
		(checkInPendingEventResultId > 0) and keepCheckin

	private fun forceReloadList() {
		forceReloadPendencyList = true
	}

	fun stopCheckEvents() {
		keepCheckin = false
	}

	/**
	 * The Ref.IntRef holds the id the callback writes; it starts at -1, so a non-success result or
	 * a response without an id yields -1 and the loop checks in again. onConclude runs for every
	 * result, successful or not.
	 */
	private suspend fun doCheckin(idLogin: Long, filter: PendencyCheckinFilter, onConclude: () -> Unit) =
		with(Ref.IntRef()) {
			element = -1
			handleResultAsync(api.checkinPendingEventsAsync(idLogin, filter.toJson()).await()) { result ->
				DoCheckinResultHandler(this, this@VMPendencies, onConclude)(result)
			}
			this.element
		}

	// request params for the events of the checkin {checkInPendingEventResultId}, starting at {lastQueryId}
	private fun checkForEventParams(checkInPendingEventResultId: Int, lastQueryId: Int) =
		JSONObject().apply {
			put("id", checkInPendingEventResultId)
			put("userCode", 0)
			put("lastQueryId", lastQueryId)
		}

	// queries the pending events and returns the new lastQueryId
	private suspend fun checkForEvents(idLogin: Long, checkInPendingEventResultId: Int, lastQueryId: Int, onConclude: () -> Unit) =
		with(Ref.IntRef()) {
			// Starts at -1 so a failed query makes the loop check in again; on success the
			// returned lastQueryId becomes the start of the next query.
			element = -1
			handleResultAsync(api.queryPendingEventsAsync(idLogin, checkForEventParams(checkInPendingEventResultId, lastQueryId)).await()) { result ->
				CheckForEventsResultHandler(this, this@VMPendencies, onConclude)(result)
			}
			this.element
		}

	////////////////////////////////////////////
	// Status Operation Feedback
	////////////////////////////////////////////
	internal fun setStatusMessage(result: BackendCommand.Result) {
		// Result kinds not matched here leave the current operation unchanged.
		if (result is BackendCommand.Result.Completed.Success) {
			setOperation(VMPendenciesOperations.Done)
		} else if (result is BackendCommand.Result.Completed.Fail.FailWithMessage.Command) {
			setOperation(VMPendenciesOperations.Error.FailCommand(result.message))
		} else if (result is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication) {
			setOperation(VMPendenciesOperations.Error.FailCommunication(result.message))
		} else if (result is BackendCommand.Result.Completed.Fail.FailWithMessage.App) {
			setOperation(VMPendenciesOperations.Error.FailApp(result.message))
		} else if (result is BackendCommand.Result.Completed.Fail.Connect) {
			setOperation(VMPendenciesOperations.Error.FailConnect)
		}
	}

	/**
	 * Done matches none of the error checks, so setting it hides every error status.
	 */
	fun clearError() {
		setOperation(VMPendenciesOperations.Done)
	}

	/**
	 * Stops the polling loop after its current pass and always returns true.
	 */
	fun unload(): Boolean {
		setOperation(VMPendenciesOperations.Idle)
		stopCheckEvents()
		return true
	}

	override suspend fun onDelete(model: Pendency) {
		TODO("Not yet implemented")
	}

	////////////////////////////////////////////
	// Logic
	////////////////////////////////////////////
	private fun updateUniqueCustomers() {
		// Offered customers are the distinct non-null customer codes, sorted; e.g. codes 9, 4,
		// null, 9 give [4, 9].
		_filteredCustomers.value = _pendencies.value?.mapNotNull{it.customerCode}?.distinct()?.sorted() ?: mutableListOf()
	}

	/**
	 * Offers the companies of pendencies belonging to the selected customers, or of all pendencies
	 * when none is selected, and keeps only the selected companies still offered.
	 */
	private fun updateUniqueCompanies() {
		val selectedCustomers = _selectedCustomers.value.orEmpty()
		val pendencies = _pendencies.value.orEmpty()

		val uniqueCompanies = if (selectedCustomers.isEmpty()) {
			pendencies.mapNotNull { it.company }.toSet()
		} else {
			pendencies
				.filter { selectedCustomers.contains(it.customerCode) }
				.mapNotNull { it.company }
				.toSet()
		}.toList()

		_selectedCompanies.value = _selectedCompanies.value?.filter { it in uniqueCompanies } as MutableList<Int>?
		_filteredCompanies.value = uniqueCompanies
	}

	private fun updateUniqueCities() {
		// Same narrowing as for companies but by city code, with the offered list sorted.
		val uniqueCities = if (_selectedCustomers.value?.isEmpty() == true) {
			pendencies.value.orEmpty()
				.mapNotNull { it.cityRegion?.city }
				.toSet()
		} else {
			pendencies.value.orEmpty()
				.filter { _selectedCustomers.value?.contains(it.customerCode) == true }
				.mapNotNull { it.cityRegion?.city }
				.toSet()
		}.toList()

		_selectedCities.value = _selectedCities.value?.filter { it in uniqueCities } as MutableList<Int>?
		_filteredCities.value = uniqueCities.sorted()
	}

	private fun updateUniqueRegions() {
		// Rebuilt from empty each time, so cities no longer selected lose their region options.
		_filteredRegions.value = mapOf()

		// Uses the selected customers, or every offered customer when none is selected, which is
		// why updateUniqueCustomers must run first.
		val referenceCodes = if (_selectedCustomers.value.orEmpty().isEmpty()) {
			_filteredCustomers.value
		} else {
			_selectedCustomers.value
		}

		pendencies.value?.filter { it.customerCode in referenceCodes.orEmpty() }?.forEach { pendency ->
			val cityCode = pendency.cityRegion?.city
			if (cityCode != null) {
				// Only selected cities get region options; e.g. with city 10 selected and
				// pendencies in city 10 with region 2, region 5 and no region, the result is {10:
				// [2, 5]}, while a city whose pendencies have no region maps to an empty list.
				if (cityCode in _selectedCities.value.orEmpty()) {
					val regionCode = pendency.cityRegion?.regions?.region
					if (regionCode != null) {
						val regions = _filteredRegions.value
							?.get(cityCode)
							?.toMutableList() ?: mutableListOf()
						if (!regions.contains(regionCode)) {
							regions.add(regionCode)
						}
						_filteredRegions.value = (_filteredRegions.value ?: mapOf()).toMutableMap().apply {
							this[cityCode] = regions
						}
					} else {
						if (_filteredRegions.value?.get(cityCode).isNullOrEmpty()) {
							_filteredRegions.value = (_filteredRegions.value ?: mapOf()).toMutableMap().apply {
								this[cityCode] = listOf()
							}
						}
					}
				} else {
					_filteredRegions.value = (_filteredRegions.value ?: emptyMap()).toMutableMap().apply {
						remove(cityCode)
					}
				}
			}
		}

		// Update selectedRegions based on filteredRegions
		val updatedSelectedRegions = _selectedRegions.value.orEmpty().toMutableMap()
		// Selected regions are narrowed to those still offered for their city; cities absent from
		// _filteredRegions keep their selections unchanged.
		_filteredRegions.value?.forEach { (cityCode, validRegions) ->
			updatedSelectedRegions[cityCode]?.let { selectedRegions ->
				updatedSelectedRegions[cityCode] = selectedRegions.filter { it in validRegions } as MutableList<Int>
			}
		}
		_selectedRegions.value = updatedSelectedRegions
	}

	internal fun filterPendencies() {
		// Each non-empty selection is applied as an AND condition; an empty selection imposes no
		// restriction.
		var filtered = pendencies.value.orEmpty()

		if (_selectedCustomers.value?.isNotEmpty() == true) {
			filtered = filtered.filter { _selectedCustomers.value?.contains(it.customerCode) == true }
		}

		if (_selectedCompanies.value?.isNotEmpty() == true) {
			filtered = filtered.filter { _selectedCompanies.value?.contains(it.company) == true }
		}

		if (_selectedCities.value?.isNotEmpty() == true) {
			filtered = filtered.filter { _selectedCities.value?.contains(it.cityRegion?.city) == true }
		}

		if (_selectedRegions.value?.isNotEmpty() == true) {
			// A pendency passes if some selected city equals its city and that city's region list
			// is empty or contains its region.
			filtered = filtered.filter { pendency ->
				_selectedRegions.value?.any { (cityCode, regionCodes) ->
					pendency.cityRegion?.city == cityCode &&
							(regionCodes.isEmpty() || pendency.cityRegion?.regions?.region in regionCodes)
				} == true
			}
		}

		if (_selectedStatus.value?.isNotEmpty() == true) {
			filtered = filtered.filter { _selectedStatus.value?.contains(it.status?.ordinal) == true }
		}

		// Bounds are inclusive and a null priority counts as 0; e.g. from "3" and to "5" keep
		// priorities 3, 4 and 5, and a pendency without priority is dropped once the lower bound
		// is above 0.
		if ((_filterFrom.value?.toIntOrNull() ?: 0) > 0) {
			filtered = filtered.filter { (it.priorityCad ?: 0) >= _filterFrom.value!!.toInt() }
		}

		if ((_filterTo.value?.toIntOrNull() ?: 0) > 0) {
			filtered = filtered.filter { (it.priorityCad ?: 0) <= _filterTo.value!!.toInt() }
		}

		_filteredPendencies.value = filtered
		// Awaiting with unfinished inspection or PendentNewEvent count as awaiting, Awaiting with
		// finished inspection or Pendent as pending, and InAttendance alone as in attendance, so
		// no pendency lands in two buckets.
		_awaitingPendencies.value = filtered.filter { (it.status == Pendency.Status.Awaiting && it.inspectionStatus != Pendency.InspectionStatus.Finish) || it.status == Pendency.Status.PendentNewEvent }
		_pendingPendencies.value = filtered.filter { (it.status == Pendency.Status.Awaiting && it.inspectionStatus == Pendency.InspectionStatus.Finish) || it.status == Pendency.Status.Pendent }
		_inAttendancePendencies.value = filtered.filter { it.status == Pendency.Status.InAttendance }
	}

	/**
	 * Customers come first because updateUniqueRegions reads _filteredCustomers, and
	 * filterPendencies comes last so it sees the pruned selections.
	 */
	internal fun updateAllFilters() {
		updateUniqueCustomers()
		updateUniqueCompanies()
		updateUniqueCities()
		updateUniqueRegions()
		filterPendencies()
	}

	/**
	 * Stops polling and empties the pendency lists; with setIdleStatus the operation ends as Idle
	 * after passing through Done.
	 */
	fun clearValues(setIdleStatus: Boolean = true) {
		stopCheckEvents()

		_awaitingPendencies.value = mutableListOf()
		_pendingPendencies.value = mutableListOf()
		_inAttendancePendencies.value = mutableListOf()
		_pendencies.value = mutableListOf()

		if (setIdleStatus) {
			clearError()
			setOperation(VMPendenciesOperations.Idle)
		}
	}

	internal fun cleanInvalidFilters() {
		// Keeps only selections that still occur in _pendencies, so a pendency that disappears
		// between queries leaves no filter value that matches nothing.
		_selectedCustomers.value = _selectedCustomers.value?.filter { value ->
			_pendencies.value?.any { it.customerCode == value } == true
		}?.toMutableList()
		_selectedCompanies.value = _selectedCompanies.value?.filter { value ->
			_pendencies.value?.any { it.company == value } == true
		}?.toMutableList()
		_selectedCities.value = _selectedCities.value?.filter { value ->
			_pendencies.value?.any { it.cityRegion?.city == value } == true
		}?.toMutableList()
		// A city entry survives only if some pendency has that city and one of its listed regions,
		// so an entry with an empty region list is always dropped here.
		_selectedRegions.value = _selectedRegions.value?.filter { (cityCode, regionCodes) ->
			_pendencies.value?.any { pendency ->
				pendency.cityRegion?.city == cityCode &&
						regionCodes.any { regionCode -> pendency.cityRegion?.regions?.region == regionCode }
			} == true
		}?.toMutableMap()
	}

	fun cleanFilters() {
		_selectedCustomers.value = mutableListOf()
		_selectedCompanies.value = mutableListOf()
		_selectedCities.value = mutableListOf()
		_selectedRegions.value = mapOf()
		_selectedStatus.value = mutableListOf()

		cleanPriorityFilters()
		updateAllFilters()
		filterPendencies()
	}

	/**
	 * Clears the customer selection and the company, city and region selections that depend on it,
	 * keeping statuses and priority bounds.
	 */
	fun cleanCustomersFilters() {
		_selectedCustomers.value = mutableListOf()
		_selectedCompanies.value = mutableListOf()
		_selectedCities.value = mutableListOf()
		_selectedRegions.value = mapOf()

		updateAllFilters()
		filterPendencies()
	}

	fun cleanPriorityFilters() {
		_filterFrom.value = "0"
		_filterTo.value = "0"

		filterPendencies()
	}

	/**
	 * Only the company selection changes, so the offered options need no rebuild.
	 */
	fun cleanCompaniesFilters() {
		_selectedCompanies.value = mutableListOf()
		filterPendencies()
	}

	/**
	 * Regions depend on cities, so both are cleared before the options are rebuilt.
	 */
	fun cleanCitiesFilters() {
		_selectedCities.value = mutableListOf()
		_selectedRegions.value = mapOf()

		updateAllFilters()
		filterPendencies()
	}

	/**
	 * Removes only this city's region choices, which makes every region of the city match again
	 * while the city stays selected.
	 */
	fun cleanRegionFilters(city: Int) {
		val updatedRegions = _selectedRegions.value?.mapValues { it.value.toMutableList() }?.toMutableMap() ?: mutableMapOf()

		updatedRegions.remove(city)

		_selectedRegions.value = updatedRegions

		updateAllFilters()
		filterPendencies()
	}

	fun cleanStatusFilters() {
		_selectedStatus.value = mutableListOf()
		filterPendencies()
	}
}
