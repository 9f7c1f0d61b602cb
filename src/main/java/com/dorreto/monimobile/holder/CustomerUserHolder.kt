/*
 * Pairs a CustomerUser with a mutable selection flag that starts false.
 */
package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.register.CustomerUser

class CustomerUserHolder(val model: CustomerUser, var selected: Boolean = false)
