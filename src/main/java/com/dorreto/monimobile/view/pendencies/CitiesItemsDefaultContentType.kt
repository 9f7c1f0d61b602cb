/*
 * Returns null for every item, so all city rows share one content type.
 */
package com.dorreto.monimobile.view.pendencies

object CitiesItemsDefaultContentType : (Any?) -> Void? {
    override fun invoke(contentType: Any?): Void? {
        return null
    }
}
