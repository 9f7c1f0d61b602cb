/*
 * Holds the service order filter choices, each category a map from option to whether it is
 * selected. The ToStringList methods turn keys into display labels and the getSelected methods
 * return only keys marked true, both in the map's iteration order, which for the default
 * mutableMapOf is insertion order.
 */
package com.dorreto.monimobile.adapter.serviceorder

import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomer
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerCity
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerRegionCity

data class ServiceOrdersFilter(
    var customer: MutableMap<ServiceOrderCustomer, Boolean> = mutableMapOf(),
    var city: MutableMap<ServiceOrderCustomerCity, Boolean> = mutableMapOf(),
    var regionCity: MutableMap<ServiceOrderCustomerRegionCity, Boolean> = mutableMapOf(),
    var priority: MutableMap<ServiceOrder.Priority, Boolean> = mutableMapOf()
) {

    fun customerToStringList(): List<String> {
        return customer.map {
            // A null or blank partition adds nothing; e.g. secondCode 12, partition A, name Shop
            // gives "12 / A - Shop", and without a partition "12 - Shop".
            val partition = if (it.key.partition.isNullOrBlank()) "" else "/ ${it.key.partition} "
            "${it.key.secondCode} $partition- ${it.key.name}"
        }
    }

    fun cityToStringList(): List<String> {
        return city.map { it.key.description.toString() }
    }

    fun regionToStringList(): List<String> {
        return regionCity.map { it.key.description.toString() }
    }

    fun getSelectedCustomer(): List<ServiceOrderCustomer> {
        val selected = mutableListOf<ServiceOrderCustomer>()
        // map is used only to walk the entries; its result is discarded and keys marked false are
        // skipped.
        customer.map {
            if (it.value) {
                selected.add(it.key)
            }
        }
        return selected
    }

    fun getSelectedRegionCity(): List<ServiceOrderCustomerRegionCity> {
        val selected = mutableListOf<ServiceOrderCustomerRegionCity>()
        regionCity.map {
            if (it.value) {
                selected.add(it.key)
            }
        }
        return selected
    }

    fun getSelectedCity(): List<ServiceOrderCustomerCity> {
        val selected = mutableListOf<ServiceOrderCustomerCity>()
        city.map {
            if (it.value) {
                selected.add(it.key)
            }
        }
        return selected
    }
}
