/*
 * Contract for items that carry a mutable display order and visibility flag.
 */
package com.dorreto.monimobile.model.base

interface IOrganizable {
    var order: Int
    var visible: Boolean
}
