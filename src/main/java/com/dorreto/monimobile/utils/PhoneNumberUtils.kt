/*
 * Formats numeric area codes and phone numbers into masked display text, and opens a dialer for a
 * number. formatPhoneComplete builds the mask through toMaskPhoneFull, which pads each part with
 * blanks via fillWithBlank before splitting it, then adds the extension and radio parts. Both call
 * overloads end in the string version, which wraps an ACTION_DIAL intent in a chooser titled
 * TITLE_CALL.
 */
package com.dorreto.monimobile.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment

public class PhoneNumberUtils {
    companion object {
        private const val AREA_CODE_NUMBER_SIZE = 2
        private const val PHONE_NUMBER_SIZE = 9

        const val FORMAT_SEPARATOR_PHONES = " / "

        /**
         * Short codes are padded with a blank inside the parentheses, so 11 gives "(11)" and 5
         * gives "( 5)".
         */
        private fun prepareAreaCode(areaCode: Int) = "(" + areaCode.toString().fillWithBlank(AREA_CODE_NUMBER_SIZE) + ")"

        /**
         * Pads to 9 characters before splitting after the fifth, so 987654321 gives "98765-4321"
         * and 12345678 gives " 1234-5678".
         */
        private fun preparePhoneNumber(phone: Int): String =
            phone.toString().fillWithBlank(PHONE_NUMBER_SIZE).let {
                it.substring(0, 5) + "-" + it.substring(5, PHONE_NUMBER_SIZE)
            }

        /**
         * Formatação: (DD)NNNNN-NNNN
         */
        private fun toMaskPhoneFull(ddd: Int?, phone: Int?) = buildString {
            // A null area code adds nothing, leaving only the number; a null phone leaves only the
            // area code.
            if (ddd == null) {
                append("")
            } else {
                append(prepareAreaCode(ddd))
            }
            phone?.let {
                append(preparePhoneNumber(it))
            }
        }

        /**
         * Formatação: (DD)NNNNN-NNNN Label Ramal Label Rádio
         */
        fun formatPhoneComplete(
            areaCode: Int?,
            number: Int?,
            phoneExtensionLabel: String?,
            phoneExtension: Int?,
            radioLabel: String?,
            radio: String?
        ) = buildString {
            append(toMaskPhoneFull(areaCode, number))
            // The extension is shown only when non-null and the radio only when non-empty; a null
            // label becomes one space, so extension 12 without a label gives "(11)98765-4321 12".
            phoneExtension?.let {
                append(phoneExtensionLabel?.let { " $it" } ?: " ")
                append(it)
            }
            if (!radio.isNullOrEmpty()) {
                append(radioLabel?.let { " $it" } ?: " ")
                append(radio)
            }
        }

        /**
         * A null area code dials the number alone; 11 with 987654321 dials "11987654321".
         */
        fun call(fragment: Fragment, areaCode: Int?, phoneNumber: Int) = call(fragment, "${areaCode ?: ""}$phoneNumber")

        fun call(fragment: Fragment, phone: String) {
            // Blank input opens nothing.
            if (phone.isNotBlank()) {
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                try {
                    // ACTION_DIAL only fills in the dialer without placing the call; if no app can
                    // handle it, the exception is logged at debug level.
                    fragment.startActivity(Intent.createChooser(callIntent, TITLE_CALL))
                } catch (ex: ActivityNotFoundException) {
                    Log.d("LOG", ex.message ?: "")
                }
            }
        }
    }

}
