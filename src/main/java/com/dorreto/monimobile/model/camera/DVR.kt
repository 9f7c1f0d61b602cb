package com.dorreto.monimobile.model.camera

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.utils.CamerasUtils

/**
 * A DVR of the customer: the camera type picks the player, and settings holds its "key=value;"
 * parameters (CamerasUtils.paramsToMap).
 */
class DVR(
    primaryKey: Int = 0,
    description: String = "",
    var cameraType: CamerasUtils.MobileCameraType? = null,
    var settings: String? = null,
) : ModelPrimaryKeyDescription(primaryKey, description)
