/*
 * A plain enum of eight result values with no fields.
 */
package com.dorreto.monimobile.model.event

enum class EventPictureResults {
    Success,
    StandBy,
    Attempting,
    ManualMode,
    Error,
    NotFound,
    Processing,
    Refresh;
}
