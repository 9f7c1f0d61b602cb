/*
 * Turns a per-pendency key function into an index-based one by reading items at that index.
 */
package com.dorreto.monimobile.view.pendencies

import com.dorreto.monimobile.model.pendencies.Pendency

internal class ItemKeyBis(
    private val key: (Pendency) -> Any?,
    private val items: List<Pendency>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
