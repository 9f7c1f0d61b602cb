package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

/**
 * The backend's answer to a survey photo upload (BCSaveSurveyPhoto).
 */
class SurveyPhotoStatus : Model() {

    /**
     * Sent as the ordinal. Only OtherError is worth sending again; the others end the upload.
     */
    enum class Status {
        Success,
        DocumentNotFound,
        OtherError
    }

    var status: Status = Status.Success
}
