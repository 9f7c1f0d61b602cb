/*
 * Title of the chooser that PhoneNumberUtils.call shows over dialer apps.
 */
package com.dorreto.monimobile.utils

const val TITLE_CALL = "call number"
