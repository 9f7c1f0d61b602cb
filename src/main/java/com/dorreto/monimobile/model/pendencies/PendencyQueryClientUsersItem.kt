/*
 * Holds one user's number, name, keyword, phone contacts, radio ID and backup password as a record
 * that kotlinx.serialization reads and writes under upper-case keys.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendencyQueryClientUsersItem(
    /**
     * Número do Usuário.
     */
    @SerialName("NUMERO")
    var number: Int? = null,

    /**
     * Nome: Nome do usuário.
     */
    @SerialName("NOME")
    var name: String? = null,

    /**
     * Palavra Chave: Palavra chave do usuário.
     */
    @SerialName("PALAVRACHAVE")
    var keyword: String? = null,

    /**
     * DDD: DDD do telefone associado ao usuário.
     */
    @SerialName("DDD")
    var areaCode: Int? = null,

    /**
     * Telefone: Telefone associado ao usuário.
     */
    @SerialName("TELEFONE")
    var phoneNumber: Int? = null,

    /**
     * DDD CELULAR: DDD do celular associado ao usuário.
     */
    @SerialName("DDDCELULAR")
    var areaCodeCellPhone: Int? = null,

    /**
     * Celular: Celular associado ao usuário.
     */
    @SerialName("CELULAR")
    var cellPhone: Int? = null,

    /**
     * Ramal: Ramal do telefone associado ao usuário.
     */
    @SerialName("RAMAL")
    var phoneExtension: Int? = null,

    /**
     * ID-Rádio: Identificação de rádio do usuário.
     */
    @SerialName("IDRADIO")
    var idRadio: String? = null,

    /**
     * Contrasenha de Backup: Contrasenha de backup do usuário.
     */
    @SerialName("CONTRASENHA")
    var backupPassword: String? = null
) : Model()
