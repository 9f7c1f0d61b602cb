/*
 * Returns null for every item, so all customer rows share one content type.
 */
package com.dorreto.monimobile.view.pendencies

object CustomerItemsDefaultContentType : (Any?) -> Void? {
    override fun invoke(contentType: Any?): Void? {
        return null
    }
}
