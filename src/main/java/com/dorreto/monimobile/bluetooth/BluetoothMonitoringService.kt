/*
 * Runs a foreground service that scans for Bluetooth LE devices stored in the local database and,
 * when one reports a long or double press, sends a panic event to the backend with the phone's
 * current position. The companion helpers send intents that onStartCommand maps to the private
 * start, stop, restart and cancel routines. startService loads session, backend addresses,
 * permission flags and devices through getAllData, then starts the scan whose callback feeds
 * ztraxHandler and sendPanic. Every change of state goes through setState, which redraws the one
 * foreground notification. Panic sends run in scope, so cancelSendPanicJobs can end their retries.
 */
package com.dorreto.monimobile.bluetooth

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.BCSendEventPanic
import com.dorreto.monimobile.command.BCTestConnection
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.location.LocationUpdatesListenerEventForBluetooth
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.location.LocationUpdatesServiceBound
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.notification.NotificationIdManager
import com.dorreto.monimobile.serialization.ModelPrimaryKeyMarshaller
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.isZtraxDevice
import com.dorreto.monimobile.view.main.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BluetoothMonitoringService : Service()
{
	/** API **/

	companion object
	{
		private val TAG = BluetoothMonitoringService::class.simpleName!!
		private const val CHANNEL_ID = "bluetooth_service"
		// Action strings carry the qualified class name as a prefix so they stay unique to this
		// class.
		private val ACTION_START = "${BluetoothMonitoringService::class.qualifiedName}.start"
		private val ACTION_STOP = "${BluetoothMonitoringService::class.qualifiedName}.stop"
		private val ACTION_RESTART = "${BluetoothMonitoringService::class.qualifiedName}.restart"
		private val ACTION_CANCEL_PANIC_RETRIES = "${BluetoothMonitoringService::class.qualifiedName}.cancel.panic.retries"
		// All local broadcasts share this one action, and receivers tell the messages apart by
		// which extra below is present.
		val ACTION_BROADCAST = "${BluetoothMonitoringService::class.qualifiedName}.broadcast"
		val EXTRA_PANIC_ERROR = "${BluetoothMonitoringService::class.qualifiedName}.extra.panic.error"
		var EXTRA_BLUETOOTH_ERROR = "${BluetoothMonitoringService::class.qualifiedName}.extra.bluetooth.error"
		val EXTRA_PANIC_REQUESTING_LOCATION_UPDATE = "${BluetoothMonitoringService::class.qualifiedName}.extra.panic.requesting.location.update"

		// From Android 12 on, onGranted runs only when both BLUETOOTH_SCAN and BLUETOOTH_CONNECT
		// are granted. If either is missing nothing happens, and the caller gets no callback. On
		// older versions onGranted runs at once.
		fun checkPermissions(context: Context,onGranted:() -> Unit) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				PermissionUtils.simplifiedCheckPermissions(
					context = context,
					permissions = listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
				) { results ->
					val allAreOk = results[Manifest.permission.BLUETOOTH_SCAN] == PermissionUtils.Result.Granted &&
						results[Manifest.permission.BLUETOOTH_CONNECT] == PermissionUtils.Result.Granted
					if(allAreOk) onGranted()
				}
			} else {
				onGranted()
			}
		}

		// The launch waits for checkPermissions. From Android 8 on it uses startForegroundService,
		// which obliges the service to call startForeground quickly, and onCreate does that.
		fun start(context: Context) {
			checkPermissions(context = context) {
				val intent = Intent(context, BluetoothMonitoringService::class.java).apply {
					action = ACTION_START
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					ContextCompat.startForegroundService(context, intent)
				}
				else {
					context.startService(intent)
				}
			}
		}

		// context.stopService destroys the service, so the teardown happens in onDestroy rather
		// than through onStartCommand.
		fun stop(context: Context) {
			val intent = Intent(context, BluetoothMonitoringService::class.java).apply {
				action = ACTION_STOP
			}
			context.stopService(intent)
		}

		// Same launch path as start, but a running instance stops its scan and reloads all data
		// from the database.
		fun restart(context: Context) {
			checkPermissions(context = context) {
				val intent = Intent(context, BluetoothMonitoringService::class.java).apply {
					action = ACTION_RESTART
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					ContextCompat.startForegroundService(context, intent)
				}
				else {
					context.startService(intent)
				}
			}
		}

		// Sent without a permission check because it only cancels coroutines. If the service was
		// not running, this creates it, and onCreate posts the notification first.
		fun cancelSendPanic(context: Context)
		{
			val intent = Intent(context, BluetoothMonitoringService::class.java).apply {
				action = ACTION_CANCEL_PANIC_RETRIES
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				ContextCompat.startForegroundService(context, intent)
			}
			else {
				context.startService(intent)
			}
		}

	}

	/**
	 * startService only goes on from Stopped, Restarting or Awaiting, so a second start while
	 * Preparing or Running is ignored. Awaiting means the stored data was incomplete and a later
	 * start can try again.
	 */
	enum class State
	{
		Stopped,
		Stopping,
		Preparing,
		Restarting,
		Running,
		Awaiting
	}

	/** Data **/
	private var appDataBase: AppDataBase? = null
	/**
	 * Set by the locationBound callback once binding completes, and cleared in stopMonitoring.
	 * sendPanic attaches coordinate listeners only while it is set.
	 */
	private var locationService : LocationUpdatesService? = null
	/**
	 * Partial wake lock held from startService until stopService or the next startService releases it.
	 */
	private var wakeLock: PowerManager.WakeLock? = null
	/**
	 * Makes createNotification register the channel once per service instance.
	 */
	private var channelCreated = false
	/**
	 * setState re-posts under this one id, so each state replaces the same notification instead of
	 * adding another.
	 */
	private val notificationId = NotificationIdManager.getInstance().getNewNotificationId()
	private var notificationBuilder: NotificationCompat.Builder? = null
	/**
	 * Holds the testConnection loop and every sendPanic job. cancelSendPanicJobs cancels all
	 * children here, the test loop included.
	 */
	private var scope = CoroutineScope(Dispatchers.Default)
	private val locationBound = LocationUpdatesServiceBound{ this@BluetoothMonitoringService }
	private var locationUtils	= LocationUtils.getInstance()
	/**
	 * These four flags are filled by getAllData, and sendPanic needs all of them true to start
	 * follow-up coordinate updates.
	 */
	private var hasHardware = false
	private var permissionLocation = false
	private var backgroundLocation = false
	private var locationEnabled = false
	/**
	 * Milliseconds. Zero turns off follow-up coordinate updates and the background-location
	 * request.
	 */
	private var updateLocationInterval = 0L
	internal var sessionAndPermissions: SessionAndPermissions? = null
	/**
	 * Zero means no session: startService then waits in Awaiting and sendPanic drops events.
	 */
	private var idLogin = 0L
	internal var addressList = BackendCommunication.AddressList()
	/**
	 * Time in milliseconds of the last accepted panic per device address. mutex guards it because
	 * panic jobs run in parallel on Dispatchers.Default.
	 */
	private var lastPressedPanic: MutableMap<String,Long> = mutableMapOf()
	private var state : State = State.Stopped
	private val mutex = Mutex()

	/** Data (for bluetooth) **/
	private val bluetoothAdapter by lazy { (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter } //Adaptador de bluetooth de dispositivo
	/**
	 * The adapter gives no scanner while Bluetooth is off, which is why startMonitoring and
	 * stopMonitoring check for null.
	 */
	private val bleScanner by lazy { bluetoothAdapter.bluetoothLeScanner } //Scaner de Bluetooth
	private val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build() //Configuración de Scaner
	/**
	 * Devices from the database with a non-empty address. They become the scan filters and map a
	 * pressing device to its customerId.
	 */
	internal val monitoredDevices = mutableListOf<BluetoothDevice>()
	private val monitoringCallback = object: ScanCallback() //CallBack del escaneo, llama al handler del tipo de trama (Ztrax)
	{
		override fun onScanResult(callbackType: Int, result: ScanResult)
		{
			// Results that fail isZtraxDevice are dropped silently.
			if (result.isZtraxDevice())
			{
				ztraxHandler(Ztrax(result))
			}
		}

		override fun onScanFailed(errorCode: Int)
		{
			// A failed scan is only logged: the state stays Running and no error broadcast is
			// sent.
			Log.e(TAG,"onScanFailed: code $errorCode")
		}
	}

	/** Service Methods **/

	override fun onBind(intent: Intent?): IBinder?
	{
		return null
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
	{
		intent?.action?.let {
			// A null intent or an unknown action does nothing.
			when {
				it.equals(ACTION_START)               -> startService()
				it.equals(ACTION_STOP)                -> stopService()
				it.equals(ACTION_RESTART)             -> restartService()
				it.equals(ACTION_CANCEL_PANIC_RETRIES)-> cancelSendPanicJobs()
			}
		}
		// the system does not recreate the service if it kills it
		return Service.START_NOT_STICKY
	}

	override fun onDestroy()
	{
		// service destroyed
		stopService()
		scope.coroutineContext.cancelChildren()
		super.onDestroy()
	}

	override fun onCreate() {
		// create channel required for API 26 and up
		super.onCreate()
		// startForeground must follow startForegroundService quickly, so it runs at creation,
		// before any command, with the notification for the initial Stopped state.
		startForegroundService()
	}

	private fun startForegroundService()
	{
		// From Android 11 on, the connected-device foreground service type is passed; older
		// versions pass 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			ServiceCompat.startForeground(this, notificationId, createNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
		}
		else {
			ServiceCompat.startForeground(this, notificationId, createNotification(), 0)
		}
	}

	/**
	 * Loads data, then either scans or parks in Awaiting. The state check at the top keeps
	 * repeated start intents from running this twice.
	 */
	private fun startService()
	{
		when (state)
		{
			State.Stopped,
			State.Restarting,
			State.Awaiting -> {
			}
			else           -> return
		}
		setState(State.Preparing)
		Log.d(TAG, "Starting the foreground service task")

	val powerManager = (getSystemService(Context.POWER_SERVICE) as PowerManager)
		wakeLock?.let { if (it.isHeld) it.release() }
		wakeLock =
			powerManager.run {
				// Acquired without a timeout, so it is held until stopService or the next start releases it.
				newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EndlessService::lock").apply {
					acquire()
				}
			}



		// Each start opens a fresh database instance, and stopService or the next start closes it.
		appDataBase?.close()
		appDataBase = AppDataBase.createAnInstance(applicationContext)

		// getAllData blocks this thread until every read has finished, so the check below sees
		// fresh values.
		getAllData()
		//LEVANTA EL BT SI ES QUE HAY DATOS DE LOG Y DE DISPOSITIVOS A MONITOREAR
		if(idLogin > 0 && addressList.addresses.isNotEmpty() && monitoredDevices.isNotEmpty())
		{
			// The connection test runs in the background, and scanning starts at once without
			// waiting for it.
			testConnection()
			startMonitoring()
		}
		else
		{
			// The service stays in the foreground without scanning until a start or restart finds
			// complete data.
			setState(State.Awaiting)
		}
	}

	/**
	 * Runs on ACTION_STOP and again from onDestroy. Any exception inside the try is only logged,
	 * and the state ends as Stopped either way.
	 */
	private fun stopService()
	{
		setState(State.Stopping)
		Log.d(TAG,"Stopping the foreground service")
		try {
			wakeLock?.let {
				if (it.isHeld) {
					it.release()
				}
			}
			stopMonitoring()
			idLogin = 0
			addressList.clearAddress()
			appDataBase?.close()
			appDataBase = null
			// stopSelf leads to onDestroy, which calls this again. That second pass finds the lock
			// not held and the database already null.
			ServiceCompat.stopForeground(this,ServiceCompat.STOP_FOREGROUND_REMOVE)
			stopSelf()
		} catch (e: Exception)
		{
			Log.d(TAG,"Service stopped without being started: ${e.message}")
		}
		setState(State.Stopped)
		(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
	}

	private fun restartService()
	{
		// Setting Restarting first lets startService pass its state check even when Running. The
		// scan stops before getAllData rebuilds the device list and the filters.
		setState(State.Restarting)
		stopMonitoring()
		startService()
	}

	/** Service Functions **/

	private fun createNotification() : Notification
	{
		if(!channelCreated)
		{
			channelCreated = true
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			{
				val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

				val channel = NotificationChannel(CHANNEL_ID, resources.getString(R.string.ph_bluetooth_notification_channel_name), NotificationManager.IMPORTANCE_HIGH)
				channel.description = resources.getString(R.string.ph_bluetooth_notification_channel_description)
				channel.enableVibration(false)
				manager.createNotificationChannel(channel)
			}
		}
		// Tapping the notification opens MainActivity. From Android 12 on, a PendingIntent must
		// declare mutability, hence FLAG_IMMUTABLE.
		val intent = Intent(this, MainActivity::class.java)
		val pendingIntent: PendingIntent =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				PendingIntent.getActivity(
					this,
					0,
					intent,
					PendingIntent.FLAG_IMMUTABLE
				)
			} else {
				PendingIntent.getActivity(
					this,
					0,
					intent,
					0)
			}

		// The builder is reused across states, and clearActions keeps earlier actions from piling
		// up.
		if(notificationBuilder == null)
		{
			notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
		}
		val builder = notificationBuilder!!
		builder.clearActions()
		builder.apply{
			setSmallIcon(R.drawable.ic_stat_notification)
		}
		val title: Int
		val text: Int
		// Stopping and Running both fall to the else branch and show the running text.
		when(state)
		{
			State.Preparing ->
			{
				title = R.string.ph_bluetooth_notification_preparing_title
				text = R.string.ph_bluetooth_notification_preparing_text
			}
			State.Restarting ->
			{
				title = R.string.ph_bluetooth_notification_restart_title
				text = R.string.ph_bluetooth_notification_restart_text
			}
			State.Awaiting ->
			{
				title = R.string.ph_bluetooth_notification_awaiting_title
				text = R.string.ph_bluetooth_notification_awaiting_text
			}
			State.Stopped ->
			{
				title = R.string.ph_bluetooth_notification_stopped_title
				text = R.string.ph_bluetooth_notification_stopped_text
			}
			else ->
			{
				title = R.string.ph_bluetooth_notification_running_title
				text = R.string.ph_bluetooth_notification_running_text
			}
		}
		builder.setContentTitle(resources.getString(title))
		builder.setContentText(resources.getString(text))
		builder.setContentIntent(pendingIntent)
		builder.priority = NotificationCompat.PRIORITY_HIGH

		return builder.build()
	}

	/**
	 * Every transition re-posts under the same id, so the visible text always matches the last
	 * state set.
	 */
	private fun setState(newState: State) {
		state = newState
		val notificationManager =  getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		notificationManager.notify(notificationId,createNotification())
	}

	/**
	 * Runs on the calling thread with runBlocking, and each DAO call switches to Dispatchers.IO.
	 * The coordinate interval setting is read in seconds, so a value of 30 gives 30000 ms.
	 */
	private fun getAllData() : Boolean? = runBlocking{

		// Reloading clears the panic throttle for every device.
		lastPressedPanic  = mutableMapOf()
		hasHardware = PermissionUtils.checkHardware(applicationContext, PackageManager.FEATURE_LOCATION_GPS)
		val sessionDao = appDataBase?.sessionDao()
		withContext(Dispatchers.IO) {
			sessionAndPermissions = sessionDao?.getFirstSessionAndPermissions()
		}
		idLogin = sessionAndPermissions?.session?.idLogin ?: 0
		updateLocationInterval = (sessionAndPermissions?.session?.settingsMaps?.get("intervalocoordenadasusuario"))?.let{ it.toLong() * 1000}?: 0
		val backendAddressDao = appDataBase?.backendAddressDao()

		addressList.clearAddress()
		withContext(Dispatchers.IO) {
			backendAddressDao?.all()?.forEach { addressList.addAddress(it) }
		}

		val permissionList = mutableListOf<String>()
		permissionList += Manifest.permission.ACCESS_FINE_LOCATION
		// Background location is requested only when follow-up coordinates are enabled and the
		// system has that separate permission.
		if(updateLocationInterval > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			permissionList += Manifest.permission.ACCESS_BACKGROUND_LOCATION
		}
		PermissionUtils.checkPermissionsForService(
			context = applicationContext,
			permissions = permissionList
		) {results ->
			permissionLocation = results[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted
			// Counts as granted when it is not needed: before Android 10, or when the interval is
			// zero.
			backgroundLocation = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || updateLocationInterval <= 0 || results[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
			locationEnabled = locationUtils.isLocationEnabled(applicationContext)
		}

		val deviceDao = appDataBase?.bluetoothDeviceDao()

		mutex.withLock {
			monitoredDevices.clear()
			withContext(Dispatchers.IO) {
				// Devices with an empty address are left out, so they are never scanned for.
				deviceDao?.getAllDevices()?.let{monitoredDevices.addAll(it.filter{device -> device.deviceAddress.isNotEmpty()})}
			}
		}
	}

	private fun testConnection()
	{
		scope.launch{
			// Retries every 5 seconds only after a Connect or Communication failure. Success, any
			// other result or cancellation ends the loop.
			while(true)
			{
				val command = BCTestConnection(addressList)
				val result = command.executeAsync().await()
				when
				{
					!isActive ||
							!(result is BackendCommand.Result.Completed.Fail.Connect ||
									result is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication)
					                      -> break
					else                      -> delay(5000)
				}
			}
		}
	}

	/**
	 * Builds one address filter per device, starts the scan, binds the location service and marks
	 * the service Running.
	 */
	private fun startMonitoring()
	{
		//Seteamos los deviceAddress en los filtros
		val scanFilters = mutableListOf<ScanFilter>()
			monitoredDevices.forEach {
			if(it.deviceAddress.length > 0)
				scanFilters.add(ScanFilter.Builder().setDeviceAddress(it.deviceAddress).build())
		}
		try {
			val scanner = bleScanner
			if (scanner != null) {
				scanner.startScan(scanFilters,scanSettings,monitoringCallback)
				// Binding completes asynchronously, so locationService can still be null when the
				// first panic arrives.
				locationBound.bound { locationService = it }
				setState(State.Running)
				// Clears any Bluetooth error the app is showing.
				notifyErrorToApp(false)
			}
			else {
				Log.d(TAG, "Bluetooth Scanner is null")
				stopService()
			}
		}
		catch (ex: SecurityException){
			// If startScan throws here, setState is never reached and the state stays Preparing.
			Log.d(TAG, "Without permission")
		}
	}

	private fun stopMonitoring()
		{
		try {
			val scanner = bleScanner
			if (scanner != null) {
				scanner.stopScan(monitoringCallback)
				// The location listener is dropped before unbinding, so sendPanic stops adding
				// coordinate listeners.
				locationService = null
				locationBound.stopService()
				locationBound.unbound()
			}
			else {
				Log.d(TAG, "Bluetooth Scanner is null")
				// A missing scanner at stop time is reported to the app as a Bluetooth error.
				notifyErrorToApp(true)
			}
		}
		catch (ex: SecurityException){
			Log.d(TAG, "Without permission")
		}
	}

	private fun ztraxHandler(ztrax: Ztrax)
	{
		// Only long and double presses raise a panic; other events are ignored.
		when(ztrax.event)
		{
			Ztrax.ZtraxEvent.LongPress, Ztrax.ZtraxEvent.DoublePress -> {
				Log.d(TAG, "Panic event detected")
				sendPanic(ztrax)
			}
			else -> {}
		}
	}

	/**
	 * Each notify helper sends one local broadcast with a single boolean extra under
	 * ACTION_BROADCAST.
	 */
	private fun notifyPanicErrorToApp(error: Boolean) {
		Intent().let {
			it.action = ACTION_BROADCAST
			it.putExtra(EXTRA_PANIC_ERROR, error)
			LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(it)
		}
	}

	private fun notifyRequestingLocationUpdateToApp(value: Boolean) {
		Intent().let {
			it.action = ACTION_BROADCAST
			it.putExtra(EXTRA_PANIC_REQUESTING_LOCATION_UPDATE, value)
			LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(it)
		}
	}

	private fun notifyErrorToApp(error: Boolean) {
		Intent().let {
			it.action = ACTION_BROADCAST
			it.putExtra(EXTRA_BLUETOOTH_ERROR, error)
			LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(it)
		}
	}

	private fun cancelSendPanicJobs()
	{
		// Cancels the testConnection loop as well, then tells the app to clear its panic error.
		scope.coroutineContext.cancelChildren()
		notifyPanicErrorToApp(false)
	}

	/**
	 * Throttles per device, reads the position, then sends the panic with retries. On success it
	 * can start follow-up coordinate updates for the event key returned by the backend.
	 */
	private fun sendPanic(eddystone: Eddystone)
	{
		Log.d(TAG,"Sending panic event")
		scope.launch{

			// Ignore presses of the same device within 30 seconds of the last panic
			val shouldReturn = mutex.withLock {
				val lastPanic = lastPressedPanic[eddystone.deviceAddress] ?: 0

				val diff = DateTimeUtils.timeIsUpSeconds(lastPanic,30)
				if (!diff)
					return@withLock true

				lastPressedPanic[eddystone.deviceAddress] = DateTimeUtils.currentTimeMilliSeconds()

				return@withLock false
			}
			if(shouldReturn)
				return@launch

			//Obtengo Lat/Lon actual
			var lat = 0.0
			var long = 0.0
			val location = locationUtils.getCurrentLocationAsync(this@BluetoothMonitoringService)
			if (location is LocationUtils.LocationResult.Success)
			{
				lat = location.latitude
				long = location.longitude
			}

			if(idLogin <= 0)
			{
				Log.d(TAG,"Error on send panic: idLogin is 0")
				return@launch
			}
			// Customer 0 is sent when no monitored device matches the address.
			val account = mutex.withLock { monitoredDevices.firstOrNull { it.deviceAddress == eddystone.deviceAddress }?.customerId } ?: 0

			var repeat = false
			do {
				// Wait only before a retry
				if (repeat)
					// Cancellation during this delay ends the job with no further attempt.
					delay(5000)

				val command =
					BCSendEventPanic(
						addressList = addressList,
						idLogin = idLogin,
						commandCode = BackendCommand.EVENT_PANIC,
						customerCode = account.toInt(),
						deviceLatitude = lat,
						deviceLongitude = long
					)
				val baseResult = command.executeAsync().await()
				try {
					if (baseResult is BackendCommand.Result.Completed.Success) {
						notifyPanicErrorToApp(false)
						val modelPrimaryKeyMarshalled = ModelPrimaryKeyMarshaller<ModelPrimaryKey>()
						val modelPrimaryKey = ModelPrimaryKey()
						// The key is read only when the response carries content, and follow-up
						// updates need a key above 0.
						if(baseResult.hasContent)
						{
							val memoryStream = MemoryStream(baseResult.bytes)
							modelPrimaryKeyMarshalled.marshal(
								modelPrimaryKey,
								memoryStream,
								baseResult.versionRead
							)
						}

						if (hasHardware && locationEnabled && permissionLocation && updateLocationInterval > 0 && backgroundLocation && modelPrimaryKey.primaryKey > 0)
						{
							val listener = LocationUpdatesListenerEventForBluetooth(
								getterContext = { this@BluetoothMonitoringService },
								idLoginGetter = { idLogin },
								customerPrimaryKey = account.toInt(),
								receivedMessagePrimaryKey = modelPrimaryKey.primaryKey,
								updateIntervalValue = updateLocationInterval,
								sendCoordinatesCommandGetter = {
									BCSendCoordinates(
										addressList = addressList,
										idLogin = idLogin,
										_type = BCSendCoordinates.CoordinateMessageType.Customer,
										_customerCode = account.toInt(),
										_mobileReceivedMessageCode = modelPrimaryKey.primaryKey,
										_latitude = lat,
										_longitude = long
									)
								}
							)
							// The ?. call skips the listener when the location service is not
							// bound yet.
							locationService?.addLocationUpdateServiceListener(listener)
							notifyRequestingLocationUpdateToApp(true)
						}
						Log.d(TAG,"Panic sent successfully")
						repeat = false
					} else {
						Log.d(TAG,"Fail on send panic: $baseResult")
						// Only Connect and Communication failures retry and show the panic error.
						// Other failures end the loop.
						repeat = if (baseResult is BackendCommand.Result.Completed.Fail.Connect ||
							baseResult is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication
						) {
							notifyPanicErrorToApp(true)
							true
						} else {
							false
						}
					}
				} catch (ex: Exception)
				{
					Log.d(TAG,"Error on send panic: ${ex.message}")
					// Any exception while handling the result ends the retries.
					repeat = false
				}
			}
			// Example: two Connect failures followed by a success make three sends, 5 seconds
			// apart.
			while(repeat && isActive)
		}
	}
}
