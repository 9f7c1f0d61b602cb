/*
 * Tracks a customer photo by its list position, along with its loaded bytes, if any, and an error
 * flag.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.customer.CustomerPhoto

class SurveyCustomerPhotoHolder(var position: Int, var customerPhoto: CustomerPhoto,
                                var photoData: ByteArray? = null, var withError:Boolean = false)
