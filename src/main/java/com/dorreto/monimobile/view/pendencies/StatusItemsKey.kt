/*
 * Maps an index to key's result for the item at that index.
 */
package com.dorreto.monimobile.view.pendencies

class StatusItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return key(items[p1])
    }
}
