/*
 * Maps an index to the content type contentType gives that index's item; bad indexes throw.
 */
package com.dorreto.monimobile.view.pendencies

class StatusItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
