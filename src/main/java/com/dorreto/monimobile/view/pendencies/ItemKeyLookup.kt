/*
 * Turns an item key function into an index lookup by applying it to the pendency at that index.
 */
package com.dorreto.monimobile.view.pendencies

import com.dorreto.monimobile.model.pendencies.Pendency

class ItemKeyLookup(private val key: (Any?) -> Any?, private val items: List<Pendency>) :
  (Int) -> Any? {
  override fun invoke(p1: Int): Any? = key(items[p1])
}
