/*
 * Maps a list index to a content type by applying contentType to the pendency at that index.
 */
package com.dorreto.monimobile.view.pendencies

import com.dorreto.monimobile.model.pendencies.Pendency

class ItemContentTypeLookup(
  private val contentType: (Any?) -> Any?,
  private val items: List<Pendency>,
) : (Int) -> Any? {
  override fun invoke(p1: Int): Any? = contentType(items[p1])
}
