/*
 * Merges several customer records for one customer, each tagged with a Type, into one combined
 * customer. addSource stores the first record and passes it to assign. A later record is kept only
 * if it shares the primaryKey of a stored record and brings a new type, and it fills only fields
 * that are still empty. currentTypes, getSource and removeSource read and edit the stored records.
 */
package com.dorreto.monimobile.model.selector

import com.dorreto.monimobile.model.customer.Customer as CustomerModel

class Customer : CustomerModel() {
    private val _sources: MutableMap<Type, CustomerModel> = mutableMapOf()
    val currentTypes: List<Type>
        get() = _sources.keys.toList()

    fun getSource(type: Type) = _sources[type]

    fun removeSource(type: Type) {
        _sources.remove(type)
    }

    fun addSource(type: Type, source: CustomerModel): Boolean {
        // While this combined customer's primaryKey is zero, all stored records are dropped, so
        // the incoming one is taken as the first.
        if (primaryKey == 0) {
            _sources.clear()
        }

        if (_sources.isEmpty()) {
            _sources[type] = source
            assign(source)

            return true
        }

        // Only sources for the same customer are merged, one per type
        val duplicates = _sources.filter { it.value.primaryKey == source.primaryKey }
        if (duplicates.isEmpty()) {
            return false
        }

        // For example, with {Alarms: key 5} stored, adding Realty with key 5 merges, but adding
        // Realty again returns false.
        if (duplicates.containsKey(type)) {
            return false
        }

        _sources[type] = source

        if (this.code.isEmpty()) {
            this.code = source.code
        }
        if (this.partition.isEmpty()) {
            this.partition = source.partition
        }
        if (this.companyCode == 0.toShort()) {
            this.companyCode = source.companyCode
        }
        if (this.name.isEmpty()) {
            this.name = source.name
        }
        if (this.address.isEmpty()) {
            this.address = source.address
        }
        if (this.number.isEmpty()) {
            this.number = source.number
        }
        if (this.neighborhood.isEmpty()) {
            this.neighborhood = source.neighborhood
        }
        if (this.customerType == CustomerModel.Type.Undefined) {
            this.customerType = source.customerType
        }

        return true
    }

    enum class Type {
        Alarms,
        BankSlip,
        Realty,
        DigitalKeys,
        Initial,
        Events,
        Monitoring,
    }
}
