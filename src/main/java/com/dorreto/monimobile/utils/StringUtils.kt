/*
 * Builds display strings for customers, addresses and CPF numbers, and colored HTML text. The
 * address formatters are chained: the five-argument formatCustomerFullAddress extends
 * formatCustomerAddress, and the seven-argument one adds formatCityFederativeUnit. Each step adds
 * ", part" only after text that is not blank.
 */
package com.dorreto.monimobile.utils

import android.content.Context
import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

 class StringUtils {
    companion object {
        /**
         * Partition "01" and an empty partition are hidden, so ("123", "02") gives "123 / 02" and
         * ("123", "01") gives "123".
         */
        fun formatCustomerCode(code: String, partition: String): String {
            var codigoCliente = code
            if (partition != "01" && partition.isNotEmpty())
                codigoCliente += " / $partition"
            return codigoCliente
        }

        /**
         * For example, ("123", "02", "Ana") gives "123 / 02 - Ana".
         */
        fun formatCustomer(code: String, partition: String, name: String) =
            StringUtils.formatCustomerCode(code, partition) + " - ${name}"

        /**
         * ("Rua A", "10", "Centro") gives "Rua A, 10, Centro". When the address is blank, the
         * number and the neighborhood are not added, so ("", "10", "Centro") gives "".
         */
        fun formatCustomerAddress(address: String, number: String, neighborhood: String): String {
            var addressCustomer = address
            if (number.isNotEmpty()) addressCustomer += "${
                if (addressCustomer.isNotBlank()) ", $number" else ""
            }"
            if (neighborhood.isNotEmpty()) addressCustomer += "${
                if (addressCustomer.isNotBlank()) ", $neighborhood" else ""
            }"
            return addressCustomer
        }

        /**
         * Treats the literal text "null" the same as a null value and returns "" for both.
         */
        fun formatString(value: String?) = if (value == null || value == "null") "" else value

        fun formatCustomerFullAddress(address: String, number: String, neighborhood: String, postalCode:String, regionCityDescription: String): String {

            var addressCustomer = formatCustomerAddress(address, number, neighborhood)

            // The postal code and the region follow the same rule and are dropped when nothing
            // comes before them.
            if (postalCode.isNotBlank()) addressCustomer += "${if (addressCustomer.isNotBlank()) ", $postalCode" else ""}"
            if (regionCityDescription.isNotBlank()) addressCustomer += "${if (addressCustomer.isNotBlank()) ", $regionCityDescription" else ""}"

            return addressCustomer
        }

        fun formatCustomerFullAddress(address: String, number: String, neighborhood: String, postalCode:String, regionDescription: String, city: String, federativeUnit: String): String {
            val addressCustomer = formatCustomerFullAddress(address, number, neighborhood, postalCode, regionDescription)
            val cityFederative = formatCityFederativeUnit(city, federativeUnit)
            // For example, city "Recife" with unit "PE" adds ", Recife/PE"; it is added only after
            // an address that is not blank.
            return if(cityFederative.isNotBlank()) {
                addressCustomer + "${if (addressCustomer.isNotBlank()) ", $cityFederative" else ""}"
            } else addressCustomer
        }

        /**
         * ("", "PE") gives "PE" with no slash, and ("Recife", "") gives "Recife".
         */
        fun formatCityFederativeUnit(city: String, federativeUnit: String): String =
            if(federativeUnit.isNotBlank())
                city + "${if (city.isNotBlank()) "/" else ""}$federativeUnit"
            else city

        /**
         * Pads with leading zeros to 11 digits, so "12345678901" gives "123.456.789-01" and
         * "1234567890" gives "012.345.678-90"; null or blank input gives "".
         */
        fun formatCPF(value: String?): String {
            return if (value.isNullOrBlank()) {
                ""
            } else {
                value.padStart(11, '0').let {
                    it.substring(0, 3) +
                            "." +
                            it.substring(3, 6) +
                            "." +
                            it.substring(6, 9) +
                            "-" +
                            it.substring(9, 11)
                }
            }
        }

        /**
         * The color resource as "#RRGGBB", without alpha, for use in HTML markup.
         */
        fun getHexColor(context: Context, @ColorRes colorId: Int): String =
            String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, colorId))

        /**
         * Wraps the text in a font tag of the color ("#RRGGBB"); shown once parsed by
         * getHtmlFormattedText.
         */
        fun getColoredText(context: Context, color: String, text: String): String =
            "<font color='$color'>$text</font>"

        /**
         * LEGACY mode parses tags such as the font markup from getColoredText into a styled
         * Spanned.
         */
        fun getHtmlFormattedText(text: String): Spanned =
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
