/*
 * Wraps one private SharedPreferences file as typed settings: SettingsReader exposes each stored
 * value through a getter with a default, and SettingsEditor overrides these as read-write
 * properties whose setters queue changes on a SharedPreferences.Editor. The companion holds the
 * shared preferences and resources, and initialize must set them before any other call. Callers
 * use get to receive a reader, or edit to receive an editor inside a block; edit commits all
 * queued changes once the block returns. Dates and the backend map are stored as strings and
 * converted on each read and write.
 */
package com.dorreto.monimobile.settings

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

class Settings {
    /**
     * Read-only view in which every getter queries the companion's prefs on each access, so
     * nothing is cached and each read reflects the latest committed data.
     */
    open class SettingsReader {
        open val version get() = prefs.getString(KEY_PREF_VERSION, "")
        open val defaultAddress get() = prefs.getInt(KEY_PREF_DEFAULT_ADDRESS, 0)
        open val stayConnected get() = prefs.getBoolean(KEY_PREF_STAY_CONNECTED, false)
        open val showClient get() = prefs.getBoolean(KEY_PREF_SHOW_CLIENT, false)
        /**
         * A missing key yields null without calling DateTimeUtils; otherwise the stored text is
         * converted to a Date on every read.
         */
        open val lastMessageDelete get() = prefs.getString(KEY_PREF_LAST_MESSAGE_DELETE, null)?.let { DateTimeUtils.toDate(it) }
        open val daysToDeleteMessages get() = prefs.getInt(KEY_PREF_DAYS_DELETE_MESSAGES, 90)
        /**
         * When no color is stored, the default comes from the app's color resources, resolved with
         * no theme; the two colors below work the same way.
         */
        open val armedCentralColor
            get()= prefs.getInt(KEY_PREF_ARMED_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.green, null))
        open val disarmedCentralColor
            get() = prefs.getInt(KEY_PREF_DISARMED_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.red, null))
        open val partialCentralColor
            get() = prefs.getInt(KEY_PREF_PARTIAL_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.orange, null))
        // Stored as "key=value" pairs separated by ";"
        open val backendSettings: Map<String, String>
            get() {
            // Builds a fresh map on each read: "a=1;b=2" splits into "a=1" and "b=2", giving {a=1,
            // b=2}. An unset key reads as "", whose single empty piece is skipped, so the result
            // is an empty map.
            var map = mutableMapOf<String, String>()
            prefs.getString(KEY_PREF_BACKEND_SETTINGS, "")?.split(";")?.forEach {
                if (it.isEmpty()) return@forEach
                val values = it.split("=")
                map[values[0]] = values[1]
            }

            return map
        }
        open val oldAppConverterd get() = prefs.getBoolean(KEY_PREF_OLD_APP_CONVERTED, false)
        open val signatureLineWidth get() = prefs.getInt(KEY_PREF_SIGNATURE_lINE_WIDTH, 1)
        /**
         * Uses the same string-to-Date conversion as lastMessageDelete and is null when never
         * stored.
         */
        open val ratingStarted get() = prefs.getString(KEY_PREF_STARTED_RATING, null)?.let { DateTimeUtils.toDate(it) }
        open val canRating get() = prefs.getBoolean(KEY_PREF_CAN_RATING, true)
        open val ratingAmount get() = prefs.getInt(KEY_PREF_AMOUNT_RATING, 0)
        open val timeVerifyRating get() = prefs.getInt(KEY_PREF_TIME_VERIFY_RATING, 0)
        /**
         * Like techniciansSendCoordinates and the reader's canRating, this defaults to true when
         * nothing is stored.
         */
        open val partitionGridVisualization get() = prefs.getBoolean(KEY_PREF_PARTITION_GRID_VISUALIZATION, true)
        open val techniciansSendCoordinates get() = prefs.getBoolean(KEY_PREF_TECHNICIANS_SEND_COORDINATES, true)
        open val showCustomerCodeInMessages get() = prefs.getBoolean(KEY_PREF_SHOW_CUSTOMER_CODE_IN_MESSAGES, false)
        open val isBluetoothDevicesEnabled get() = prefs.getBoolean(KEY_PREF_BLUETOOTH_DEVICES_ENABLED, false)
    }

    /**
     * Read-write view handed out by edit. Setters only queue changes on the wrapped editor, while
     * getters still read prefs, so a value set earlier in the same block is not visible until the
     * editor is committed or applied.
     */
    class SettingsEditor(private val editor: SharedPreferences.Editor) : SettingsReader() {
        override var version
            get() = prefs.getString(KEY_PREF_VERSION, "")
            set(value) { editor.putString(KEY_PREF_VERSION, value) }
        override var defaultAddress
            get() = prefs.getInt(KEY_PREF_DEFAULT_ADDRESS, 0)
            set(value) { editor.putInt(KEY_PREF_DEFAULT_ADDRESS, value) }
        override var stayConnected
            get() = prefs.getBoolean(KEY_PREF_STAY_CONNECTED, false)
            set(value) { editor.putBoolean(KEY_PREF_STAY_CONNECTED, value) }
        override var showClient
            get() = prefs.getBoolean(KEY_PREF_SHOW_CLIENT, false)
            set(value) { editor.putBoolean(KEY_PREF_SHOW_CLIENT, value) }
        /**
         * Setting null stores a null string, which SharedPreferences treats as removing the key,
         * so the getter then returns null again.
         */
        override var lastMessageDelete
            get() = prefs.getString(KEY_PREF_LAST_MESSAGE_DELETE, null)?.let { DateTimeUtils.toDate(it) }
            set(value) { editor.putString(KEY_PREF_LAST_MESSAGE_DELETE, value?.let { DateTimeUtils.fromDate(value) }) }
        override var daysToDeleteMessages
            get() = prefs.getInt(KEY_PREF_DAYS_DELETE_MESSAGES, 90)
            set(value) { editor.putInt(KEY_PREF_DAYS_DELETE_MESSAGES, value) }
        override var armedCentralColor
            get() = prefs.getInt(KEY_PREF_ARMED_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.green, null))
            set(value) { editor.putInt(KEY_PREF_ARMED_CENTRAL_COLOR, value) }
        override var disarmedCentralColor
            get() = prefs.getInt(KEY_PREF_DISARMED_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.red, null))
            set(value) { editor.putInt(KEY_PREF_DISARMED_CENTRAL_COLOR, value) }
        override var partialCentralColor
            get() = prefs.getInt(KEY_PREF_PARTIAL_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.orange, null))
            set(value) { editor.putInt(KEY_PREF_PARTIAL_CENTRAL_COLOR, value) }
        override var backendSettings: Map<String, String>
            get() {
            var map = mutableMapOf<String, String>()
            prefs.getString(KEY_PREF_BACKEND_SETTINGS, "")?.split(";")?.forEach {
                if (it.isEmpty()) return@forEach
                val values = it.split("=")
                map[values[0]] = values[1]
            }

            return map
        }
            set(value) {
                // Joins entries with ";" between them, so {a=1, b=2} becomes "a=1;b=2", the format
                // the getter splits; an empty map stores "" and reads back as empty.
                var backendSettings = ""
                value.forEach {
                    if (backendSettings.length > 0)
                        backendSettings += ";"
                    backendSettings += "${it.key}=${it.value}"
                }

                // The whole string is replaced, so any entries not present in value are dropped
                // from storage.
                editor.putString(KEY_PREF_BACKEND_SETTINGS, backendSettings)
            }
        override var oldAppConverterd
            get() = prefs.getBoolean(KEY_PREF_OLD_APP_CONVERTED, false)
            set(value) { editor.putBoolean(KEY_PREF_OLD_APP_CONVERTED, value) }
        override var signatureLineWidth
            get() = prefs.getInt(KEY_PREF_SIGNATURE_lINE_WIDTH, 1)
            set(value) { editor.putInt(KEY_PREF_SIGNATURE_lINE_WIDTH, value) }
        override var ratingStarted
            get() = prefs.getString(KEY_PREF_STARTED_RATING, null)?.let { DateTimeUtils.toDate(it) }
            set(value) { editor.putString(KEY_PREF_STARTED_RATING, value?.let { DateTimeUtils.fromDate(value) }) }
        override var canRating
            get() = prefs.getBoolean(KEY_PREF_CAN_RATING, false)
            set(value) { editor.putBoolean(KEY_PREF_CAN_RATING, value) }
        override var ratingAmount
            get() = prefs.getInt(KEY_PREF_AMOUNT_RATING, 0)
            set(value) { editor.putInt(KEY_PREF_AMOUNT_RATING, value) }
        override var timeVerifyRating
            get() = prefs.getInt(KEY_PREF_TIME_VERIFY_RATING, 0)
            set(value) { editor.putInt(KEY_PREF_TIME_VERIFY_RATING, value) }
        override var partitionGridVisualization
            get() = prefs.getBoolean(KEY_PREF_PARTITION_GRID_VISUALIZATION, true)
            set(value) { editor.putBoolean(KEY_PREF_PARTITION_GRID_VISUALIZATION, value) }
        override var techniciansSendCoordinates
            get() = prefs.getBoolean(KEY_PREF_TECHNICIANS_SEND_COORDINATES, true)
            set(value) { editor.putBoolean(KEY_PREF_TECHNICIANS_SEND_COORDINATES, value) }
        override var showCustomerCodeInMessages
            get() = prefs.getBoolean(KEY_PREF_SHOW_CUSTOMER_CODE_IN_MESSAGES, false)
            set(value) { editor.putBoolean(KEY_PREF_SHOW_CUSTOMER_CODE_IN_MESSAGES, value) }

        /**
         * This is a plain setter because isBluetoothDevicesEnabled is not overridden here; reading
         * it on an editor uses the inherited getter.
         */
        fun setBluetoothDevicesEnabled(value: Boolean) {
            editor.putBoolean(KEY_PREF_BLUETOOTH_DEVICES_ENABLED, value)
        }

        /**
         * Writes the queued changes asynchronously from inside the block; edit still commits the
         * same editor after the block returns.
         */
        fun apply(){
            editor.apply()
        }
    }

    companion object{
        /**
         * Name of the preferences file that initialize opens in private mode.
         */
        protected val MOBILE_SHARED_PREFS = "mobileSharedPrefs"
        /**
         * These strings are the storage keys, so renaming one leaves any previously saved value
         * unreachable under the new key.
         */
        private const val KEY_PREF_VERSION = "version"
        private const val KEY_PREF_DEFAULT_ADDRESS = "default_address"
        private const val KEY_PREF_STAY_CONNECTED = "stay_connected"
        private const val KEY_PREF_SHOW_CLIENT = "show_client"
        private const val KEY_PREF_LAST_MESSAGE_DELETE = "last_message_delete"
        private const val KEY_PREF_DAYS_DELETE_MESSAGES = "days_delete_messages"
        private const val KEY_PREF_ARMED_CENTRAL_COLOR = "armed_central_color"
        private const val KEY_PREF_DISARMED_CENTRAL_COLOR = "disarmed_central_color"
        private const val KEY_PREF_PARTIAL_CENTRAL_COLOR = "partial_central_color"
        private const val KEY_PREF_BACKEND_SETTINGS = "backend_settings"
        private const val KEY_PREF_OLD_APP_CONVERTED = "old_app_converted"
        private const val KEY_PREF_SIGNATURE_lINE_WIDTH = "signature_line_width"
        private const val KEY_PREF_STARTED_RATING = "started_rating"
        private const val KEY_PREF_CAN_RATING = "can_rating"
        private const val KEY_PREF_AMOUNT_RATING = "amount_rating"
        private const val KEY_PREF_TIME_VERIFY_RATING = "time_verify_rating"
        private const val KEY_PREF_PARTITION_GRID_VISUALIZATION = "partition_grid_visualization"
        private const val KEY_PREF_TECHNICIANS_SEND_COORDINATES = "technicians_send_coordinates"
        private const val KEY_PREF_SHOW_CUSTOMER_CODE_IN_MESSAGES = "show_customer_code_in_messages"
        private const val KEY_PREF_BLUETOOTH_DEVICES_ENABLED = "bluetooth_devices_enabled"

        /**
         * Both are set only by initialize; touching either before it runs throws
         * UninitializedPropertyAccessException, which reaches every getter as well as get, edit
         * and getString.
         */
        private lateinit var prefs: SharedPreferences
        private lateinit var resources: Resources

        /**
         * Locks on the companion so that no reader or editor runs while the references are being
         * replaced; calling it again overwrites both.
         */
        fun initialize(context: Context){
            synchronized(this){
                prefs = context.getSharedPreferences(MOBILE_SHARED_PREFS, Context.MODE_PRIVATE)
                resources = context.resources
            }
        }

        /**
         * Looks up a string resource through the resources captured by initialize.
         */
        fun getString(id: Int): String = resources.getString(id)

        /**
         * Creates one editor per call, passes it wrapped to the block, then commits synchronously
         * on the calling thread; the lock serializes edits with each other and with get. If the
         * block throws, commit is skipped and the queued changes are never written.
         */
        fun edit(listener: (editor: SettingsEditor) -> Unit){
            synchronized(this) {
                val editor = prefs.edit()

                listener(SettingsEditor(editor))
                editor.commit()
            }
        }

        /**
         * Runs the block with a new reader under the same lock, so it never interleaves with an
         * edit in progress; a reader kept beyond the block still reads live prefs without the
         * lock.
         */
        fun get(listener: (reader: SettingsReader) -> Unit){
            synchronized(this) {
                listener(SettingsReader())
            }
        }
    }
}
