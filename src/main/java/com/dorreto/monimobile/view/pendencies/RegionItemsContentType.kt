/*
 * Maps an index to the content type that contentType gives for the item there.
 */
package com.dorreto.monimobile.view.pendencies

class RegionItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return contentType(item)
    }
}
