package com.dorreto.monimobile.view.messages.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.message.Message
import org.json.JSONException

class MessageUtils {

    class IconResources(var iconEnabled: Int, var iconDisabled: Int)


    companion object {
        /**
         * Must be set through initialize before path is read, or reading it throws.
         */
        private lateinit var packagePath: String

        fun initialize(packagePath: String) {
            this.packagePath = packagePath
        }

        /**
         * For example, "/data/app" gives "/data/app/messages".
         */
        val path: String
            get() = packagePath + "/messages"

        /**
         * Replaces any existing arguments; the key "message" must match the one UIMessage reads.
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
         * Returns false when params are null or empty, the key is missing, or the value is not
         * boolean. A JSON failure is logged with the raw params instead of thrown.
         */
        fun getParam(message: Message, name: String): Boolean {
            var value = false
            try {
                // The toString check treats an empty JSON object as having no params.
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
            return when (type) {
                100 -> R.drawable.ic_messages_text
                101 -> R.drawable.ic_messages_arm_failure
                102 -> R.drawable.ic_messages_disarm_failure
                104 -> R.drawable.ic_messages_info
                105 -> R.drawable.ic_messages_inspection
                107 -> R.drawable.ic_messages_service_order
                // Both 106 and 199 share the system icon.
                106,
                199 -> R.drawable.ic_messages_system
                else -> R.drawable.ic_messages_event
            }
        }

        // Maps the numeric message type code to its description
        fun getMessageTextType(type: Int): Int {
            return when (type) {
                100 -> R.string.ph_message_type_others
                101 -> R.string.ph_message_type_arm_fail
                102 -> R.string.ph_message_type_disarm_fail
                104 -> R.string.ph_message_type_event_not_show_window
                103 -> R.string.ph_message_type_event_show_window
                105 -> R.string.ph_message_type_event_survey
                107 -> R.string.ph_so
                // Both 106 and 199 share the system description; any other unlisted code shows the
                // unknown text.
                106,
                199 -> R.string.ph_message_type_event_system
                else -> R.string.ph_message_type_unknow
            }
        }
    }
}
