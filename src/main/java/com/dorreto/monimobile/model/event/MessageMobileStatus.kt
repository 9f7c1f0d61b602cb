/*
 * Model carrying a map of string settings, with the Key enum naming the lowercase setting keys.
 */
package com.dorreto.monimobile.model.event

import com.dorreto.monimobile.model.base.Model

class MessageMobileStatus: Model() {

    var settings: Map<String, String> = emptyMap()

    enum class Key(val value: String){
        HasActiveEvent("hasactiveevent")
    }
}
