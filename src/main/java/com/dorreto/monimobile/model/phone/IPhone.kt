/*
 * Describes a phone as a numeric area code, number and extension plus a radio id string.
 */
package com.dorreto.monimobile.model.phone

interface IPhone {
    var areaCode: Int
    var number: Int
    var extension: Int
    var radioId: String
}
