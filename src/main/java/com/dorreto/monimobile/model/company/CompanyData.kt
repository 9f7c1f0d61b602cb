/*
 * Holds a company's name and logo bytes, with a fixed path for the logo file under the app's
 * internal files directory.
 */
package com.dorreto.monimobile.model.company

import android.content.Context
import com.dorreto.monimobile.model.base.Model

class CompanyData(
    var id: Int? = null,
    var companyName: String = "",
    var hasLogo: Boolean = false,
    var logoData : ByteArray = ByteArray(0)
) : Model() {
    companion object {
        fun getLogoPath(context : Context) : String {
            return "${context.filesDir.path}/Logotipo"
        }
    }
}
