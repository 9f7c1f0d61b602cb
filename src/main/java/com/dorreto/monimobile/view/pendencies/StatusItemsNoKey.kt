/*
 * Returns null for every argument it is given, whatever its type.
 */
package com.dorreto.monimobile.view.pendencies

object StatusItemsNoKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
