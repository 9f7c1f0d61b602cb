/*
 * Returns null for every item, so all company rows share one content type.
 */
package com.dorreto.monimobile.view.pendencies

object CompanyItemsDefaultContentType : (Any?) -> Void? {
    override fun invoke(contentType: Any?): Void? {
        return null
    }
}
