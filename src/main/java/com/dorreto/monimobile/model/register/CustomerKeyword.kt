/*
 * CustomerKeyword is a serializable model that holds a keyword and a backup password, and can copy
 * both onto another instance of the same type.
 */
package com.dorreto.monimobile.model.register

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CustomerKeyword(
    @SerialName("palavrachave")
    var keyword: String? = null,
    @SerialName("casodepanico")
    var backupPassword: String? = null
) : Model() {
    /**
     * A CustomerKeyword target has both fields overwritten, including with nulls; other targets go
     * to the base copy.
     */
    override fun assignTo(dest: Model) {
        when (dest) {
            is CustomerKeyword -> dest.run {
                keyword = this@CustomerKeyword.keyword
                backupPassword = this@CustomerKeyword.backupPassword
            }
            else -> super.assignTo(dest)
        }
    }

    override fun toString(): String = "CustomerKeyword(keyword=$keyword, backupPassword = $backupPassword)"
}
