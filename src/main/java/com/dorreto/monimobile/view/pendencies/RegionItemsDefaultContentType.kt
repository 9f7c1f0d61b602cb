/*
 * Returns null for every item, so all region rows share one content type.
 */
package com.dorreto.monimobile.view.pendencies

object RegionItemsDefaultContentType : (Any?) -> Void? {
    override fun invoke(contentType: Any?): Void? {
        return null
    }
}
