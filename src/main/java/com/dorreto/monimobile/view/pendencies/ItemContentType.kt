/*
 * Turns a per-pendency content-type function into an index-based one by reading items at the
 * index.
 */
package com.dorreto.monimobile.view.pendencies

import com.dorreto.monimobile.model.pendencies.Pendency

internal class ItemContentType(
    private val contentType: (item: Pendency) -> Any?,
    private val items: List<Pendency>
) : (index: Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
