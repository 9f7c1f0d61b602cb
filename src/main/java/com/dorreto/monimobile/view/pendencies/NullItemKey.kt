/*
 * Key function that returns null for every item it receives.
 */
package com.dorreto.monimobile.view.pendencies

object NullItemKey : (Any?) -> Nothing? {
  override fun invoke(p1: Any?): Nothing? = null
}
