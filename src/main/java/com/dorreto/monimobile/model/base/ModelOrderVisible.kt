/*
 * Model contract exposing a sort order and visibility flag.
 */
package com.dorreto.monimobile.model.base

abstract class ModelOrderVisible : Model() {
    abstract var order:Int
    abstract var visible:Boolean
}
