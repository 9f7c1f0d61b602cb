/*
 * Holds one login session's user, customer and settings data, and parses the serialized settings
 * string into a fresh map on every read.
 */
package com.dorreto.monimobile.model.session

import com.dorreto.monimobile.model.base.Model

import java.util.Date

data class Session(

    var id: Int? = null,

    var idLogin: Long? = null,

    var name: String = "",

    var login: String = "",

    var lastAccess: Date? = null,

    var automaticLogin: Boolean = false,

    var customerPrimaryKey: Int? = null,

    var customerType: Int? = null,

    var settings: String = "",

    ) : Model() {

    var identification: String = ""

    var mobileUserCode: Int? = null

    var biometricLogin: Boolean = false

    // Settings are stored as "key:value" pairs separated by ';' (Login.settingsString)
    val settingsMaps: Map<String, String>
        get() {
            // Segments without a colon are dropped, each value is only the text between the first
            // and second colon, and a repeated key keeps its last value; for example "x:1;y;x:2:9"
            // gives {x=2}.
            return settings.split(';').filter { ':' in it }.associateBy(
                { it.split(':')[0] },
                { it.split(':')[1] }
            )
        }

}
