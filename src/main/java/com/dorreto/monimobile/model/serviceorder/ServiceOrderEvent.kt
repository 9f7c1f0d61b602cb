/*
 * Holds one event recorded on a service order, mapped to and from JSON by kotlinx.serialization
 * under the given serial names, with the start date handled by Serializers.DateSerializer.
 * assignTo copies one event's values into another, and compareKeys decides whether two events are
 * the same record.
 */
package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class ServiceOrderEvent(
    @SerialName("ordemservico")
    var serviceOrder: ServiceOrder? = null,
    @SerialName("forahorario")
    var outOfTime: Boolean? = false,
    @SerialName("usuario")
    var user: ServiceOrderEventUser = ServiceOrderEventUser(),
    @SerialName("usuariosemacesso")
    var userWithOutAccess: Boolean? = false,
    @SerialName("datahorainicio")
    @Serializable(with = Serializers.DateSerializer::class)
    var startDateTime: Date? = null,
    @SerialName("setor")
    var sector: ServiceOrderEventSector = ServiceOrderEventSector(),
    @SerialName("tipoocorrencia")
    var eventType: ServiceOrderEventType = ServiceOrderEventType(),
    @SerialName("setorusuariocomplemento")
    var sectorUserComplement: String? = ""
): Entity()
{
    override fun assignTo(dest: Model) {
        if (dest is ServiceOrderEvent) {

            // serviceOrder is not copied here, so dest keeps its own order.
            dest.startDateTime = this.startDateTime
            // The nested event type, user and sector are copied through their own assignTo, so
            // dest keeps its existing instances instead of taking this event's references.
            this.eventType.assignTo(dest.eventType)
            this.user.assignTo(dest.user)
            this.sector.assignTo(dest.sector)
            dest.userWithOutAccess = this.userWithOutAccess
            dest.outOfTime = this.outOfTime
            dest.sectorUserComplement = this.sectorUserComplement
        } else {
            // Any other Model falls back to the Entity behaviour.
            super.assignTo(dest)
        }
    }

    /**
     * Same event when the order, the start and the event type match; the other fields may change.
     */
    fun compareKeys(other: ServiceOrderEvent): Boolean =
        serviceOrder?.code == other.serviceOrder?.code && startDateTime == other.startDateTime &&
            eventType.code == other.eventType.code
}
