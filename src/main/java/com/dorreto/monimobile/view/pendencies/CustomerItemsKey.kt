/*
 * Maps a list index to its item's key by applying the key function.
 */
package com.dorreto.monimobile.view.pendencies

class CustomerItemsKey(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
