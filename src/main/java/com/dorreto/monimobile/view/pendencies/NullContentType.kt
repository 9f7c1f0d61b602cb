/*
 * Content type function that returns null for every item it receives.
 */
package com.dorreto.monimobile.view.pendencies

object NullContentType : (Any?) -> Nothing? {
  override fun invoke(p1: Any?): Nothing? = null
}
