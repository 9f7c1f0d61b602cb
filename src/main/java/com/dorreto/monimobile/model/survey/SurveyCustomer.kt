/*
 * Holds the full customer record shown for a survey. Text fields default to empty strings. Postal
 * code, region, city, phones, key and photos default to null, and the coordinates default to 0.0.
 */
package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.customer.CustomerPhoto
import com.dorreto.monimobile.model.phone.Phone

class SurveyCustomer : com.dorreto.monimobile.model.customer.Customer() {

    var legalName: String = ""
    var serviceType: String = ""
    var alarmCentral: String = ""
    var eventSet: String = ""
    var contactName: String = ""
    var companyName: String = ""
    var postalCode: Int? = null
    var region: ModelPrimaryKeyDescription? = null
    var city: SurveyCutomerCity? = null
    var addressReference: String = ""
    var phones: List<Phone>? = null
    var key: SurveyCustomerKey? = null
    var keyword: String = ""
    var password: String = ""
    /**
     * Both coordinates start at 0.0, so an unset position looks the same as a real point at 0,0.
     */
    var latitude: Double = 0.0
    var longitude: Double= 0.0
    /**
     * The customer's photos by key; null until something fills them.
     */
    var photos: List<CustomerPhoto>? = null
}
