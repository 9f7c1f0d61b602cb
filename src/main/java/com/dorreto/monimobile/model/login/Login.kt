package com.dorreto.monimobile.model.login

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.permission.Permission

class Login : Model() {
    var idLogin: Long = 0
    var permissions: Set<Permission.Type> = emptySet()
    var userName: String = ""
    var settings: Map<String, String> = emptyMap()

    override fun toString(): String {
        return "Login(idLogin=$idLogin, permissions=$permissions, userName='$userName', settings=$settings)"
    }

    /**
     * Joins settings as key:value pairs separated by ';', the form the backend sends and
     * Session.settingsMaps reads, e.g. {a=1, b=2} gives "a:1;b:2"; no settings gives "".
     */
    fun getSettingsString(): String {
        var settingsString=""
        settings.forEach { setting ->
            if (settingsString.isNotEmpty())
                settingsString += ";"
            settingsString += setting.key + ":" + setting.value
        }

        return settingsString
    }
}
