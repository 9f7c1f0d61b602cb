/*
 * Runs one request–reply exchange with the backend over TCP and turns the outcome into a `Result`.
 * A subclass sets `code`, fills the write buffer in `prepare()` using the `writeData*` helpers,
 * and calls `executeAsync()`. `proccess` then connects, sends a short initial package with the
 * command code and package size, checks the protocol version in the first reply, sends the
 * prepared package with a token, and reads the status, length and body. Field layout depends on
 * the process-wide `protocolVersion` in the companion: ints and string length prefixes change
 * width at version 8. `customStackList` collects a breadcrumb trail that is attached to failure
 * results.
 */
package com.dorreto.monimobile.command.base

import android.content.ContentValues.TAG
import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.Connection
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.communication.TCPCommunication
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.EmptyStringException
import com.dorreto.monimobile.utils.getByteValue
import com.dorreto.monimobile.utils.getFixedStringValue
import com.dorreto.monimobile.utils.getIntValue
import com.dorreto.monimobile.utils.getLongValue
import com.dorreto.monimobile.utils.getShortValue
import com.dorreto.monimobile.utils.getSizedStringValue
import com.dorreto.monimobile.utils.lengthInBytes
import com.dorreto.monimobile.utils.setByteValue
import com.dorreto.monimobile.utils.setFixedStringValue
import com.dorreto.monimobile.utils.setIntValue
import com.dorreto.monimobile.utils.setLongValue
import com.dorreto.monimobile.utils.toHex
import java.util.Date
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * Each instance holds its own connection wrapper, cancel flag and coroutine job. The optional
 * address list is passed straight to `BackendCommunication`.
 */
abstract class BackendCommand(addressList: BackendCommunication.AddressList? = null) {
    /**
     * Outcome of one run. `Canceled` is produced only after `cancel()`; every other path ends in a
     * `Completed` subtype.
     */
    public abstract class Result {
        public class Canceled : Result()
        public sealed class Completed : Result() {
            /**
             * `stackList` is the command's own `customStackList` object, not a snapshot, so
             * entries added after the failure is built still show up in it.
             */
            public sealed class Fail(val stackList: List<String>?) : Completed() {
                public class Connect(stackList: List<String>) : Fail(stackList)
                public class UserNotFound(stackList: List<String>) : Fail(stackList)
                public class VersionOutdated(stackList: List<String>) : Fail(stackList)
                /**
                 * `message` comes from the backend (`Command`), from an exception in this process
                 * (`App`), or from a connection I/O error or refused initial package
                 * (`Communication`).
                 */
                public sealed class FailWithMessage(val message: String, stackList: List<String>?) : Fail(stackList) {
                    class Command(message: String, stackList: List<String>) : FailWithMessage(message, stackList)
                    class App(message: String, stackList: List<String>? = null) : FailWithMessage(message, stackList)
                    class Communication(message: String, stackList: List<String>) : FailWithMessage(message, stackList)
                }
            }
            /**
             * `bytes` is the reply body after `handleSuccess`. `hasContent` is true only when the
             * body was longer than its single type byte. `lengthDataSize` records the width of the
             * length field that was used to read it.
             */
            class Success(val response: Type, val bytes: ByteArray, val versionRead: Int, val hasContent: Boolean, val lengthDataSize: Int = 2) : Completed() {
                /**
                 * Chosen by position from the body's first byte in `handleSuccessType`: 0 is
                 * Normal, 1 is UserNotFound, 2 is ChangePassword.
                 */
                public enum class Type {
                    Normal,
                    UserNotFound,
                    ChangePassword
                }
            }
        }
    }

    /**
     * Describes one field for `readDataPositioning`. `type` is expected to be a `BCReadDataType`.
     * `size` is the fixed byte width for strings, byte arrays and sized data, and a `size` of 0 on
     * `ReadString` means a length-prefixed string.
     */
    public data class BCReadData(val type: Any, val size: Int = 0)
    /**
     * Holds an int value together with the exact byte width to use on the wire, bypassing the
     * protocol-dependent width of plain ints.
     */
    public data class BCSizedData(val content: Int, val size: Int)
    /**
     * Customer identity that `prepareCustomerInformation` prepends to customer-scoped requests. It
     * is mutable so callers can fill it in before `executeAsync`.
     */
    public data class BCClient(var primaryKey: Int = 0, var code: String = "", var partition: String = "", var companyCode: Short = 0) {
        /**
         * Valid only when both strings are non-empty and `companyCode` is positive. A
         * default-constructed client therefore fails this check, and `writeDataCustomer` throws.
         */
        fun isValidCode(): Boolean = (code.count() > 0) and (partition.count() > 0) and (companyCode > 0)
    }

    /**
     * Selector for the read side. It covers the same value kinds that `sizeOf` and
     * `writeDataPositioning` accept, so written data can be read back field by field.
     */
    public enum class BCReadDataType {
        ReadString,
        ReadByte,
        ReadShort,
        ReadInt,
        ReadLong,
        ReadBoolean,
        ReadByteArray,
        ReadBCSizedData,
        ReadDate
    }

    /**
     * Command codes are written as the first two bytes of the initial package. The protocol
     * version state below lives in the companion, so it is shared by every command instance in the
     * process.
     */
    companion object {
        const val SEND_USER_MESSAGE = 100
        const val ENABLE_TEST_MODE = 101
        const val DISABLE_TEST_MODE = 102
        const val INSPECTION_MESSAGE = 103
        const val CHANGE_ARMING_DISARMING_TIME = 104
        const val LOGIN = 1
        const val LOGOFF = 2
        const val CHANGE_PASSWORD = 3
        const val GET_COMPANY_DATA = 4
        const val CHANGE_ID = 5
        const val TEST_CONNECTION = 6
        const val MESSAGE = 105
        const val GET_PENDING_MESSAGES = 106
        const val EVENT_CONCLUSION = 107
        const val REQUEST_SERVICE = 108
        const val GET_EVENT_PICTURE = 109
        const val SEND_COORDINATES = 110
        const val GET_PENDING_SURVEYS = 111
        const val GET_SURVEY_INFO = 112
        const val GET_ALL_SURVEY_EVENT = 113
        const val COMPLETE_SURVEY = 114
        const val SAVE_SURVEY_PHOTO = 115
        const val ACTIVATION_STATUS = 500
        const val ACTIVATION_EXECUTION = 501
        const val DIGITAL_KEY_ACTIVATION_EXECUTION = 702
        const val GET_REALTIES_ALL_CUSTOMERS = 400
        const val GET_DIGITAL_KEY_ALL_CUSTOMERS = 700
        const val GET_DIGITAL_KEY_ACTIVATIONS = 701
        const val GET_RESIDENT_VALID_QRCODE = 401
        const val GET_RESIDENT_ALL_QRCODES = 402
        const val CREATE_RESIDENT_QRCODE = 403
        const val CANCEL_RESIDENT_QRCODE = 404
        const val GET_REALTY_INFO = 405
        const val UPDATE_REALTY_INFO = 406
        const val GET_ALL_REALTY_PARTY = 407
        const val GET_PARTY_INFO = 408
        const val UPDATE_PARTY_INFO = 409
        const val DELETE_PARTY = 410
        const val INSERT_PARTY = 411
        const val GET_ALL_GUESTS = 412
        const val INSERT_GUEST = 413
        const val DELETE_GUEST = 414
        const val UPDATE_GUEST_INFO = 415
        const val GET_GUEST_INFO = 416
        const val GET_ALL_DWELLER = 417
        const val GET_DWELLER_INFO = 418
        const val UPDATE_DWELLER_INFO = 419
        const val DELETE_DWELLER = 420
        const val INSERT_DWELLER = 421
        const val GET_DWELLER_PHOTO = 422
        const val GET_ALL_VEHICLES = 423
        const val INSERT_VEHICLE = 424
        const val DELETE_VEHICLE = 425
        const val UPDATE_VEHICLE_INFO = 426
        const val GET_VEHICLE_INFO = 427
        const val GET_ALL_VISITORS = 428
        const val GET_VISITOR_INFO = 429
        const val UPDATE_VISITOR_INFO = 430
        const val DELETE_VISITOR = 431
        const val INSERT_VISITOR = 432
        const val GET_VISITOR_PHOTO = 433
        const val GET_ALL_SERVICE_PROVIDERS = 434
        const val GET_SERVICE_PROVIDER_INFO = 435
        const val UPDATE_SERVICE_PROVIDER_INFO = 436
        const val DELETE_SERVICE_PROVIDER = 437
        const val INSERT_SERVICE_PROVIDER = 438
        const val GET_SERVICE_PROVIDER_PHOTO = 439
        const val GET_ALL_TICKET = 440
        const val GET_TICKET_INFO = 441
        const val UPDATE_TICKET_INFO = 442
        const val DELETE_TICKET = 443
        const val INSERT_TICKET = 444
        const val GET_REALTY_PERMISSIONS = 445
        const val GET_CUSTOMER_COMMON_AREAS = 446
        const val GET_ALL_SERVICE_PROVIDER_RULES = 447
        const val INSERT_SERVICE_PROVIDER_RULE = 448
        const val DELETE_SERVICE_PROVIDER_RULE = 449
        const val UPDATE_SERVICE_PROVIDER_RULE_INFO = 450
        const val GET_SERVICE_PROVIDER_RULE_INFO = 451
        const val GET_ALL_VISITOR_RULES = 452
        const val INSERT_VISITOR_RULE = 453
        const val DELETE_VISITOR_RULE = 454
        const val UPDATE_VISITOR_RULE_INFO = 455
        const val GET_VISITOR_RULE_INFO = 456
        const val GET_ALL_PEOPLE = 457
        const val GET_PEOPLE_PHOTO = 458
        const val GET_ALARMS_ALL_CLIENTS = 200
        const val GET_ALARM_CENTRAL = 201
        const val SEND_ARM = 202
        const val SEND_DISARM = 203
        const val ZONE_ISOLATION = 204
        const val EVENT_PANIC = 800
        const val EVENT_TIMED_PANIC = 801
        const val EVENT_TIMED_PANIC_CANCEL = 802
        const val EVENT_ASSISTED_ENTRY = 803
        const val EVENT_CUSTOM = 804
        const val GET_CUSTOMER_EVENTS = 805
        const val GET_EVENTS_ALL_CLIENTS = 806
        const val GET_ALL_SERVICE_ORDERS = 600
        const val GET_BANK_SLIP_CLIENTS = 300
        const val GET_CAMERA = 220
        const val GET_SERVICE_ORDER_CUSTOMER = 601
        const val GET_SERVICE_ORDER_DETAIL = 602
        const val GET_SERVICE_ORDER_PROBLEMS = 603
        const val GET_SERVICE_ORDER_EVENTS = 604
        const val GET_SERVICE_ORDER_TESTS = 605
        const val UPDATE_SERVICE_ORDER = 606
        const val ENABLE_SERVICE_ORDER_TEST_MODE = 607
        const val DISABLE_SERVICE_ORDER_TEST_MODE = 608
        const val GET_SERVICE_ORDER_CUSTOMER_TEST_MODE = 609
        const val UPDATE_SERVICE_ORDER_SIGNATURE = 610
        const val GET_SERVICE_ORDER_SIGNATURE = 611
        const val GET_ALL_SERVICE_ORDER_PHOTOS = 612
        const val INSERT_SERVICE_ORDER_PHOTO = 613
        const val GET_SERVICE_ORDER_PHOTOS = 614
        const val GET_ALL_SERVICE_ORDERS_FROM_USER = 615
        const val UPDATE_SERVICE_ORDER_AUTHORIZE = 616
        const val GET_SERVICE_ORDER_AUTHORIZE_INFO = 617
        const val GET_ALL_REASON_PENDING_EXECUTION = 618
        // Pending events of the operator's desk (BCPendingEvents)
        const val CHECKIN_PENDING_EVENTS = 900
        const val QUERY_PENDING_EVENTS = 901
        const val OPEN_EVENT_PANEL = 902
        const val POSTPONE_EVENT_PANEL = 903
        const val CONCLUDE_EVENT_PANEL = 904
        const val QUERY_EVENT_CONCLUSION_TABLES_EVENT_PANEL = 905
        const val QUERY_REPEATED_PENDING_EVENTS_EVENT_PANEL = 906
        const val CHECK_REPEATED_PENDING_EVENTS_CHANGES_EVENT_PANEL = 907
        const val UPDATE_ATTENDANCE_DATE_TIME_EVENT = 908
        const val QUERY_CLIENT_CONTACTS_EVENT_PANEL = 909
        const val QUERY_CLIENT_TELEPHONE_NUMBERS_EVENT_PANEL = 910
        const val QUERY_CLIENT_ALARM_INFORMATION_EVENT_PANEL = 911
        const val QUERY_CLIENT_ZONES_EVENT_PANEL = 912
        const val QUERY_CLIENT_USERS_EVENT_PANEL = 913
        const val ENERGY_EVENT_PANEL = 914
        const val ALARM_COMMAND_EVENT_PANEL = 915

        /**
         * 0 means no version has been learned yet. In that case the first exchange adopts whatever
         * version the backend reports.
         */
        private var internalProtocolVersion: Int  = 0
        val protocolVersion: Int
            get() = internalProtocolVersion

        /**
         * Only an actual change is stored and announced, and the listener runs on the Main
         * dispatcher. Setting the same value twice fires the callback once.
         */
        suspend fun setProtocolVersion(value: Int) {
            if (internalProtocolVersion != value) {
                internalProtocolVersion = value;
                withContext(Dispatchers.Main) {
                    onChangeProtocolVersion?.let { it(value) }
                }
            }
        }

        /**
         * Listener for protocol version changes, invoked from `setProtocolVersion` on the Main
         * dispatcher. When it is null, changes are applied silently.
         */
        var onChangeProtocolVersion: (suspend ((value: Int) -> Unit))? = null
    }
    /**
     * Command identifier sent in the initial package; each subclass sets it to one of the
     * companion constants.
     */
    var code: Int = 0
    /**
     * Written as the leading 8-byte field of customer information when `useIdLogin` is true.
     */
    var idLogin: Long = 0

    /**
     * Set by `cancel()`. It is read by the connection's finalizing hook and by `proccess` and
     * `executeAsync` to map outcomes to `Canceled`.
     */
    private var _canceled: Boolean = false
    public val isCanceled: Boolean get() = _canceled
    /**
     * Version byte reported by the connection after the initial reply, kept so callers can inspect
     * it after the run.
     */
    private var _versionRead: Int = 0
    public val versionRead: Int get() = _versionRead

    /**
     * When true, `handleSuccess` strips the leading type byte and the trailing control bytes from
     * the body. Subclasses return false to receive the raw read buffer.
     */
    public open fun removeControlBytes() = true
    /**
     * Hook run after the version check and before the prepared package is sent, so subclasses can
     * adjust the connection to the server's version.
     */
    protected open fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {}

    /**
     * Owns the TCP link. `connectAndExchange` opens it and always closes it again in its `finally`
     * block.
     */
    private var communication: BackendCommunication = BackendCommunication(addressList)

    private var finalizing = false
    public var tcpCommunication: TCPCommunication
        get() = communication.tcpCommunication
        set(value) {
            communication.tcpCommunication = value
        }

    /**
     * Passed to `communication.connect` alongside `timeout`.
     */
    private var internetCheckInterval: Int = 2
    /**
     * Connect timeout handed to `communication.connect`; subclasses may change it before
     * executing.
     */
    protected var timeout: Int = 10000

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope. `cancel()` cancels this
     * job and with it any running `executeAsync` coroutine.
     */
    private var job: CompletableJob = SupervisorJob()
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Breadcrumb list cleared at the start of every `proccess` run, then filled with progress and
     * error entries.
     */
    public val customStackList: MutableList<String> = ArrayList<String>()

    public val client: BCClient = BCClient();
    /**
     * Always true here, so the protocol adoption and outdated-version checks in `exchange` always
     * run.
     */
    public val validateProtocol: Boolean = true;
    public val addresses: MutableList<BackendAddress> = ArrayList<BackendAddress>();
    /**
     * When true, a version read error is only logged, not recorded as an exception in Crashlytics.
     */
    protected var ignoreVersionReadError: Boolean = false;

    /**
     * Width in bytes of the length field in the prepared-package reply. `exchange` reads one
     * status byte plus this many bytes.
     */
    var lengthDataSize: Int = 2
        protected set

    private fun console(msg: String) {
        Log.d(TAG, this::class.simpleName + ": " + msg)
    }

    /**
     * Runs the whole exchange and never lets an `Exception` escape. Connection I/O errors become
     * `Communication` failures, any other exception becomes an `App` failure, and a null result
     * from `exchange` is mapped below.
     */
    private suspend fun proccess(): Result {
        // Cleared first so results from a previous run on the same instance do not carry stale
        // entries.
        customStackList.clear()
        customStackList.add("${this::class.simpleName}.executeAsync()")
        val connection: MoniMobileConnection = MoniMobileConnection()
        // The exception is thrown and caught on the spot so it reaches `recordException` with a
        // stack trace. It never propagates, so a version mismatch does not abort the exchange.
        connection.onVersionReadError { read, bytes ->
            console("Version read error: $read")

            Firebase.crashlytics.log("${this::class.simpleName}: Version read error: $read")
            try {
                if (!ignoreVersionReadError) {
                    Firebase.crashlytics.log("${this::class.simpleName}: Buffer with version error: ${bytes.toHex(100)}")
                    throw Exception("Version read error on ${this::class.simpleName}")
                }
            } catch (ex: Exception) {
                Firebase.crashlytics.recordException(ex)
            }
        }
        // The connection polls this to stop early. `cancel()` makes it return true.
        connection.setOnFinalizing {
            finalizing || _canceled
        }

        // Elapsed time is only logged; it does not affect the result.
        val startTime = DateTimeUtils.currentTimeMilliSeconds()

        var result: Result? = null

        try {
            result = connectAndExchange(connection)
        } catch (e: Connection.ConnectionIOException) {
            // The message falls back to the exception's class name when it has none, so the
            // failure never carries an empty message from a null.
            result  = Result.Completed.Fail.FailWithMessage.Communication(e.message ?: e::class.qualifiedName.toString(), customStackList)
            console("Error: ${e.message}")
            customStackList.add("Error: ${e.message}")
        } catch (e: Exception) {
            // Any other exception is caught here, including an out-of-range response type from
            // `handleSuccessType` or an empty fixed string from `writeDataCustomer`.
            result = Result.Completed.Fail.FailWithMessage.App(e.message ?: e::class.qualifiedName.toString(), customStackList)
            console("Error: ${e.message}")
            customStackList.add("Error: ${e.message}")
        }

        val endTime = DateTimeUtils.currentTimeMilliSeconds()
        console("Duration execution time: ${endTime - startTime} ms")
        // result is null only when the backend refused the initial package: Canceled after
        // cancel(), else a Communication failure.
        return result ?: if (_canceled) Result.Canceled()
            else Result.Completed.Fail.FailWithMessage.Communication("Initial package refused", customStackList)
    }

    /**
     * A failed connect returns a `Connect` failure without calling `exchange`. Once connected, the
     * result or exception of `exchange` passes through unchanged.
     */
    private suspend fun connectAndExchange(connection: MoniMobileConnection): Result? {
        customStackList.add("Initial Connect")
        console("Initial Connect")
        // Hands the same list object to the communication layer so its entries land in the same
        // trail.
        communication.stackList = customStackList
        // Uses the protected `timeout`, so subclass changes to it apply here.
        if (!communication.connect(timeout, internetCheckInterval)) {
            console("Not connected")
            return Result.Completed.Fail.Connect(customStackList)
        }

        // The `finally` runs only when `connect` succeeded, so `disconnect` is never called on a
        // link that was not opened.
        try {
            return exchange(connection);
        } catch (e: Connection.ConnectionIOException) {
            throw e;
        } catch (e: Exception) {
            // Errors are rethrown. The connection is disconnected in every case by the finally
            // block.
            throw e;
        } finally {
            communication.disconnect()
        }
    }

    /**
     * Every `write*Connection` helper returns the number of bytes it wrote, so callers can advance
     * their position by the return value.
     */
    private fun writeByteConnection(connection: MoniMobileConnection, data: Byte, position: Int, size: Int = sizeOf(data)): Int {
        connection.writeBuffer.setByteValue(data, position, size)
        return size;
    }

    /**
     * Read helpers take their bytes from the write buffer, so `readWrittenData` can decode a
     * package that `prepare` has just built.
     */
    private fun readByteConnection(connection: MoniMobileConnection, position: Int, size: Int = sizeOfByte()): Byte {
            return connection.writeBuffer.getByteValue(position, size);
    }

    /**
     * Shorts are written through `setLongValue` with a width of 2 from `sizeOfShort`.
     */
    private fun writeShortConnection(connection: MoniMobileConnection, data: Short, position: Int, size: Int = sizeOf(data)): Int {
        connection.writeBuffer.setLongValue(data.toLong(), position, size)
        return size
    }

    private fun readShortConnection(connection: MoniMobileConnection, position: Int, size: Int = sizeOfShort()): Short {
        return connection.writeBuffer.getShortValue(position, size)
    }

    /**
     * The default width follows `sizeOfInt`: 4 bytes at protocol 8 or later, otherwise 2. A value
     * above 65535 does not fit the older 2-byte width.
     */
    private fun writeIntConnection(connection: MoniMobileConnection, data: Int, position: Int, size: Int  = sizeOf(data)): Int {
        connection.writeBuffer.setLongValue(data.toLong(), position, size)
        return size
    }

    private fun readIntConnection(connection: MoniMobileConnection, position: Int, size: Int = sizeOfInt()): Int {
        return connection.writeBuffer.getIntValue(position, size)
    }

    private fun writeLongConnection(connection: MoniMobileConnection, data: Long, position: Int, size: Int  = sizeOf(data)): Int {
        connection.writeBuffer.setLongValue(data.toLong(), position, size)
        return size
    }

    private fun readLongConnection(connection: MoniMobileConnection, position: Int, size: Int = sizeOfLong()): Long {
        return connection.writeBuffer.getLongValue(position, size)
    }

    /**
     * Encoded as the integer 1 or 0 in a single byte.
     */
    private fun writeBooleanConnection(connection: MoniMobileConnection, data: Boolean, position: Int, size: Int  = sizeOf(data)): Int {
        connection.writeBuffer.setLongValue((if (data) 1 else 0).toLong(), position, size)
        return size
    }

    /**
     * Only an exact 1 reads as true; any other stored value, such as 2, reads as false.
     */
    private fun readBooleanConnection(connection: MoniMobileConnection, position: Int, size: Int = sizeOfBoolean()): Boolean {
        return connection.writeBuffer.getIntValue(position, size) == 1
    }

    /**
     * Returns the bytes consumed: the length prefix, if any, plus one per character. A fixed
     * string has no prefix and must not be empty.
     */
    @Throws(EmptyStringException::class)
    private fun writeStringConnection(connection: MoniMobileConnection, data: String, position: Int, fixedStrings: Boolean): Int {
        val size = data.count()
        var result: Int = position

        // Length-prefixed form. From protocol 8 the prefix is a one-byte width followed by the
        // length in that width; before 8 it is a plain 2-byte length.
        if (fixedStrings == false) {
            if (protocolVersion >= 8) {
                val stringSize = size.lengthInBytes()
                connection.writeBuffer.setLongValue(stringSize.toLong(), result, 1)
                result += 1
                connection.writeBuffer.setLongValue(size.toLong(), result, stringSize)
                result += stringSize
            } else {
                connection.writeBuffer.setLongValue(size.toLong(), result, 2)
                result += 2
            }
        } else {
            // Fixed strings have no prefix, so an empty one could not be told apart on the wire
            // and is rejected.
            if (size == 0) {
                throw EmptyStringException("The value can't be empty")
            }
        }

        // An empty non-fixed string writes only its prefix.
        if (size > 0) {
            connection.writeBuffer.setFixedStringValue(data, result)
            result += size
        }

        return result - position;
    }

    /**
     * Returns the decoded text and the total bytes consumed, prefix included.
     * `readDataPositioning` uses that count to advance.
     */
    private fun readStringConnection(connection: MoniMobileConnection, position: Int): Pair<String, Int> {
        val stringSize: Int
        val stringSizeSize: Int
        var result: Int = position

        // Mirrors `writeStringConnection`. For example, at protocol 8 the bytes `01 03 'a' 'b'
        // 'c'` give width 1, length 3, text "abc" and a consumed count of 5.
        if (protocolVersion >= 8) {
            stringSizeSize = connection.writeBuffer.getIntValue(result, 1)
            result += 1
            stringSize = connection.writeBuffer.getIntValue(result, stringSizeSize)
            result += stringSizeSize
        } else {
            // Before protocol 8 the length always takes 2 bytes, so "abc" consumes 5 bytes here as
            // well.
            stringSize = connection.writeBuffer.getIntValue(result, 2)
            result += 2
        }

        // The string byte count comes from the prefix.
        val text = connection.writeBuffer.getFixedStringValue(result, stringSize)
        result += stringSize

        return Pair(text, result - position)
    }

    /**
     * Reads exactly `size` bytes as text with no prefix. It is used for `ReadString` entries whose
     * `size` is above 0.
     */
    private fun readFixedStringConnection(connection: MoniMobileConnection, position: Int, size: Int): String {
        return connection.writeBuffer.getFixedStringValue(position, size)
    }

    /**
     * Copies the first `size` bytes of `data`, by default all of it, into the buffer at
     * `position`.
     */
    private fun writeByteArrayConnection(connection: MoniMobileConnection, data: ByteArray, position: Int, size: Int  = sizeOf(data)): Int {
        data.copyInto(connection.writeBuffer, position, 0, size)
        return size
    }

    /**
     * `copyOfRange` throws if `position + size` runs past the end of the buffer.
     */
    private fun readByteArrayConnection(connection: MoniMobileConnection, position: Int, size: Int): ByteArray {
        return connection.writeBuffer.copyOfRange(position, position + size)
    }

    /**
     * The value is written with its own declared width instead of the protocol-dependent int
     * width.
     */
    private fun writeBCSizedDataConnection(connection: MoniMobileConnection, data: BCSizedData, position: Int): Int {
        val size = sizeOf(data)
        return writeIntConnection(connection, data.content, position, size)
    }

    /**
     * The width that was read is kept in the result, so it can be written back with the same size.
     */
    private fun readBCSizedDataConnection(connection: MoniMobileConnection, position: Int, size: Int): BCSizedData {
        return BCSizedData(readIntConnection(connection, position, size), size)
    }

    /**
     * Fixed 9-byte layout: year 2, then month, day, hour, minute and second 1 byte each, then
     * millisecond 2. This matches `sizeOfDate`.
     */
    private fun writeDateConnection(connection: MoniMobileConnection, data: Date, position: Int): Int {
        var result: Int = position
        val values = DateTimeUtils.parse(data)
        connection.writeBuffer.setIntValue(values.year, result, 2)
        result += 2
        connection.writeBuffer.setIntValue(values.month, result, 1)
        result += 1
        connection.writeBuffer.setIntValue(values.day, result, 1)
        result += 1
        connection.writeBuffer.setIntValue(values.hour, result, 1)
        result += 1
        connection.writeBuffer.setIntValue(values.minute, result, 1)
        result += 1
        connection.writeBuffer.setIntValue(values.second, result, 1)
        result += 1
        connection.writeBuffer.setIntValue(values.millisecond, result, 2)
        result += 2

        return result - position
    }

    /**
     * Reads the same 9-byte layout that `writeDateConnection` produces and rebuilds the date
     * through `DateTimeUtils.fromValues`.
     */
    private fun readDateConnection(connection: MoniMobileConnection, position: Int): Date {
        var result: Int = position
        val values: DateTimeUtils.DateTimeValues = DateTimeUtils.DateTimeValues()

        values.year = connection.writeBuffer.getIntValue(result, 2)
        result += 2
        values.month  = connection.writeBuffer.getIntValue(result, 1)
        result += 1
        values.day  = connection.writeBuffer.getIntValue(result, 1)
        result += 1
        values.hour  = connection.writeBuffer.getIntValue(result, 1)
        result += 1
        values.minute  = connection.writeBuffer.getIntValue(result, 1)
        result += 1
        values.second  = connection.writeBuffer.getIntValue(result, 1)
        result += 1
        values.millisecond  = connection.writeBuffer.getIntValue(result, 2)

        return DateTimeUtils.fromValues(values)
    }

    /**
     * Customer fields are returned in wire order. It throws before anything is written if the
     * client is not valid.
     */
    private fun prepareCustomerInformation(useIdLogin: Boolean = true): Array<Any> {
        if (!client.isValidCode()) {
            throw Exception("Customer code is not valid")
        }

        return if (useIdLogin) {
            arrayOf(idLogin, client.code, client.partition, client.companyCode)
        } else {
            arrayOf(client.code, client.partition, client.companyCode)
        }
    }

    /**
     * Read layout matching `prepareCustomerInformation`. It assumes `code` occupies exactly 4
     * bytes and `partition` exactly 2, because both were written as fixed strings without length
     * prefixes.
     */
    private fun prepareReadCustomerInformation(useIdLogin: Boolean = true): Array<BCReadData> {
        val result = arrayOf(
            BCReadData(BCReadDataType.ReadString, 4),
            BCReadData(BCReadDataType.ReadString, 2),
            BCReadData(BCReadDataType.ReadShort, 0)
        )

        // `idLogin` is prepended as an 8-byte long so the field order stays the same as on the
        // write side.
        return if (useIdLogin) {
            arrayOf(BCReadData(BCReadDataType.ReadLong, 0)) + result
        } else {
            result
        }
    }

    /**
     * Must agree with `writeStringConnection` byte for byte, because `writeData` sizes the buffer
     * with it before writing.
     */
    private fun sizeOfString(value: String, fixedStrings: Boolean = false): Int {
        var result = value.count()
        if (fixedStrings == false) {
            // Below protocol 8 the prefix is `1 + 1`, which equals the 2-byte length. From 8 it is
            // the width byte plus the width. For example, "abc" is 5 bytes before 8, and also 5
            // from 8 on if `lengthInBytes` gives 1.
            result += (if (protocolVersion >= 8) value.count().lengthInBytes() else 1) + 1
        }
        return result
    }

    private fun sizeOfByte(): Int {
        return 1
    }

    private fun sizeOfShort(): Int {
        return 2
    }

    /**
     * Int width depends on the negotiated protocol, so one command can produce different package
     * sizes on different backends.
     */
    private fun sizeOfInt(): Int {
        return if (protocolVersion >= 8) 4 else 2
    }

    private fun sizeOfLong(): Int {
        return 8
    }

    private fun sizeOfBoolean(): Int {
        return 1
    }

    private fun sizeOfByteArray(value: ByteArray): Int {
        return value.size
    }

    private fun sizeOfBCSizedData(value: BCSizedData): Int {
        return value.size
    }

    /**
     * 2 + 1 + 1 + 1 + 1 + 1 + 2 bytes, matching the date write and read helpers.
     */
    private fun sizeOfDate(): Int {
        return 9
    }

    /**
     * The supported types are the same as in `writeDataPositioning`; any other type throws here
     * before any bytes are written.
     */
    private fun sizeOf(value: Any, fixedStrings: Boolean = false): Int {
        return when (value) {
            is String -> sizeOfString(value, fixedStrings)
            is Byte -> sizeOfByte()
            is Short -> sizeOfShort()
            is Int -> sizeOfInt()
            is Long -> sizeOfLong()
            is Boolean -> sizeOfBoolean()
            is ByteArray -> sizeOfByteArray(value)
            is BCSizedData -> sizeOfBCSizedData(value)
            is Date -> sizeOfDate()
            else -> {
                throw IllegalArgumentException("value is not a expected type")
            }
        }
    }

    /**
     * The total byte size of a field list is used to allocate the write buffer up front.
     */
    private fun sizeOfData(data: Array<Any>, fixedStrings: Boolean = false): Int {
        var result: Int = 0
        for (item in data) {
            result += sizeOf(item, fixedStrings)
        }
        return result
    }

    /**
     * Writes each value at a running offset, advancing by the byte count each helper returns. The
     * values must be of the types that `sizeOf` accepts, or the buffer size and the offsets drift
     * apart.
     */
    @Throws(EmptyStringException::class)
    private fun writeDataPositioning(position: Int, data: Array<Any>, connection: MoniMobileConnection, fixedStrings: Boolean = false) {
        var result: Int = position
        // The log line recomputes each size but does not affect the write.
        for ((index, value) in data.withIndex()) {
            console("[$index] size=${sizeOf(value, fixedStrings)} - $value")
            result += when (value) {
                is String -> writeStringConnection(connection, value, result, fixedStrings)
                is Byte -> writeByteConnection(connection, value, result)
                is Short -> writeShortConnection(connection, value, result)
                is Int -> writeIntConnection(connection, value, result)
                is Long -> writeLongConnection(connection, value, result)
                is Boolean -> writeBooleanConnection(connection, value, result)
                is ByteArray -> writeByteArrayConnection(connection, value, result)
                is BCSizedData -> writeBCSizedDataConnection(connection, value, result)
                is Date -> writeDateConnection(connection, value, result)
                else -> {
                    throw IllegalArgumentException("value is not a expected type")
                }
            }
        }
    }

    /**
     * Decodes fields in order from `position` and returns them as an untyped array. The caller
     * casts each entry according to the `BCReadData` list it passed in.
     */
    private fun readDataPositioning(position: Int, dataTypes: Array<BCReadData>, connection: MoniMobileConnection): Array<Any> {
        var result: Int = position
        var returnValue: Array<Any> = arrayOf()

        // An entry whose `type` matches no branch adds no value and leaves `size` at 0, so the
        // offset does not move for it.
        for (data in dataTypes) {
            var size = 0
            val type = data.type
            // A positive `size` means a fixed-width string; 0 means a length-prefixed string whose
            // consumed length comes from the prefix.
            if (type == BCReadDataType.ReadString) {
                size = if (data.size > 0) {
                    returnValue += readFixedStringConnection(connection, result, data.size)
                    data.size
                } else {
                    val textAndSize = readStringConnection(connection, result)
                    returnValue += textAndSize.first
                    textAndSize.second
                }
            } else if (type == BCReadDataType.ReadByte) {
                size = sizeOfByte()
                returnValue += readByteConnection(connection, result)
            } else if (type == BCReadDataType.ReadShort) {
                size = sizeOfShort()
                returnValue += readShortConnection(connection, result)
            } else if (type == BCReadDataType.ReadInt) {
                size = sizeOfInt()
                returnValue += readIntConnection(connection, result)
            } else if (type == BCReadDataType.ReadLong) {
                size = sizeOfLong()
                returnValue += readLongConnection(connection, result)
            } else if (type == BCReadDataType.ReadBoolean) {
                size = sizeOfBoolean()
                returnValue += readBooleanConnection(connection, result)
            } else if (type == BCReadDataType.ReadByteArray) {
                size = data.size
                returnValue += readByteArrayConnection(connection, result, data.size)
            } else if (type == BCReadDataType.ReadBCSizedData) {
                size = data.size
                returnValue += readBCSizedDataConnection(connection, result, data.size)
            } else if (type == BCReadDataType.ReadDate) {
                size = sizeOfDate()
                returnValue += readDateConnection(connection, result)
            }
            // Uses the same widths as the write side, so the offsets line up with what
            // `writeDataPositioning` produced under the same protocol version.
            result += size
        }

        return returnValue
    }

    /**
     * Allocates a write buffer of exactly the computed size and fills it from offset 0, returning
     * that size for `prepare` to return.
     */
    @Throws(EmptyStringException::class)
    protected fun writeData(data: Array<Any>, connection: MoniMobileConnection): Int {
        for ((index, value) in data.withIndex()) {
            console("[$index] size=${sizeOf(value)} - $value")
        }
        // The size is computed before `prepareWriteBuffer`, so it has to match the bytes actually
        // written.
        val size = sizeOfData(data)
        connection.prepareWriteBuffer(size);
        writeDataPositioning(0, data, connection)
        return size
    }

    /**
     * Customer fields only, with no extra payload.
     */
    @Throws(EmptyStringException::class)
    protected fun writeDataCustomer(connection: MoniMobileConnection): Int {
        return writeDataCustomer(arrayOf(), connection);
    }

    /**
     * Writes the customer fields as fixed strings, then `data` with length-prefixed strings. For
     * example, idLogin 8 + code "ABCD" 4 + partition "01" 2 + companyCode 2 = 16, so `data` starts
     * at offset 16.
     */
    @Throws(EmptyStringException::class)
    protected fun writeDataCustomer(data: Array<Any>, connection: MoniMobileConnection): Int {
        val customerInformation: Array<Any> = prepareCustomerInformation()
        // `true` sizes the strings without prefixes, matching how they are written below.
        val customerInformationSize = sizeOfData(customerInformation, true)
        val size = customerInformationSize + sizeOfData(data)

        connection.prepareWriteBuffer(size);
        writeDataPositioning(0, customerInformation, connection, true)
        // `data` starts right after the customer block; its strings use the normal length-prefixed
        // form.
        writeDataPositioning(customerInformationSize, data, connection)
        return size
    }

    /**
     * Maps the response type byte to an enum by position. A value outside 0..2 throws, which
     * `proccess` reports as an `App` failure.
     */
    private fun handleSuccessType(readType: Byte): Result.Completed.Success.Type {
        return Result.Completed.Success.Type.values()[readType.toInt()]
    }

    /**
     * Extracts the body bytes from the read buffer.
     */
    private fun handleSuccess(connection: MoniMobileConnection, checkToken: Boolean = true): ByteArray {
        return if (removeControlBytes()) {
            // The end index drops the trailing version bytes and, when `checkToken` is true, the
            // token bytes. For a 20-byte buffer with 6 control bytes in total, `length` is 14 and
            // bytes 1 through 13 are kept.
            val length = connection.readBuffer.size - connection.VERSION_LENGTH - (if (checkToken) connection.TOKEN_LENGTH else 0)
            // When control bytes fill the whole buffer, it is returned unchanged rather than as an
            // empty or invalid range.
            if (length > 0) {
                connection.readBuffer.copyOfRange(1, length)
            } else {
                connection.readBuffer
            }
        } else {
            connection.readBuffer
        }
    }

    private fun readString(buffer: ByteArray, position: Int, size: Int): String {
        return buffer.getSizedStringValue(position, size)
    }

    /**
     * Performs the protocol handshake and returns a `Result`, or null when the initial package is
     * refused. Order matters: the initial package, then the version check, then the prepared
     * package with token, then the status and length, then the body or error message, each
     * acknowledged with `answerOk`.
     */
    private suspend fun exchange(connection: MoniMobileConnection): Result? {
        customStackList.add("Connected")
        console("Connected")
        // The connection must share the link opened in `connectAndExchange` before `prepare` runs.
        connection.tcpCommunication = communication.tcpCommunication
        // `prepare` fills `writeBuffer` and returns its size. A size of 0 aborts with an
        // exception, which becomes an `App` failure.
        val packageSize: Int = prepare(connection)
        console("size: $packageSize");
        if (packageSize == 0) {
            throw  Exception("Wrong size on prepare package")
        }
        // Keeps a copy of the prepared package, because `writeBuffer` is reused for the initial
        // package and restored afterwards.
        val buffer = ByteArray(connection.writeBuffer.size)
        connection.writeBuffer.copyInto(buffer, 0, 0, buffer.size - 1)
        // The size field is at least 2 bytes wide. For example, if `packageSize` needs 3 bytes,
        // the initial package is 2 + 3 = 5 bytes.
        var dataSize = packageSize.lengthInBytes()
        if (dataSize < 2) {
            dataSize = 2;
        }
        // Initial package: command code (2 bytes) followed by the prepared package size
        connection.prepareWriteBuffer(2 + dataSize, false)
        // The command code always takes 2 bytes, whatever the protocol version.
        connection.writeBuffer.setLongValue(code.toLong(), 0, 2)
        connection.writeBuffer.setLongValue(packageSize.toLong(), 2, dataSize)

        console("Write InitialPackage")
        console(connection.writeBuffer.toHex())
        connection.write()
        // A single status byte is expected in reply.
        connection.read(1)
        console("Read InitialPackage")
        console(connection.readBuffer.toHex())
        // Any first reply byte other than 1 yields null, which proccess turns into Canceled after
        // cancel() and into a Communication failure otherwise.
        if (connection.readBuffer[0] != 1.toByte()) {
            return null
        }
        console("Connection.VersionRead: ${connection.versionRead}")
        console("ProtocolVersion: ${protocolVersion}")
        // Stored before the checks so `versionRead` is available even when the result is
        // `VersionOutdated`.
        _versionRead = connection.versionRead
        // The first successful exchange in the process sets the shared version, which also
        // notifies `onChangeProtocolVersion`.
        if (validateProtocol && protocolVersion == 0) {
            setProtocolVersion(connection.versionRead)
        }
        // A server version newer than the shared protocol version stops the exchange before the
        // prepared package is sent. An equal or older server version continues.
        if (validateProtocol && (connection.versionRead > protocolVersion)) {
            return Result.Completed.Fail.VersionOutdated(customStackList)
        }
        // Subclasses see the server version here and can change the connection before the package
        // goes out.
        configureConnectionForPreparedPackage(connection, connection.versionRead)
        // Restores the saved prepared package in place of the initial package.
        connection.writeBuffer = buffer
        // Appends the token to the restored buffer before it is written.
        connection.writeToken()
        console("Write PreparedPackage")
        console("write")
        connection.write()
        console("connection.read(${lengthDataSize + 1})")
        // Reads the status byte plus a `lengthDataSize`-byte length.
        connection.read(lengthDataSize + 1)
        console("Read PreparedPackage")
        console(connection.readBuffer.toHex())
        // A status of 1 means success; any other value leads to the error-message branch.
        if (connection.readBuffer[0] == 1.toByte()) {
            // The length that follows the status byte is the body size still to be read.
            val size = connection.readBuffer.getLongValue(1, lengthDataSize ).toInt();
            console("Size: $size")
            console("answerOk")
            // The length is acknowledged before the body is requested, and the body is
            // acknowledged again once it has been read.
            connection.answerOk()
            var result: Result.Completed;
            // A body of exactly 1 byte holds only the response type, so `hasContent` is false for
            // it.
            if (size > 0) {
                console("Connection.Read($size)")
                connection.read(size)
                console("Read Response")
                console("Connection.VersionRead: ${connection.versionRead}")

                // The type byte is read before `handleSuccess` strips it from the body.
                val success = Result.Completed.Success(handleSuccessType(connection.readBuffer[0]),
                    handleSuccess(connection), connection.versionRead, size > 1, lengthDataSize)
                // A `UserNotFound` response type becomes a failure result, and its body is
                // discarded.
                if (success.response == Result.Completed.Success.Type.UserNotFound) {
                    result = Result.Completed.Fail.UserNotFound(customStackList)
                } else {
                    result = success
                }
                console("answerOk")
                connection.answerOk()
                return result

            } else {
                // An empty body has no response type byte, so it is reported as a Normal success.
                return Result.Completed.Success(Result.Completed.Success.Type.Normal, ByteArray(0), connection.versionRead, false, lengthDataSize)
            }
        } else {
            // On failure, the length field gives the size of an error message that follows.
            console("ProccessFail")
            // Same length layout as on success, so `lengthDataSize` applies here too.
            val size = connection.readBuffer.getLongValue(1, lengthDataSize).toInt()
            console("answerOk")
            connection.answerOk()
            var result: Result.Completed.Fail.FailWithMessage
            console("Read Fail Message")
            // The message is read only after `answerOk`, following the same acknowledge-then-read
            // order as the success path.
            connection.read(size)
            console(connection.readBuffer.toHex())
            // The whole error body is read as the message text from offset 0.
            val errorMessage = readString(connection.readBuffer, 0, size)

            result = Result.Completed.Fail.FailWithMessage.Command(errorMessage, customStackList)
            customStackList.add( "Readed error message: $errorMessage")
            console("Readed Error Message: $errorMessage")

            return result
        }
    }

    /**
     * Must fill `connection.writeBuffer`, normally through `writeData` or `writeDataCustomer`, and
     * return the byte count. Returning 0 makes `exchange` fail.
     */
    @Throws(EmptyStringException::class, JSONException::class)
    abstract fun prepare(connection: MoniMobileConnection): Int

    /**
     * The flag is set before the job is cancelled, so code that checks it on the way out reports
     * `Canceled` rather than an error.
     */
    public fun cancel() {
        this._canceled = true;
        this.job.cancel();
    }

    /**
     * Runs on the IO dispatcher inside this instance's scope. The result is awaited through the
     * returned `Deferred`.
     */
    public fun executeAsync(): Deferred<Result> = scope.async {
        try {
            var result: Result? = proccess()
            // `proccess` does not return null itself, so this is a guard; `Canceled` is chosen
            // only when `cancel()` has been called.
            if (_canceled && result == null) {
                result = Result.Canceled()
            }
            result!!
        } catch (e: Throwable) {
            // After cancel() the exception is reported as Canceled; otherwise it is rethrown.
            if (_canceled) {
                Result.Canceled()
            } else {
                throw e
            }
        }
    }

    /**
     * Decodes the current write buffer from offset 0, for example to check what `prepare` built.
     */
    public fun readWrittenData(dataTypes: Array<BCReadData>, connection: MoniMobileConnection): Array<Any> {
        return readDataPositioning(0, dataTypes, connection)
    }

    public fun readWrittenDataCustomer(connection: MoniMobileConnection): Array<Any> {
        return readWrittenDataCustomer(arrayOf(), connection)
    }

    /**
     * The customer fields are read first, using the fixed widths from
     * `prepareReadCustomerInformation`, and `dataTypes` are read from the offset right after them.
     */
    public fun readWrittenDataCustomer(dataTypes: Array<BCReadData>, connection: MoniMobileConnection): Array<Any> {
        return readDataPositioning(0, prepareReadCustomerInformation() + dataTypes, connection)
    }
}
