/*
 * Model contract exposing a sort order and visibility flag.
 */
package com.dorreto.monimobile.model.base

abstract class ModelOrderVisible : Model(), IOrganizable {
    abstract override var order:Int
    abstract override var visible:Boolean
}
