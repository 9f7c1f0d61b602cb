/*
 * Declares the client contract for the backend. It has one method per backend operation, and every
 * method except cancelCommand is a suspend function that returns a Deferred of
 * BackendCommand.Result. A caller invokes a method and then awaits the Deferred to read the
 * result, so turning the reply into model classes happens outside this interface. Apart from
 * testConnectionAsync, loginAsync and cancelCommand, every method takes idLogin as its first
 * argument, so the session identifier travels with each call instead of being stored here. The
 * only state the contract exposes is the nullable commandExecute property.
 */
package com.dorreto.monimobile.api

import com.dorreto.monimobile.command.BCLogin
import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.InspectionMessageAction
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.alarm.ActivationExecution
import com.dorreto.monimobile.model.alarm.ActivationPgm
import com.dorreto.monimobile.model.alarm.ArmParameters
import com.dorreto.monimobile.model.alarm.DisarmParameters
import com.dorreto.monimobile.model.alarm.Sectors
import com.dorreto.monimobile.model.virtualconcierge.QrCodeCreateParam
import com.dorreto.monimobile.model.virtualconcierge.QrCodeParam
import com.dorreto.monimobile.model.virtualconcierge.QrCodeParamPrimary
import com.dorreto.monimobile.model.virtualconcierge.realty.CommonArea
import java.util.Date
import kotlinx.coroutines.Deferred
import org.json.JSONObject

/**
 * Turns off unused-declaration warnings for the interface and its members, so a member with no
 * caller raises no warning. Search for usages before you remove or rename a member.
 */
@Suppress("unused")
interface Api
{
    // This property is nullable, so readers must handle the case where no command is held. Because
    // it is a var in an interface, each implementation must provide both a getter and a setter.
    // cancelCommand sits beside it and is the one member that is not suspend, so it can be called
    // from code outside a coroutine.
    var commandExecute: BackendCommand?

    /**
     * Empty test command just to get the return bytes.
     */
    suspend fun testConnectionAsync(): Deferred<BackendCommand.Result>

    /**
     * Login Api to BackendService.
     */
    suspend fun loginAsync(parameter: BCLogin.Parameters): Deferred<BackendCommand.Result>

    // Takes primaryKey before customer, the same order used by sendArmAsync, sendDisarmAsync and
    // zoneIsolationAsync. activationStatusAsync and digitalKeyActivationExecuteAsync take the
    // customer first instead. Both values are Int, so the compiler cannot catch a swap, and named
    // arguments avoid one.
    suspend fun getAlarmCentralAsync(idLogin: Long, primaryKey: Int, customer: Int): Deferred<BackendCommand.Result>

    /**
     * Get all customers allowed for logged user.
     */
    suspend fun getAlarmsAllClientsAsync(idLogin: Long): Deferred<BackendCommand.Result>

    // The client is addressed by a String code, a Short company code and a String partition, in
    // the order code, company, partition. requestServiceAsync takes the same three values in the
    // order code, partition, company, so do not copy a positional call from one method to the
    // other. Every event field here is nullable and may be passed as null.
    suspend fun inspectionMessageAsync(
            idLogin: Long,
            clientCode: String,
            clientCompanyCode: Short,
            clientPartition: String,
            textMessage: String,
            action: InspectionMessageAction,
            eventDateTime: Date?,
            customerCode: Int?,
            setOfEventCode: Short?,
            eventCode: Short?,
            eventIdentOcor: String?,
            fixProtocol8: Boolean = false
    ): Deferred<BackendCommand.Result>


    // Carries no customer argument, unlike getCustomerEventsAsync, which narrows the request to
    // one customerCode.
    suspend fun getEventsAllClientsAsync(idLogin: Long): Deferred<BackendCommand.Result>

    /**
     * Change Alarm Id.
     */
    suspend fun changeIdAsync(idLogin: Long, identification: String): Deferred<BackendCommand.Result>

    /**
     * Change Alarm Password.
     */
    suspend fun changePasswordAsync(idLogin: Long, oldPassword: String, newPassword: String): Deferred<BackendCommand.Result>

    /**
     * Logoff
     */
    suspend fun logoffAsync(idLogin: Long): Deferred<BackendCommand.Result>


    // Carries only free text and names no recipient. sendUserMessageAsync is the variant that also
    // takes a Short idUser and the fixProtocol8 flag.
    suspend fun messageAsync(idLogin: Long, message: String): Deferred<BackendCommand.Result>


    // The hash is taken as a String, so the caller computes and encodes the digest. The same
    // pattern of a hash String beside a record key appears in getDwellerPhotoAsync,
    // getServiceProviderPhotoAsync and getVisitorPhotoAsync.
    suspend fun getCompanyDataAsync(idLogin: Long, hashMD5Logo: String): Deferred<BackendCommand.Result>

    // The default for fixProtocol8 is declared in this interface. Kotlin forbids an overriding
    // function from declaring its own default, so implementations inherit this one. Changing false
    // here changes it for every caller that omits the argument, in this method and in the other
    // methods that declare the same default.
    suspend fun sendUserMessageAsync(idLogin: Long, idUser: Short, message: String, fixProtocol8: Boolean = false): Deferred<BackendCommand.Result>

    // clientCode is an Int here, while inspectionMessageAsync and eventConclusionAsync take
    // clientCode as a String. The same name does not mean the same type across these methods.
    suspend fun getCameraAsync(idLogin: Long, clientCode: Int, primaryKey: Int): Deferred<BackendCommand.Result>

    /**
     * Cancel last executed command.
     */
    fun cancelCommand()

    /**
     * Get all customer's events.
     */
    suspend fun getCustomerEventsAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>

    // The panic calls share one shape: customerCode, then latitude, then longitude. Both
    // coordinates are Double, so the compiler cannot catch them being swapped.
    suspend fun sendEventPanicAsync(idLogin: Long, customerCode: Int, deviceLatitude: Double, deviceLongitude: Double): Deferred<BackendCommand.Result>

    // Takes the same arguments as sendEventPanicAsync. Only the method chosen tells the two apart,
    // so calling the wrong one sends a different event with identical arguments.
    suspend fun sendEventTimedPanicAsync(idLogin: Long, customerCode: Int, deviceLatitude: Double, deviceLongitude: Double): Deferred<BackendCommand.Result>

    // Also takes the device position, so a cancellation carries its own coordinates rather than
    // reusing those of the start call.
    suspend fun sendEventTimedPanicCancelAsync(idLogin: Long, customerCode: Int, deviceLatitude: Double, deviceLongitude: Double): Deferred<BackendCommand.Result>

    // Unlike the panic calls, this sends only the customer and no device position.
    suspend fun sendEventAssistedEntryAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>

    // eventCode is an Int here, while the event methods above take eventCode as a nullable Short.
    // A value such as 40000 fits this call but is above Short.MAX_VALUE (32767), so it cannot be
    // passed to those methods.
    suspend fun sendEventCustomAsync(idLogin: Long, customerCode: Int, eventCode: Int): Deferred<BackendCommand.Result>

    // Addresses the customer by String code, String partition and Short company code, in that
    // order. requestServiceAsync and changeArmingDisarmingTimeAsync use the same order.
    suspend fun enableTestModeAsync(idLogin: Long, customerCode: String, customerPartition: String, customerCompanyCode: Short): Deferred<BackendCommand.Result>

    // Takes exactly the arguments of enableTestModeAsync, so a caller toggling test mode can pass
    // the same three customer values to both.
    suspend fun disableTestModeAsync(idLogin: Long, customerCode: String, customerPartition: String, customerCompanyCode: Short): Deferred<BackendCommand.Result>

    // Addresses the target by an Int entityCode instead of the customer's code, partition and
    // company. It also carries an Int period, which the disable call does not take.
    suspend fun enableServiceOrderTestModeAsync(idLogin: Long, entityCode: Int, period: Int): Deferred<BackendCommand.Result>

    // Needs only the entityCode given to the enable call, with no period.
    suspend fun disableServiceOrderTestModeAsync(idLogin: Long, entityCode: Int): Deferred<BackendCommand.Result>

    // The nullable event fields come in the order dateTime, setOfEventCode, customerId,
    // eventIdOccur, eventCode. eventConclusionAsync uses a different order, so the shared Short?
    // values setOfEventCode and eventCode sit at different positions in the two methods.
    suspend fun requestServiceAsync(
            idLogin: Long,
            customerCode: String,
            customerPartition: String,
            customerCompanyCode: Short,
            text: String,
            eventDateTime: Date?,
            setOfEventCode: Short?,
            customerId: Int?,
            eventIdOccur: String?,
            eventCode: Short?,
            fixProtocol8: Boolean = false
    ): Deferred<BackendCommand.Result>

    // Has the same parameters, in the same order, as inspectionMessageAsync, except that there is
    // no action argument. One set of client and event values can therefore be forwarded to either
    // method.
    suspend fun eventConclusionAsync(
            idLogin: Long,
            clientCode: String,
            clientCompanyCode: Short,
            clientPartition: String,
            text: String,
            eventDateTime: Date?,
            customerCode: Int?,
            setOfEventCode: Short?,
            eventCode: Short?,
            eventIdentOcor: String?,
            fixProtocol8: Boolean = false
    ): Deferred<BackendCommand.Result>

    // Unlike the two methods above, setOfEventCode, eventCode and eventIdentOcor are non-null
    // here. A caller holding nullable event fields must check them before calling. Only
    // eventDateTime may be null, and this method has no fixProtocol8 flag.
    suspend fun eventPicturesAsync(
            idLogin: Long,
            clientCode: String,
            clientCompanyCode: Short,
            clientPartition: String,
            eventDateTime: Date?,
            setOfEventCode: Short,
            eventCode: Short,
            eventIdentOcor: String
    ): Deferred<BackendCommand.Result>

    /**
     * Asynchronously get pending messages.
     */
    suspend fun getPendingMessagesAsync(idLogin: Long): Deferred<BackendCommand.Result>

    // The party window is passed as two Strings, while insertPartyAsync takes its start and end as
    // Dates, so the caller formats the dates itself before this call.
    suspend fun getCustomerCommonAreasAsync(idLogin: Long, customer: Int, partyStart: String, partyEnd: String): Deferred<BackendCommand.Result>


    // Shares the QrCodeParam type with getResidentValidQrCodeAsync. The create and cancel calls
    // instead take a separate primaryKey plus their own parameter types.
    suspend fun getResidentAllQrCodesAsync(idLogin: Long, qrCodeParam: QrCodeParam): Deferred<BackendCommand.Result>

    suspend fun getResidentValidQrCodeAsync(idLogin: Long, qrCodeParam: QrCodeParam): Deferred<BackendCommand.Result>

    // primaryKey is passed beside the QrCodeCreateParam rather than inside it.
    suspend fun createResidentQrCodeAsync(idLogin: Long, primaryKey: Int, qrCodeCreateParam: QrCodeCreateParam): Deferred<BackendCommand.Result>

    // Identifies the code through a QrCodeParamPrimary together with the separate primaryKey.
    suspend fun cancelResidentQrCodeAsync(idLogin: Long, primaryKey: Int, param: QrCodeParamPrimary): Deferred<BackendCommand.Result>


    /**
     * Get BankSlip Clients
     */
    suspend fun getBankSlipCustomersAsync(idLogin: Long): Deferred<BackendCommand.Result>


    /**
     * Change the arming/disarming time of a customer.
     * @param idLogin (Login Id from loginAsync result)
     */
    suspend fun changeArmingDisarmingTimeAsync(
            idLogin: Long,
            customerCode: String,
            customerPartition: String,
            customerCompanyCode: Short,
            hour: Int,
            minute: Int,
            second: Int
    ): Deferred<BackendCommand.Result>

    // Takes only the session id. Both digital-key calls that follow take a customerCode and a
    // Short digitalKeyCode.
    suspend fun getDigitalKeyAllCustomersAsync(idLogin: Long): Deferred<BackendCommand.Result>

    suspend fun getDigitalKeyActivationsAsync(
            idLogin: Long,
            customerCode: Int,
            digitalKeyCode: Short
    ): Deferred<BackendCommand.Result>

    // Uses the customer-then-primaryKey order, which is the reverse of getAlarmCentralAsync. The
    // two values are easy to swap, since both are Int.
    suspend fun activationStatusAsync(
            idLogin: Long,
            customer: Int,
            primaryKey: Int,
            activationPgm: ActivationPgm
    ): Deferred<BackendCommand.Result>

    // Takes the same leading arguments as activationExecutionAsync, plus the device position and
    // digitalKeyCode. The position comes before the key code.
    suspend fun digitalKeyActivationExecuteAsync(
            idLogin: Long,
            customerCode: Int,
            primaryKey: Int,
            activationExecution: ActivationExecution,
            deviceLatitude: Double,
            deviceLongitude: Double,
            digitalKeyCode: Short
    ): Deferred<BackendCommand.Result>

    suspend fun activationExecutionAsync(
            idLogin: Long,
            customerCode: Int,
            primaryKey: Int,
            activationExecution: ActivationExecution
    ): Deferred<BackendCommand.Result>

    suspend fun getDwellerPhotoAsync(
            idLogin: Long,
            customerCode: Int,
            entityCode: Int,
            hash: String
    ): Deferred<BackendCommand.Result>

    suspend fun getDwellerInfoAsync(
            idLogin: Long,
            customerCode: Int,
            dwellerCode: Int
    ): Deferred<BackendCommand.Result>

    // The update methods here share one shape: the record's keys as separate arguments and the
    // changed fields as a JSONObject. The compiler does not check the field names inside the JSON.
    suspend fun updateDwellerInfoAsync(
            idLogin: Long,
            customerCode: Int,
            dwellerCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    // apartment is a Short here and in the other per-apartment listings, but updateRealtyInfoAsync
    // takes apartmentCode as an Int. Converting with toShort truncates large values:
    // 40000.toShort() gives -25536.
    suspend fun getAllDwellerAsync(idLogin: Long, customer: Int, apartment: Short): Deferred<BackendCommand.Result>

    // Deletes by customerCode plus dwellerCode. deleteVehicleAsync, deleteTicketAsync and the
    // other deletes call the same slot entityCode.
    suspend fun deleteDwellerAsync(idLogin: Long, customerCode: Int, dwellerCode: Int): Deferred<BackendCommand.Result>

    // Every argument after apartmentCode is nullable, so the signature lets a caller pass null for
    // any of them. cpf is a Long, and each phone is split into an Int area code and an Int number.
    suspend fun insertDwellerAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short,
            name: String?,
            email: String?,
            cpf: Long?,
            rg: String?,
            areaCodeCellPhone: Int?,
            cellPhone: Int?,
            areaCodeWorkPhone: Int?,
            workPhone: Int?,
            extensionWorkPhone: String?,
            birth: Date?,
            picture: String?
    ): Deferred<BackendCommand.Result>

    suspend fun getRealtiesAllClientsAsync(idLogin: Long): Deferred<BackendCommand.Result>

    // apartmentCode is a Short here but an Int in updateRealtyInfoAsync, so a value read through
    // one must be converted before it is passed to the other.
    suspend fun getRealtyInfoAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short
    ): Deferred<BackendCommand.Result>

    suspend fun updateRealtyInfoAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    // params is nullable here but non-null in getPeoplePhotoAsync, so only this listing may be
    // called with null.
    suspend fun getAllPeoplesAsync(idLogin: Long, params: JSONObject?): Deferred<BackendCommand.Result>

    suspend fun getPeoplePhotoAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>


    suspend fun getGuestInfoAsync(
            idLogin: Long,
            customerCode: Int,
            guestCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun updateGuestInfoAsync(
            idLogin: Long,
            customerCode: Int,
            guestCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    // partyCode is an Int here but a Short in insertGuestAsync. A code above 32767 accepted by
    // this call would not fit that one.
    suspend fun getAllGuestAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short,
            partyCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun deleteGuestAsync(idLogin: Long, customerCode: Int, guestCode: Int): Deferred<BackendCommand.Result>

    // name is non-null here, unlike the text fields of insertDwellerAsync, so a guest cannot be
    // inserted without a String name.
    suspend fun insertGuestAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short,
            partyCode: Short,
            name: String
    ): Deferred<BackendCommand.Result>

    suspend fun getPartyInfoAsync(
            idLogin: Long,
            customerCode: Int,
            partyCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun updatePartyInfoAsync(
            idLogin: Long,
            customerCode: Int,
            partyCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    suspend fun getAllRealtyPartyAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short
    ): Deferred<BackendCommand.Result>

    suspend fun deletePartyAsync(idLogin: Long, customerCode: Int, partyCode: Int): Deferred<BackendCommand.Result>

    // start and end are Dates, and commonArea is nullable, so the signature permits a party with
    // no common area.
    suspend fun insertPartyAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short,
            title: String?,
            message: String?,
            start: Date?,
            end: Date?,
            commonArea: CommonArea?
    ): Deferred<BackendCommand.Result>

    suspend fun getVehicleInfoAsync(
            idLogin: Long,
            customerCode: Int,
            vehicleCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun updateVehicleInfoAsync(
            idLogin: Long,
            customerCode: Int,
            partyCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    suspend fun getAllVehiclesAsync(
            idLogin: Long,
            customer: Int,
            apartment: Short
    ): Deferred<BackendCommand.Result>

    suspend fun deleteVehicleAsync(idLogin: Long, customerCode: Int, entityCode: Int): Deferred<BackendCommand.Result>

    // plate, description and note are all non-null, so a caller must pass a String for each, even
    // when it has no note.
    suspend fun insertVehicleAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short,
            plate: String,
            description: String,
            note: String
    ): Deferred<BackendCommand.Result>

    suspend fun getTicketInfoAsync(
            idLogin: Long,
            customerCode: Int,
            ticketCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun updateTicketInfoAsync(
            idLogin: Long,
            customerCode: Int,
            ticketCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    suspend fun getAllTicketAsync(
            idLogin: Long,
            customer: Int,
            apartment: Short
    ): Deferred<BackendCommand.Result>

    suspend fun deleteTicketAsync(idLogin: Long, customerCode: Int, entityCode: Int): Deferred<BackendCommand.Result>

    // message and both dates are nullable, so the signature permits inserting a ticket with only
    // the customer and apartment.
    suspend fun insertTicketAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short,
            message: String?,
            start: Date?,
            end: Date?
    ): Deferred<BackendCommand.Result>

    suspend fun getAllServiceProvidersAsync(
            idLogin: Long,
            customer: Int,
            apartment: Short
    ): Deferred<BackendCommand.Result>

    suspend fun deleteServiceProviderAsync(idLogin: Long, customerCode: Int, entityCode: Int): Deferred<BackendCommand.Result>

    suspend fun getServiceProviderInfoAsync(
            idLogin: Long,
            customerCode: Int,
            serviceProviderCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun getServiceProviderPhotoAsync(
            idLogin: Long,
            customerCode: Int,
            serviceProviderCode: Int,
            hash: String
    ): Deferred<BackendCommand.Result>

    suspend fun updateServiceProviderInfoAsync(
            idLogin: Long,
            customerCode: Int,
            serviceProviderCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    // Takes the same contact fields as insertVisitorAsync, in the same order up to photo, followed
    // by note, the start and end dates, and serviceType. Visitors carry responsibleRelationship
    // where service providers do not.
    suspend fun insertServiceProviderAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short,
            name: String?,
            cpf: Long?,
            rg: String?,
            areaCodeCellPhone: Int?,
            cellPhone: Int?,
            branchLine: String?,
            areaCode: Int?,
            phone: Int?,
            photo: String?,
            note: String?,
            start: Date?,
            end: Date?,
            serviceType: String?
    ): Deferred<BackendCommand.Result>

    // serviceProviderCode is an Int here but a Short in insertServiceProviderRuleAsync, so a code
    // read here must fit in a Short before it is passed there.
    suspend fun getAllServiceProviderRulesAsync(idLogin: Long, customerCode: Int, apartmentCode: Short, serviceProviderCode: Int): Deferred<BackendCommand.Result>

    suspend fun getServiceProviderRuleInfoAsync(
            idLogin: Long,
            customerCode: Int,
            ruleCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun updateServiceProviderRuleInfoAsync(
            idLogin: Long,
            customerCode: Int,
            ruleCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    // This signature has twelve Boolean parameters, ten of them consecutive from monday to block.
    // The compiler cannot tell them apart, so named arguments keep a call correct. The date range
    // pairs with anyDate, and the hour range pairs with anyHour.
    suspend fun insertServiceProviderRuleAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short,
            serviceProviderCode: Short,
            startDate: Date?,
            endDate: Date?,
            anyDate: Boolean,
            startHour: Date?,
            endHour: Date?,
            anyHour: Boolean,
            monday: Boolean,
            tuesday: Boolean,
            wednesday: Boolean,
            thursday: Boolean,
            friday: Boolean,
            saturday: Boolean,
            sunday: Boolean,
            holiday: Boolean,
            anyDay: Boolean,
            block: Boolean
    ): Deferred<BackendCommand.Result>

    suspend fun deleteServiceProviderRuleAsync(
            idLogin: Long,
            customerCode: Int,
            ruleCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun getAllVisitorsAsync(idLogin: Long, customer: Int, apartment: Short): Deferred<BackendCommand.Result>

    suspend fun deleteVisitorAsync(idLogin: Long, customerCode: Int, entityCode: Int): Deferred<BackendCommand.Result>

    suspend fun getVisitorInfoAsync(
            idLogin: Long,
            customerCode: Int,
            visitorCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun getVisitorPhotoAsync(
            idLogin: Long,
            customerCode: Int,
            visitorCode: Int,
            hash: String
    ): Deferred<BackendCommand.Result>

    suspend fun updateVisitorInfoAsync(
            idLogin: Long,
            customerCode: Int,
            visitorCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    suspend fun insertVisitorAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short,
            name: String?,
            cpf: Long?,
            rg: String?,
            areaCodeCellPhone: Int?,
            cellPhone: Int?,
            branchLine: String?,
            areaCode: Int?,
            phone: Int?,
            photo: String?,
            responsibleRelationship: String?,
            note: String?,
            start: Date?,
            end: Date?
    ): Deferred<BackendCommand.Result>

    // visitorCode is an Int here but a Short in insertVisitorRuleAsync, mirroring the
    // service-provider rule calls.
    suspend fun getAllVisitorRulesAsync(idLogin: Long, customerCode: Int, apartmentCode: Short, visitorCode: Int): Deferred<BackendCommand.Result>

    suspend fun getVisitorRuleInfoAsync(
            idLogin: Long,
            customerCode: Int,
            ruleCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun updateVisitorRuleInfoAsync(
            idLogin: Long,
            customerCode: Int,
            ruleCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    // Takes the same parameters, in the same order, as insertServiceProviderRuleAsync, with
    // visitorCode in place of serviceProviderCode. The same care with its twelve Boolean arguments
    // applies.
    suspend fun insertVisitorRuleAsync(
            idLogin: Long,
            customerCode: Int,
            apartmentCode: Short,
            visitorCode: Short,
            startDate: Date?,
            endDate: Date?,
            anyDate: Boolean,
            startHour: Date?,
            endHour: Date?,
            anyHour: Boolean,
            monday: Boolean,
            tuesday: Boolean,
            wednesday: Boolean,
            thursday: Boolean,
            friday: Boolean,
            saturday: Boolean,
            sunday: Boolean,
            holiday: Boolean,
            anyDay: Boolean,
            block: Boolean
    ): Deferred<BackendCommand.Result>

    suspend fun deleteVisitorRuleAsync(idLogin: Long, customerCode: Int, ruleCode: Int): Deferred<BackendCommand.Result>

    // The realty is keyed here by a Short realtyCode together with the Int customerCode.
    suspend fun getRealtyPermissionsAsync(
            idLogin: Long,
            customerCode: Int,
            realtyCode: Short
    ): Deferred<BackendCommand.Result>

    suspend fun getPendingSurveysAsync(idLogin: Long): Deferred<BackendCommand.Result>

    // A survey is keyed by customerCode, a Short eventType and a Long eventComplement.
    // getAllSurveyEventAsync and completeSurveyAsync take the same three values in the same order.
    suspend fun getSurveyInfoAsync(idLogin: Long, customerCode: Int, eventType: Short, eventComplement: Long): Deferred<BackendCommand.Result>

    // Adds a non-null eventDateTime after the survey key.
    suspend fun getAllSurveyEventAsync(
            idLogin: Long,
            customerCode: Int,
            eventType: Short,
            eventComplement: Long,
            eventDateTime: Date
    ): Deferred<BackendCommand.Result>

    // Is keyed by a Long photoId alone rather than by the survey key, and the photo itself travels
    // as a String.
    suspend fun saveSurveyPhotoAsync(idLogin: Long, photoId: Long, photoBase64: String): Deferred<BackendCommand.Result>

    // Carries the photo count as a Short and the position as latitude then longitude. Both
    // coordinates are Double, so the compiler cannot catch them being swapped.
    suspend fun completeSurveyAsync(
            idLogin: Long,
            customerCode: Int,
            eventType: Short,
            eventComplement: Long,
            conclusionResult: String,
            photosCount: Short,
            conclude: Boolean,
            latitude: Double,
            longitude: Double
    ): Deferred<BackendCommand.Result>

    /**
     * Remotely arm the alarm.
     */
    suspend fun sendArmAsync(
            idLogin: Long,
            primaryKey: Int,
            customer: Int,
            armParameters: ArmParameters,
            timeOut: Int
    ): Deferred<BackendCommand.Result>

    /**
     * Remotely disarm the alarm.
     */
    suspend fun sendDisarmAsync(
            idLogin: Long,
            primaryKey: Int,
            customer: Int,
            disarmParameters: DisarmParameters,
            timeOut: Int
    ): Deferred<BackendCommand.Result>

    /**
     * Isolate a group of zones.
     */
    suspend fun zoneIsolationAsync(
            idLogin: Long,
            primaryKey: Int,
            customer: Int,
            sectors: Sectors,
            timeOut: Int
    ): Deferred<BackendCommand.Result>

    /**
     * Send coordinates message.
     * @param idLogin : User login identification
     * @param coordinateMessageType : Type of message
     * @param latitude : Latitude position
     * @param longitude : Longitude position
     */
    suspend fun sendCoordinatesAsync(
            idLogin: Long,
            coordinateMessageType: BCSendCoordinates.CoordinateMessageType,
            customerCode: Int,
            mobileReceivedMessageCode: Int,
            latitude: Double,
            longitude: Double
    ): Deferred<BackendCommand.Result>

    // The service-order calls use two kinds of key. The events, problems and
    // getServiceOrderCustomerAsync calls take an Int entityCode, while most of the others take an
    // Int serviceOrderCode.
    suspend fun getServiceOrderDetailsAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>

    suspend fun updateServiceOrderAsync(idLogin: Long, serviceOrderCode: Int, json: JSONObject): Deferred<BackendCommand.Result>

    suspend fun getServiceOrderEventsAsync(idLogin: Long, entityCode: Int): Deferred<BackendCommand.Result>

    suspend fun getServiceOrderProblemsAsync(idLogin: Long, entityCode: Int): Deferred<BackendCommand.Result>

    suspend fun getServiceOrderAuthorizeInfoAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>

    suspend fun updateServiceOrderAuthorizeAsync(idLogin: Long, serviceOrderCode: Int, json: JSONObject): Deferred<BackendCommand.Result>

    suspend fun getServiceOrderTestsAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>

    suspend fun getAllServiceOrdersAsync(idLogin: Long): Deferred<BackendCommand.Result>

    suspend fun getAllServiceOrdersFromUserAsync(idLogin: Long): Deferred<BackendCommand.Result>

    suspend fun getAllReasonPendingExecutionAsync(idLogin: Long): Deferred<BackendCommand.Result>

    // Lists a service order's photos by serviceOrderCode. getServiceOrderPhotosAsync instead takes
    // a Long serviceOrderPhoto key.
    suspend fun getAllServiceOrderPhotosAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>

    // Every argument is non-null, including the Date and the photo String, so the caller must
    // supply all of them.
    suspend fun insertServiceOrderPhotosAsync(
            idLogin: Long,
            serviceOrderCode: Int,
            description: String,
            date: Date,
            photo: String
    ): Deferred<BackendCommand.Result>

    suspend fun updateServiceOrderSignatureAsync(
            idLogin: Long,
            serviceOrderCode: Int,
            json: JSONObject
    ): Deferred<BackendCommand.Result>

    suspend fun getServiceOrderSignatureAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>

    // Takes a Long photo key, not the Int order code used by the listing.
    suspend fun getServiceOrderPhotosAsync(idLogin: Long, serviceOrderPhoto: Long): Deferred<BackendCommand.Result>

    suspend fun getServiceOrderCustomerTestModeAsync(
            idLogin: Long,
            serviceOrderCode: Int
    ): Deferred<BackendCommand.Result>

    suspend fun getServiceOrderCustomerAsync(idLogin: Long, entityCode: Int): Deferred<BackendCommand.Result>

    // The replay address of a DVR at the time the params name (BCGetReplayURL).
    suspend fun getReplayURLAsync(
            idLogin: Long,
            customerCode: Int,
            dvrCode: Short,
            messageParams: JSONObject
    ): Deferred<BackendCommand.Result>

    // Stores a camera's new settings, such as a renewed token (BCUpdateCamera).
    suspend fun updateCameraAsync(idLogin: Long, customerCode: Int, dvrCode: Int, params: String): Deferred<BackendCommand.Result>

    // Scheduled arrival: the customer, the device position and the arrival time in minutes
    // (BCSendEventScheduledArrival).
    suspend fun sendEventScheduledArrivalAsync(
            idLogin: Long,
            customerCode: Int,
            deviceLatitude: Double,
            deviceLongitude: Double,
            time: Int?
    ): Deferred<BackendCommand.Result>

    // The monitoring register (BC* 1100 to 1124): users, sectors, providences and disarmed
    // periods of a monitoring customer. Each entity is updated as BCUpdateRealtiesEntity and
    // deleted as BCDeleteEntity, with the code that follows its get and insert codes.
    suspend fun getMonitoringAllClientsAsync(idLogin: Long): Deferred<BackendCommand.Result>

    // A customer's users are keyed by customerCode plus a Short number. The insert, update and
    // delete calls that follow use the same pair.
    suspend fun getCustomerUsersAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>

    // The user's number is passed in by the caller. insertCustomerProvidenceAsync, by contrast,
    // takes no providence code.
    suspend fun insertCustomerUserAsync(idLogin: Long, customerCode: Int, number: Short, name: String, isTechnical: Boolean): Deferred<BackendCommand.Result>

    suspend fun updateCustomerUserAsync(idLogin: Long, customerCode: Int, number: Short, json: JSONObject): Deferred<BackendCommand.Result>

    suspend fun deleteCustomerUserAsync(idLogin: Long, customerCode: Int, number: Short): Deferred<BackendCommand.Result>

    suspend fun getCustomerSectorsAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>

    // equipment is a nullable CodeDescription, so the signature permits a sector with no
    // equipment.
    suspend fun insertCustomerSectorAsync(idLogin: Long, customerCode: Int, sector: Short, description: String, equipment: com.dorreto.monimobile.model.base.CodeDescription?): Deferred<BackendCommand.Result>

    suspend fun updateCustomerSectorAsync(idLogin: Long, customerCode: Int, sector: Short, json: JSONObject): Deferred<BackendCommand.Result>

    suspend fun deleteCustomerSectorAsync(idLogin: Long, customerCode: Int, sector: Short): Deferred<BackendCommand.Result>

    suspend fun getAllEquipmentAsync(idLogin: Long): Deferred<BackendCommand.Result>

    suspend fun getAllCustomerProvidencesAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>

    // No providenceCode is passed here, while the update and delete calls each take one as a
    // Short.
    suspend fun insertCustomerProvidenceAsync(
            idLogin: Long,
            customerCode: Int,
            name: String?,
            areaCodePhone: Int?,
            phone: Int?,
            areaCodeCellPhone: Int?,
            cellPhone: Int?,
            email: String?,
            note: String?
    ): Deferred<BackendCommand.Result>

    suspend fun updateCustomerProvidenceAsync(idLogin: Long, customerCode: Int, providenceCode: Short, json: JSONObject): Deferred<BackendCommand.Result>

    suspend fun deleteCustomerProvidenceAsync(idLogin: Long, customerCode: Int, providenceCode: Short): Deferred<BackendCommand.Result>

    // Takes the ordering for the whole customer as one JSONObject rather than updating one
    // providence at a time.
    suspend fun updateCustomerProvidencesOrderAsync(idLogin: Long, customerCode: Int, json: JSONObject): Deferred<BackendCommand.Result>

    // The customer's own data, such as its keyword (BCUpdateCustomer).
    suspend fun updateCustomerAsync(idLogin: Long, customerCode: Int, json: JSONObject): Deferred<BackendCommand.Result>

    suspend fun getAllCustomerDisarmedPeriodsAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>

    // There are eight day slots: seven weekdays plus holiday. Each slot has a first and a second
    // start/end window, giving 8 × 4 = 32 nullable Dates, plus initialDate and finalDate, for 34
    // in all. Adjacent Date? arguments cannot be told apart by the compiler, so named arguments
    // matter.
    suspend fun insertCustomerDisarmedPeriodsAsync(
            idLogin: Long, codeCustomer: Int, description: String?, activated: Boolean?,
            initialDate: Date?, finalDate: Date?,
            mondayFirstStart: Date?, mondayFirstEnd: Date?, mondaySecondStart: Date?, mondaySecondEnd: Date?,
            tuesdayFirstStart: Date?, tuesdayFirstEnd: Date?, tuesdaySecondStart: Date?, tuesdaySecondEnd: Date?,
            wednesdayFirstStart: Date?, wednesdayFirstEnd: Date?, wednesdaySecondStart: Date?, wednesdaySecondEnd: Date?,
            thursdayFirstStart: Date?, thursdayFirstEnd: Date?, thursdaySecondStart: Date?, thursdaySecondEnd: Date?,
            fridayFirstStart: Date?, fridayFirstEnd: Date?, fridaySecondStart: Date?, fridaySecondEnd: Date?,
            saturdayFirstStart: Date?, saturdayFirstEnd: Date?, saturdaySecondStart: Date?, saturdaySecondEnd: Date?,
            sundayFirstStart: Date?, sundayFirstEnd: Date?, sundaySecondStart: Date?, sundaySecondEnd: Date?,
            holidayFirstStart: Date?, holidayFirstEnd: Date?, holidaySecondStart: Date?, holidaySecondEnd: Date?
    ): Deferred<BackendCommand.Result>

    suspend fun updateCustomerDisarmedPeriodsAsync(idLogin: Long, codeCustomer: Int, codePeriod: Short, json: JSONObject): Deferred<BackendCommand.Result>

    // periodCode is a Short, the same type as codePeriod in updateCustomerDisarmedPeriodsAsync.
    suspend fun deleteCustomerDisarmedPeriodsAsync(idLogin: Long, customerCode: Int, periodCode: Short): Deferred<BackendCommand.Result>

    // Links users to a period by their Short numbers, the same type that insertCustomerUserAsync
    // takes as number.
    suspend fun updatePeriodCustomerUsersAsync(idLogin: Long, customerCode: Int, periodCode: Short, usersCode: List<Short>): Deferred<BackendCommand.Result>

    // Takes the Int customerCode, while changeArmingDisarmingTimeAsync addresses the customer by
    // String code, partition and Short company code.
    suspend fun getArmingDisarmingTimeAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>

    // The history of a service order (BCGetAllServiceOrderHistoric).
    suspend fun getAllServiceOrderHistoricAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>

    suspend fun getCustomerKeywordAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>

    // One photo of a customer (BCGetCustomerPhoto).
    suspend fun getCustomerPhotoAsync(idLogin: Long, customerCode: Int, photoCode: Int): Deferred<BackendCommand.Result>

    // Pending events of the operator's desk: each sends the login id and its params as JSON (BCPendingEvents).
    suspend fun checkinPendingEventsAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    // These desk calls share one signature, so the method name alone selects the operation. The
    // compiler does not check the keys of the JSONObject.
    suspend fun queryPendingEventsAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun openEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun postponeEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun concludeEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun queryEventConclusionTablesEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun queryRepeatedPendingEventsEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun checkRepeatedPendingEventsChangesEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun updateAttendanceDateTimeEventAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun queryClientContactsEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun queryClientTelephoneNumbersEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun queryClientAlarmInformationEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun queryClientZonesEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun queryClientUsersEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    suspend fun energyEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
    // Unlike sendArmAsync and sendDisarmAsync, this carries no separate timeOut argument.
    suspend fun alarmCommandEventPanelAsync(idLogin: Long, params: JSONObject): Deferred<BackendCommand.Result>
}
