/*
 * Holds a service-order user that kotlinx.serialization maps to and from JSON under the serial
 * names shown, that can be copied onto another model, and that can travel in an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderUser internal constructor(
  @SerialName("codigo")
  var code: Int? = null,

  @SerialName("nome")
  var name: String? = null,

  @SerialName("login")
  private var login: String? = null,

  @SerialName("senha")
  private var password: String? = null,

  @SerialName("alterarsenha")
  private var changePassword: Boolean? = null,

  @SerialName("desativado")
  private var disabled: Boolean? = null
) : Entity(), Parcelable {
  /**
   * Copies the fields only when dest is a ServiceOrderUser. Any other Model receives only what the
   * superclass copies.
   */
  override fun assignTo(dest: Model) {
    super.assignTo(dest)

    if (dest is ServiceOrderUser) {
      dest.code = code
      dest.name = name
      dest.login = login
      dest.password = password
      dest.changePassword = changePassword
      dest.disabled = disabled
    }
  }

  override fun describeContents() = 0

  /**
   * Fields are written in the order createFromParcel reads them. Reordering one side without the
   * other shifts every later value.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeNullable(code) {
      writeInt(it)
    }

    out.writeString(name)
    out.writeString(login)
    out.writeString(password)

    // Booleans are stored as the ints 1 or 0, and reading treats any nonzero int as true.
    out.writeNullable(changePassword) {
      writeInt(if (it) 1 else 0)
    }

    out.writeNullable(disabled) {
      writeInt(if (it) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ServiceOrderUser> {
      // These arguments are positional and follow the constructor order: code, name, login,
      // password, changePassword, disabled.
      override fun createFromParcel(parcel: Parcel) = ServiceOrderUser(
        parcel.readNullable {
          readInt()
        },

        parcel.readString(),

        parcel.readString(),

        parcel.readString(),

        parcel.readNullable {
          readInt() != 0
        },

        parcel.readNullable {
          readInt() != 0
        }
      )

      override fun newArray(size: Int): Array<ServiceOrderUser?> = arrayOfNulls(size)
    }
  }
}
