/*
 * Serializable Entity holding one private nullable code, null by default, serialized under the
 * name codigo.
 */
package com.dorreto.monimobile.model.user

import com.dorreto.monimobile.model.base.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserMobile(@SerialName("codigo") private var code: Int? = null): Entity()  {

}
