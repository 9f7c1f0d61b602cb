/*
 * Turns a per-pendency content-type function into an index-based one by reading items at the
 * index.
 */
package com.dorreto.monimobile.view.pendencies

import com.dorreto.monimobile.model.pendencies.Pendency

internal class ItemContentType(
    private val contentType: (Pendency) -> Any?,
    private val items: List<Pendency>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
