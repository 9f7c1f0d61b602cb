/*
 * Shared helpers for the messages screens. A package path is set once and extended to the messages
 * path, and a Message can be attached to a fragment's arguments. The class also supplies focused
 * and unfocused tab icon pairs, reads a boolean flag from a message's params, and maps message
 * type codes to icon and text resources.
 */
package com.dorreto.monimobile.view.messages.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.message.Message
import org.json.JSONException

class MessageUtils {

    /**
     * Holds two drawable ids; every getIcon helper puts the focused drawable in iconEnabled and
     * the unfocused tab drawable in iconDisabled.
     */
    class IconResources(var iconEnabled: Int, var iconDisabled: Int)


    companion object {
        /**
         * Must be set through initialize before path is read, otherwise reading the lateinit
         * property throws.
         */
        private lateinit var packagePath: String

        fun initialize(packagePath: String) {
            this.packagePath = packagePath
        }

        /**
         * Appends the segment each time it is read, so a package path "a/b" gives "a/b/messages".
         */
        val path: String
            get() = packagePath + "/messages"

        /**
         * Replaces any existing arguments with a new Bundle holding only the message under
         * "message", the key UIMessage.onCreate reads; the same fragment is returned for chaining.
         */
        fun setMessage(fragment: Fragment, arg: Message): Fragment = fragment.apply {
            val args = Bundle()
            args.putParcelable("message", arg)
            this.arguments = args
        }

        fun getIconAction() = IconResources(
            R.drawable.ic_messages_bell_focused,
            R.drawable.ic_messages_tab_bell_unfocused
        )
        fun getIconPhoto() = IconResources(
            R.drawable.ic_messages_photo_focused,
            R.drawable.ic_messages_tab_photo_unfocused
        )
        fun getIconVideo() = IconResources(
            R.drawable.ic_messages_video_focused,
            R.drawable.ic_messages_tab_video_unfocused
        )
        fun getIconGps() = IconResources(
            R.drawable.ic_messages_gps_focused,
            R.drawable.ic_messages_tab_gps_unfocused
        )

        /**
         * Returns false when params is null or prints as an empty string, and also when the lookup
         * throws JSONException (for example, a missing key), in which case the raw params are
         * logged to Crashlytics instead of failing.
         */
        fun getParam(message: Message, name: String): Boolean {
            var value = false
            try {
                if (message.params?.toString()?.isNotEmpty() == true) {
                    value = message.params!!.getBoolean(name)

                }
            } catch (ex: JSONException) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("errorJsonMessage: ${message.params}")
            }
            return value
        }

        // Maps the numeric message type code to its icon
        fun getMessageIconType(type: Int): Int {
            // TYPE_EVENT_SHOW_WINDOW and any unlisted code fall to the generic event icon; warning
            // and test mode share the system icon.
            return when (type) {
                Message.TYPE_OTHERS -> R.drawable.ic_messages_text
                Message.TYPE_ARM_FAIL -> R.drawable.ic_messages_arm_failure
                Message.TYPE_DISARM_FAIL -> R.drawable.ic_messages_disarm_failure
                Message.TYPE_EVENT_NOT_SHOW_WINDOW -> R.drawable.ic_messages_info
                Message.TYPE_EVENT_SURVEY -> R.drawable.ic_messages_inspection
                Message.TYPE_SERVICE_ORDER -> R.drawable.ic_messages_service_order
                Message.TYPE_WARNING,
                Message.TYPE_TEST_MODE -> R.drawable.ic_messages_system
                else -> R.drawable.ic_messages_event
            }
        }

        // Maps the numeric message type code to its description
        fun getMessageTextType(type: Int): Int {
            // Unlike the icon mapping, TYPE_EVENT_SHOW_WINDOW has its own text here, and unknown
            // codes get the unknown-type string.
            return when (type) {
                Message.TYPE_OTHERS -> R.string.ph_message_type_others
                Message.TYPE_ARM_FAIL -> R.string.ph_message_type_arm_fail
                Message.TYPE_DISARM_FAIL -> R.string.ph_message_type_disarm_fail
                Message.TYPE_EVENT_NOT_SHOW_WINDOW -> R.string.ph_message_type_event_not_show_window
                Message.TYPE_EVENT_SHOW_WINDOW -> R.string.ph_message_type_event_show_window
                Message.TYPE_EVENT_SURVEY -> R.string.ph_message_type_event_survey
                Message.TYPE_SERVICE_ORDER -> R.string.ph_so
                Message.TYPE_WARNING,
                Message.TYPE_TEST_MODE -> R.string.ph_message_type_event_system
                else -> R.string.ph_message_type_unknow
            }
        }
    }
}
