/*
 * Holds one camera's configuration record, which kotlinx.serialization decodes from uppercase keys
 * and Android passes between components as a Parcelable. Every scalar field defaults to null, so a
 * key missing from the input decodes to null instead of failing.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.utils.CamerasUtils
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The camera type is decoded by CameraTypeSerializer and autoOpen by
 * Serializers.IntToBooleanSerializer. The RTSP list is empty by default and is parceled through
 * CustomParcelers' ObjectParcel instead of the default parceler.
 */
@Serializable
@Parcelize
data class PendencyCameraData(
    @SerialName("CODIGO") var code: Int? = null,
    @SerialName("MODELO") var model: Short? = null,
    @SerialName("TIPOCAMERA") @Serializable(with = CameraTypeSerializer::class)
    var cameraType: CamerasUtils.MobileCameraType? = null,
    @SerialName("DESCRICAO") var description: String? = null,
    @SerialName("ENDERECO") var address: String? = null,
    @SerialName("USUARIO") var user: String? = null,
    @SerialName("SENHA") var password: String? = null,
    @SerialName("CAMERAS") var cameras: String? = null,
    @SerialName("ABRIRAUTOMATICAMENTE") @Serializable(with = Serializers.IntToBooleanSerializer::class)
    var autoOpen: Boolean? = null,
    @SerialName("CONFIGURACOES") var settings: String? = null,
    @SerialName("RTSP") var urls: @WriteWith<CustomParcelers.Companion.ObjectParcel> MutableList<PendencyCameraRTSPData> = ArrayList()
): Entity(), Parcelable
