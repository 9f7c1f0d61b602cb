/*
 * Groups a Customer, its BankSlipData and an IntegrationToken, all three required as non-null
 * constructor arguments.
 */
package com.dorreto.monimobile.model.bankslip

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.customer.Customer

class BankSlipCustomerData(
    var customer: Customer,
    var bankSlipData: BankSlipData,
    var integrationToken: IntegrationToken
) : Model()
