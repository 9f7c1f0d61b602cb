/*
 * Implements the Api interface by turning each request into one backend command object and
 * starting it. Each request method builds a BC command from its arguments. Several command classes
 * are shared by many requests, and for those a BackendCommand constant passed as an argument
 * selects the operation. The command then goes through configureCommand, which attaches a
 * TCPCommunication from the companion factory and records the command in commandExecute. The
 * method finally returns the Deferred produced by executeAsync, which the caller awaits for the
 * result. The only state is the last configured command, which cancelCommand acts on, and the
 * factory, which every instance of the class shares.
 */
package com.dorreto.monimobile.api

import com.dorreto.monimobile.command.BCActivationExecute
import com.dorreto.monimobile.command.BCActivationStatus
import com.dorreto.monimobile.command.BCCancelResidentQrCode
import com.dorreto.monimobile.command.BCChangeArmingDisarmingTime
import com.dorreto.monimobile.command.BCChangeId
import com.dorreto.monimobile.command.BCChangePassword
import com.dorreto.monimobile.command.BCCompleteSurvey
import com.dorreto.monimobile.command.BCCreateResidentQrCode
import com.dorreto.monimobile.command.BCDeleteEntity
import com.dorreto.monimobile.command.BCDigitalKeyActivationExecute
import com.dorreto.monimobile.command.BCDisableServiceOrderTestMode
import com.dorreto.monimobile.command.BCDisableTestMode
import com.dorreto.monimobile.command.BCEnableServiceOrderTestMode
import com.dorreto.monimobile.command.BCEnableTestMode
import com.dorreto.monimobile.command.BCEventConclusion
import com.dorreto.monimobile.command.BCEventPictures
import com.dorreto.monimobile.command.BCGetAlarmCentral
import com.dorreto.monimobile.command.BCGetAlarmsAllClients
import com.dorreto.monimobile.command.BCGetAllCommonAreas
import com.dorreto.monimobile.command.BCGetAllEntity
import com.dorreto.monimobile.command.BCGetAllGuest
import com.dorreto.monimobile.command.BCGetAllRealtyEntityRules
import com.dorreto.monimobile.command.BCGetAllServiceOrderPhotos
import com.dorreto.monimobile.command.BCGetAllSurveyEvent
import com.dorreto.monimobile.command.BCGetBankSlipCustomers
import com.dorreto.monimobile.command.BCGetCamera
import com.dorreto.monimobile.command.BCGetCompanyData
import com.dorreto.monimobile.command.BCGetCustomerEvents
import com.dorreto.monimobile.command.BCGetDigitalKeyActivations
import com.dorreto.monimobile.command.BCGetEntity
import com.dorreto.monimobile.command.BCGetEntityPhoto
import com.dorreto.monimobile.command.BCGetEventsAllClients
import com.dorreto.monimobile.command.BCGetPendingMessages
import com.dorreto.monimobile.command.BCGetPendingSurveys
import com.dorreto.monimobile.command.BCGetPeoplePhoto
import com.dorreto.monimobile.command.BCGetRealtiesAllCustomers
import com.dorreto.monimobile.command.BCGetRealty
import com.dorreto.monimobile.command.BCGetRealtyEntity
import com.dorreto.monimobile.command.BCGetResidentAllQRCodes
import com.dorreto.monimobile.command.BCGetResidentValidQRCode
import com.dorreto.monimobile.command.BCGetServiceOrderPhotos
import com.dorreto.monimobile.command.BCGetServiceOrderSignature
import com.dorreto.monimobile.command.BCGetSurveyInfo
import com.dorreto.monimobile.command.BCInsertDweller
import com.dorreto.monimobile.command.BCInsertGuest
import com.dorreto.monimobile.command.BCInsertParty
import com.dorreto.monimobile.command.BCInsertServiceOrderPhotos
import com.dorreto.monimobile.command.BCInsertServiceProvider
import com.dorreto.monimobile.command.BCInsertServiceProviderRule
import com.dorreto.monimobile.command.BCInsertTicket
import com.dorreto.monimobile.command.BCInsertVehicle
import com.dorreto.monimobile.command.BCInsertVisitor
import com.dorreto.monimobile.command.BCInsertVisitorRule
import com.dorreto.monimobile.command.BCInspectionMessage
import com.dorreto.monimobile.command.BCLogin
import com.dorreto.monimobile.command.BCLogoff
import com.dorreto.monimobile.command.BCMessage
import com.dorreto.monimobile.command.BCRequestService
import com.dorreto.monimobile.command.BCSaveSurveyPhoto
import com.dorreto.monimobile.command.BCSendArm
import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.BCSendDisarm
import com.dorreto.monimobile.command.BCSendEvent
import com.dorreto.monimobile.command.BCSendEventCustom
import com.dorreto.monimobile.command.BCSendEventPanic
import com.dorreto.monimobile.command.BCSendUserMessage
import com.dorreto.monimobile.command.BCTestConnection
import com.dorreto.monimobile.command.BCUpdateEntity
import com.dorreto.monimobile.command.BCUpdateEntityPhoto
import com.dorreto.monimobile.command.BCUpdateRealtiesEntity
import com.dorreto.monimobile.command.BCUpdateRealtyInfo
import com.dorreto.monimobile.command.BCUpdateServiceOrderSignature
import com.dorreto.monimobile.command.BCZoneIsolation
import com.dorreto.monimobile.command.InspectionMessageAction
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.TCPCommunication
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
 * Holds at most one command reference at a time. Every request overwrites commandExecute, so
 * cancelling a particular request through cancelCommand only works while no later request has been
 * started on the same instance.
 */
class MoniMobileApi : Api {

    /**
     * A companion object is shared by every MoniMobileApi instance. Reassigning the factory
     * therefore changes the connection object given to commands built by all instances from that
     * moment on.
     */
    companion object {
        /**
         * configureCommand invokes this lambda once per request, so by default each command gets a
         * newly constructed TCPCommunication. Assigning a different lambda supplies another
         * TCPCommunication without touching any request method.
         */
        var tcpCommunication: () -> TCPCommunication = { TCPCommunication() }
    }

    /**
     * Starts as null, so cancelCommand has nothing to act on until the first request. Afterwards
     * it refers to the last configured command, even after that command's Deferred has completed.
     */
    override var commandExecute: BackendCommand? = null

    /**
     * Every request method passes its freshly built command through here and then calls
     * executeAsync on the returned value. Returning the same instance is what lets each request
     * chain configuration and execution in one expression.
     */
    private fun configureCommand(command: BackendCommand): BackendCommand {
        // The connection is attached before executeAsync runs, because execution only starts after
        // configureCommand returns. The factory is called again on every request, so the
        // connection from one factory call is never handed to two commands.
        command.tcpCommunication = tcpCommunication()
        // Replaces any earlier command without cancelling it. An earlier request keeps running but
        // can no longer be reached through cancelCommand.
        commandExecute = command
        return command
    }

    /**
     * Cancels only the command stored by the most recent configureCommand call. The safe call
     * makes this a no-op before any request exists. For example, after getCameraAsync followed by
     * logoffAsync, this cancels the logoff command and leaves the camera request running.
     */
    override fun cancelCommand() {
        commandExecute?.cancel()
    }

    /**
     * The when is used as an expression with no else branch, so the compiler requires AutoLogin
     * and LoginPassword to cover every BCLogin.Parameters subtype. Adding a subtype stops
     * compilation here until a branch handles it. AutoLogin sends only the stored idLogin, while
     * LoginPassword sends the credentials and device fields.
     */
    override suspend fun loginAsync(parameter: BCLogin.Parameters) =
        when (parameter) {
            is BCLogin.Parameters.AutoLogin -> configureCommand(BCLogin(parameter.idLogin))
                .executeAsync()
            is BCLogin.Parameters.LoginPassword -> {
                // The arguments are positional, so they must follow the BCLogin constructor order:
                // login, password, identification, serial, description, isCustom, codeAppCustom.
                // Several of them may share a type, so a swap would still compile.
                configureCommand(
                    BCLogin(
                        parameter.login,
                        parameter.password,
                        parameter.identification,
                        parameter.serial,
                        parameter.description,
                        parameter.isCustom,
                        parameter.codeAppCustom
                    )
                ).executeAsync()
            }
        }

    /**
     * This request takes no idLogin at all, so it can be issued before any login value is
     * available. It still replaces commandExecute like every other request.
     */
    override suspend fun testConnectionAsync() =
        configureCommand(BCTestConnection()).executeAsync()

    /**
     * Forwards only the login id. The caller must await the returned Deferred to obtain the
     * BackendCommand.Result.
     */
    override suspend fun getPendingMessagesAsync(idLogin: Long) =
        configureCommand(BCGetPendingMessages(idLogin)).executeAsync()

    /**
     * Uses a named argument, so a reordering of the BCGetAlarmsAllClients constructor parameters
     * would not change what is sent.
     */
    override suspend fun getAlarmsAllClientsAsync(idLogin: Long) =
        configureCommand(BCGetAlarmsAllClients(idLogin = idLogin)).executeAsync()

    /**
     * clientCode and primaryKey are both Int. The named arguments prevent them from being swapped
     * silently if the command declares its parameters in a different order.
     */
    override suspend fun getCameraAsync(idLogin: Long, clientCode: Int, primaryKey: Int) =
        configureCommand(BCGetCamera(idLogin = idLogin, clientCode = clientCode,
            primaryKey = primaryKey)).executeAsync()

    /**
     * The timeOut parameter becomes timeoutCommunication on the command, so each arm request sets
     * its own communication timeout. The customer and primaryKey pair is the same one used by
     * sendDisarmAsync, zoneIsolationAsync and getAlarmCentralAsync.
     */
    override suspend fun sendArmAsync(idLogin: Long,
                                      primaryKey: Int,
                                      customer: Int,
                                      armParameters: ArmParameters,
                                      timeOut: Int) =
        configureCommand(
            BCSendArm(idLogin = idLogin, primaryKey = primaryKey, customer = customer,
                armParameters = armParameters, timeoutCommunication = timeOut)
        ).executeAsync()

    /**
     * Mirrors sendArmAsync, with DisarmParameters in place of ArmParameters. timeOut is again
     * renamed to timeoutCommunication through a named argument.
     */
    override suspend fun sendDisarmAsync(idLogin: Long,
                                         primaryKey: Int,
                                         customer: Int,
                                         disarmParameters: DisarmParameters,
                                         timeOut: Int) =
        configureCommand(
            BCSendDisarm(idLogin = idLogin,
                primaryKey = primaryKey,
                customer = customer,
                disarmParameters = disarmParameters,
                timeoutCommunication = timeOut)
        ).executeAsync()

    /**
     * Both passwords are positional Strings in the order idLogin, oldPassword, newPassword.
     * Swapping the two Strings would still compile, so this order must match the BCChangePassword
     * constructor.
     */
    override suspend fun changePasswordAsync(idLogin: Long,
                                             oldPassword: String,
                                             newPassword: String) =
        configureCommand(
            BCChangePassword(
                idLogin,
                oldPassword,
                newPassword
            )
        ).executeAsync()

    /**
     * The caller's hashMD5Logo is passed as the command's md5HashLogo. The named argument bridges
     * the difference in spelling between the two layers.
     */
    override suspend fun getCompanyDataAsync(idLogin: Long, hashMD5Logo: String) =
        configureCommand(BCGetCompanyData(idLogin = idLogin, md5HashLogo = hashMD5Logo)).executeAsync()

    /**
     * Like every request, this replaces commandExecute. After a logoff, cancelCommand therefore
     * targets the logoff command itself.
     */
    override suspend fun logoffAsync(idLogin: Long) =
        configureCommand(BCLogoff(idLogin)).executeAsync()

    /**
     * This is the only request with an explicit return type, Deferred of BackendCommand.Result,
     * which executeAsync must satisfy. The other requests infer their type from the same
     * executeAsync call on the BackendCommand returned by configureCommand. idUser is a Short, and
     * fixProtocol8 is forwarded without being read here.
     */
    override suspend fun sendUserMessageAsync(idLogin: Long,
                                              idUser: Short,
                                              message: String,
                                              fixProtocol8: Boolean): Deferred<BackendCommand.Result> =
        configureCommand(
            BCSendUserMessage(
                idLogin = idLogin, idUser = idUser, message = message, fixProtocol8 = fixProtocol8
            )
        ).executeAsync()

    /**
     * The identification string is forwarded exactly as given, including an empty one. Only the
     * login id accompanies it.
     */
    override suspend fun changeIdAsync(idLogin: Long,
                                       identification: String) =
        configureCommand(
            BCChangeId(idLogin = idLogin, identification = identification)
        ).executeAsync()

    /**
     * customerCode and customerPartition are Strings, while customerCompanyCode is a Short. The
     * same trio appears in disableTestModeAsync, changeArmingDisarmingTimeAsync and
     * requestServiceAsync.
     */
    override suspend fun enableTestModeAsync(idLogin: Long,
                                             customerCode: String,
                                             customerPartition: String,
                                             customerCompanyCode: Short) =
        configureCommand(
            BCEnableTestMode(
                idLogin = idLogin,
                customerCode = customerCode,
                customerPartition = customerPartition,
                customerCompanyCode = customerCompanyCode
            )
        ).executeAsync()

    /**
     * Takes the same arguments as enableTestModeAsync but builds BCDisableTestMode instead. A
     * caller can therefore switch test mode off with exactly the values it used to switch it on.
     */
    override suspend fun disableTestModeAsync(idLogin: Long,
                                              customerCode: String,
                                              customerPartition: String,
                                              customerCompanyCode: Short) =
        configureCommand(
            BCDisableTestMode(
                idLogin = idLogin,
                customerCode = customerCode,
                customerPartition = customerPartition,
                customerCompanyCode = customerCompanyCode
            )
        ).executeAsync()

    /**
     * Sends free text tied only to the login, with no customer or event identifiers. By contrast,
     * inspectionMessageAsync and eventConclusionAsync also carry client and event fields.
     */
    override suspend fun messageAsync(idLogin: Long,
                                      message: String) =
        configureCommand(
            BCMessage(idLogin = idLogin, message = message)
        ).executeAsync()

    /**
     * The event fields from eventDateTime through eventIdentOcor are nullable and reach the
     * command as null when absent. action carries an InspectionMessageAction value. fixProtocol8
     * is forwarded without being read here.
     */
    override suspend fun inspectionMessageAsync(idLogin: Long,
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
                                                fixProtocol8: Boolean) =
        configureCommand(
            BCInspectionMessage(
                idLogin = idLogin,
                clientCode = clientCode,
                clientCompanyCode = clientCompanyCode,
                clientPartition = clientPartition,
                textMessage = textMessage,
                action = action,
                eventDateTime = eventDateTime,
                customerCode = customerCode,
                setOfEventCode = setOfEventCode,
                eventCode = eventCode,
                eventIdentOcor = eventIdentOcor,
                fixProtocol8 = fixProtocol8
            )
        ).executeAsync()

    /**
     * Identifies the panel by customer and primaryKey, like sendArmAsync, but no timeout argument
     * is passed to BCGetAlarmCentral.
     */
    override suspend fun getAlarmCentralAsync(idLogin: Long,
                                              primaryKey: Int,
                                              customer: Int) =
        configureCommand(
            BCGetAlarmCentral(
                idLogin = idLogin,
                primaryKey = primaryKey,
                customer = customer
            )
        ).executeAsync()

    /**
     * Takes the same client and event fields as inspectionMessageAsync, minus action and with text
     * in place of textMessage. The named arguments map each field by name, so the parameter order
     * of the two methods does not have to agree.
     */
    override suspend fun eventConclusionAsync(idLogin: Long,
                                              clientCode: String,
                                              clientCompanyCode: Short,
                                              clientPartition: String,
                                              text: String,
                                              eventDateTime: Date?,
                                              customerCode: Int?,
                                              setOfEventCode: Short?,
                                              eventCode: Short?,
                                              eventIdentOcor: String?,
                                              fixProtocol8: Boolean) =
        configureCommand(
            BCEventConclusion(
                idLogin = idLogin,
                clientCode = clientCode,
                clientCompanyCode = clientCompanyCode,
                clientPartition = clientPartition,
                text = text,
                eventDateTime = eventDateTime,
                customerCode = customerCode,
                setOfEventCode = setOfEventCode,
                eventCode = eventCode,
                eventIdentOcor = eventIdentOcor,
                fixProtocol8 = fixProtocol8
            )
        ).executeAsync()

    /**
     * Uses the String customerCode and partition, the Short company code, and a separate nullable
     * Int customerId. eventIdOccur here and eventIdentOcor in the sibling methods are different
     * spellings, and each must match its own command's parameter name.
     */
    override suspend fun requestServiceAsync(idLogin: Long,
                                             customerCode: String,
                                             customerPartition: String,
                                             customerCompanyCode: Short,
                                             text: String,
                                             eventDateTime: Date?,
                                             setOfEventCode: Short?,
                                             customerId: Int?,
                                             eventIdOccur: String?,
                                             eventCode: Short?,
                                             fixProtocol8: Boolean) =
        configureCommand(BCRequestService(idLogin = idLogin,
            customerCode = customerCode,
            customerPartition = customerPartition,
            customerCompanyCode = customerCompanyCode,
            text = text,
            eventDateTime = eventDateTime,
            setOfEventCode = setOfEventCode,
            customerId = customerId,
            eventIdOccur = eventIdOccur,
            eventCode = eventCode,
            fixProtocol8 = fixProtocol8)
        ).executeAsync()

    /**
     * Has the same shape as sendArmAsync but carries a Sectors object instead of arm parameters.
     * timeOut is again passed as timeoutCommunication.
     */
    override suspend fun zoneIsolationAsync(idLogin: Long,
                                            primaryKey: Int,
                                            customer: Int,
                                            sectors: Sectors,
                                            timeOut: Int) =
        configureCommand(
            BCZoneIsolation(idLogin = idLogin,
                primaryKey = primaryKey,
                customer = customer,
                sectors = sectors,
                timeoutCommunication = timeOut)
        ).executeAsync()

    /**
     * The interface method is named getRealtiesAllClientsAsync but builds
     * BCGetRealtiesAllCustomers, so the two names refer to the same request.
     */
    override suspend fun getRealtiesAllClientsAsync(idLogin: Long) =
        configureCommand(BCGetRealtiesAllCustomers(idLogin)).executeAsync()

    /**
     * Both QR lookups take idLogin and a QrCodeParam, and they differ only in the command class
     * they build.
     */
    override suspend fun getResidentValidQrCodeAsync(idLogin: Long, qrCodeParam: QrCodeParam) =
        configureCommand(BCGetResidentValidQRCode(idLogin, qrCodeParam)).executeAsync()

    /**
     * Builds BCGetResidentAllQRCodes from the same QrCodeParam type that
     * getResidentValidQrCodeAsync uses.
     */
    override suspend fun getResidentAllQrCodesAsync(idLogin: Long, qrCodeParam: QrCodeParam) =
        configureCommand(BCGetResidentAllQRCodes(idLogin, qrCodeParam)).executeAsync()

    /**
     * Creation takes a primaryKey and a QrCodeCreateParam. Cancellation takes a primaryKey and a
     * QrCodeParamPrimary. The three QR parameter types are distinct, so one cannot be passed where
     * another is expected.
     */
    override suspend fun createResidentQrCodeAsync(idLogin: Long,
                                                   primaryKey: Int,
                                                   qrCodeCreateParam: QrCodeCreateParam) =
        configureCommand(BCCreateResidentQrCode(idLogin,
            primaryKey, qrCodeCreateParam)).executeAsync()

    /**
     * Positional order is idLogin, primaryKey, param. The primaryKey is the same Int identifier
     * the create call uses.
     */
    override suspend fun cancelResidentQrCodeAsync(idLogin: Long,
                                                   primaryKey: Int,
                                                   param: QrCodeParamPrimary) =
        configureCommand(BCCancelResidentQrCode(idLogin, primaryKey, param)).executeAsync()

    /**
     * hour, minute and second are separate Ints passed positionally with no range check here. For
     * example, an hour of 25 reaches BCChangeArmingDisarmingTime unchanged.
     */
    override suspend fun changeArmingDisarmingTimeAsync(idLogin: Long,
                                                        customerCode: String,
                                                        customerPartition: String,
                                                        customerCompanyCode: Short,
                                                        hour: Int,
                                                        minute: Int,
                                                        second: Int) =
        configureCommand(BCChangeArmingDisarmingTime(idLogin,
            customerCode,
            customerPartition,
            customerCompanyCode,
            hour,
            minute,
            second)).executeAsync()

    /**
     * BCGetRealty serves several realty lookups. The BackendCommand constant in the first position
     * selects the operation, here GET_REALTY_INFO, followed by the login, customer code and Short
     * apartment code.
     */
    override suspend fun getRealtyInfoAsync(idLogin: Long,
                                            customerCode: Int,
                                            apartmentCode: Short) =
        configureCommand(BCGetRealty(BackendCommand.GET_REALTY_INFO, idLogin, customerCode, apartmentCode)).executeAsync()

    /**
     * apartmentCode is an Int here, although getRealtyInfoAsync takes it as a Short. The
     * JSONObject is handed to BCUpdateRealtyInfo as the caller built it.
     */
    override suspend fun updateRealtyInfoAsync(idLogin: Long,
                                               customerCode: Int,
                                               apartmentCode: Int,
                                               json: JSONObject) =
        configureCommand(BCUpdateRealtyInfo(idLogin, customerCode, apartmentCode, json)).executeAsync()

    /**
     * Uses the same BCGetRealty form as getRealtyInfoAsync, with GET_ALL_REALTY_PARTY as the
     * selector.
     */
    override suspend fun getAllRealtyPartyAsync(idLogin: Long, customerCode: Int, apartmentCode: Short) =
        configureCommand(BCGetRealty(BackendCommand.GET_ALL_REALTY_PARTY, idLogin, customerCode, apartmentCode)).executeAsync()

    /**
     * BCDeleteEntity handles many deletions. The constant chooses the kind of entity and the final
     * Int is that entity's code, here the party code.
     */
    override suspend fun deletePartyAsync(idLogin: Long, customerCode: Int, partyCode: Int) =
        configureCommand(BCDeleteEntity(BackendCommand.DELETE_PARTY, idLogin, customerCode, partyCode)).executeAsync()

    /**
     * BCGetRealtyEntity reads one entity by code, and the constant chooses the kind. The same
     * class also serves the visitor, service provider, ticket, guest, dweller, vehicle and rule
     * lookups in this class.
     */
    override suspend fun getPartyInfoAsync(idLogin: Long, customerCode: Int, partyCode: Int) =
        configureCommand(BCGetRealtyEntity(BackendCommand.GET_PARTY_INFO, idLogin, customerCode, partyCode)).executeAsync()

    /**
     * Only the constant, GET_VISITOR_INFO, distinguishes this call from getPartyInfoAsync.
     */
    override suspend fun getVisitorInfoAsync(idLogin: Long, customerCode: Int, visitorCode: Int) =
        configureCommand(BCGetRealtyEntity(BackendCommand.GET_VISITOR_INFO, idLogin, customerCode, visitorCode)).executeAsync()

    /**
     * Uses GET_SERVICE_PROVIDER_INFO, with the provider code in the entity slot.
     */
    override suspend fun getServiceProviderInfoAsync(idLogin: Long, customerCode: Int, serviceProviderCode: Int) =
        configureCommand(BCGetRealtyEntity(BackendCommand.GET_SERVICE_PROVIDER_INFO, idLogin, customerCode, serviceProviderCode)).executeAsync()

    /**
     * Uses GET_TICKET_INFO. Tickets are inserted through insertTicketAsync and deleted with
     * DELETE_TICKET.
     */
    override suspend fun getTicketInfoAsync(idLogin: Long, customerCode: Int, ticketCode: Int) =
        configureCommand(BCGetRealtyEntity(BackendCommand.GET_TICKET_INFO, idLogin, customerCode, ticketCode)).executeAsync()

    /**
     * Party updates go through BCUpdateRealtiesEntity. Dweller, visitor and service provider
     * updates instead use BCUpdateEntityPhoto with two extra fixed arguments.
     */
    override suspend fun updatePartyInfoAsync(idLogin: Long, customerCode: Int, partyCode: Int, json: JSONObject) =
        configureCommand(BCUpdateRealtiesEntity(BackendCommand.UPDATE_PARTY_INFO, idLogin, customerCode, partyCode, json)).executeAsync()

    /**
     * apartmentCode and partyCode are Shorts here, while getAllGuestAsync takes partyCode as an
     * Int. A caller holding an Int code must narrow it before inserting a guest.
     */
    override suspend fun insertGuestAsync(idLogin: Long,
                                          customerCode: Int,
                                          apartmentCode: Short,
                                          partyCode: Short,
                                          name: String) =
        configureCommand(BCInsertGuest(idLogin, customerCode, apartmentCode, partyCode, name)).executeAsync()

    /**
     * Uses the shared BCDeleteEntity with DELETE_GUEST and the guest code.
     */
    override suspend fun deleteGuestAsync(idLogin: Long, customerCode: Int, guestCode: Int) =
        configureCommand(BCDeleteEntity(BackendCommand.DELETE_GUEST, idLogin, customerCode, guestCode)).executeAsync()

    /**
     * Uses the shared BCDeleteEntity with DELETE_DWELLER and the dweller code.
     */
    override suspend fun deleteDwellerAsync(idLogin: Long, customerCode: Int, dwellerCode: Int) =
        configureCommand(BCDeleteEntity(BackendCommand.DELETE_DWELLER, idLogin, customerCode, dwellerCode)).executeAsync()

    /**
     * customer and apartment fill the same BCGetRealty slots that customerCode and apartmentCode
     * fill in getRealtyInfoAsync.
     */
    override suspend fun getAllDwellerAsync(idLogin: Long, customer: Int, apartment: Short) =
        configureCommand(BCGetRealty(BackendCommand.GET_ALL_DWELLER, idLogin, customer, apartment)).executeAsync()

    /**
     * Uses the same BCGetRealty form as getAllDwellerAsync, with GET_ALL_VEHICLES as the selector.
     */
    override suspend fun getAllVehiclesAsync(idLogin: Long, customer: Int, apartment: Short) =
        configureCommand(BCGetRealty(BackendCommand.GET_ALL_VEHICLES, idLogin, customer, apartment)).executeAsync()

    /**
     * Needs a partyCode in addition to customer and apartment, so it has its own BCGetAllGuest
     * class instead of the shared BCGetRealty.
     */
    override suspend fun getAllGuestAsync(idLogin: Long, customerCode: Int, apartmentCode: Short, partyCode: Int) =
        configureCommand(BCGetAllGuest(idLogin, customerCode, apartmentCode, partyCode)).executeAsync()

    /**
     * Uses GET_GUEST_INFO with the guest code in the BCGetRealtyEntity entity slot.
     */
    override suspend fun getGuestInfoAsync(idLogin: Long, customerCode: Int, guestCode: Int) =
        configureCommand(BCGetRealtyEntity(BackendCommand.GET_GUEST_INFO, idLogin, customerCode, guestCode)).executeAsync()

    /**
     * Guest updates use the plain BCUpdateRealtiesEntity, not the photo-aware class used for
     * dwellers.
     */
    override suspend fun updateGuestInfoAsync(idLogin: Long, customerCode: Int, guestCode: Int, json: JSONObject) =
        configureCommand(BCUpdateRealtiesEntity(BackendCommand.UPDATE_GUEST_INFO, idLogin, customerCode, guestCode, json)).executeAsync()

    /**
     * Uses GET_DWELLER_INFO. The matching update goes through BCUpdateEntityPhoto rather than
     * BCUpdateRealtiesEntity.
     */
    override suspend fun getDwellerInfoAsync(idLogin: Long, customerCode: Int, dwellerCode: Int) =
        configureCommand(BCGetRealtyEntity(BackendCommand.GET_DWELLER_INFO, idLogin, customerCode, dwellerCode)).executeAsync()

    /**
     * Every descriptive field, including the optional CommonArea, is nullable and passed
     * positionally. start precedes end, and since both are Date?, swapping them would compile and
     * reverse the period.
     */
    override suspend fun insertPartyAsync(idLogin: Long,
                                          customerCode: Int,
                                          apartmentCode: Short,
                                          title: String?,
                                          message: String?,
                                          start: Date?,
                                          end: Date?,
                                          commonArea: CommonArea?) =
        configureCommand(
            BCInsertParty(
                idLogin,
                customerCode,
                apartmentCode,
                title,
                message,
                start,
                end,
                commonArea
            )
        ).executeAsync()

    /**
     * Sixteen positional arguments must follow the BCInsertVisitor constructor order exactly. Many
     * of them share the types Int? and String?, for example cellPhone and phone, so a misordered
     * pair still compiles. cpf is a nullable Long.
     */
    override suspend fun insertVisitorAsync(idLogin: Long,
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
                                            end: Date?) =
        configureCommand(
            BCInsertVisitor(
                idLogin,
                customerCode,
                apartmentCode,
                name,
                cpf,
                rg,
                areaCodeCellPhone,
                cellPhone,
                branchLine,
                areaCode,
                phone,
                photo,
                responsibleRelationship,
                note,
                start,
                end
            )
        ).executeAsync()

    /**
     * Uses the same layout as insertVisitorAsync, minus responsibleRelationship. serviceType is
     * appended last, after start and end.
     */
    override suspend fun insertServiceProviderAsync(idLogin: Long,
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
                                                    serviceType: String?) =
        configureCommand(
            BCInsertServiceProvider(
                idLogin,
                customerCode,
                apartmentCode,
                name,
                cpf,
                rg,
                areaCodeCellPhone,
                cellPhone,
                branchLine,
                areaCode,
                phone,
                photo,
                note,
                start,
                end,
                serviceType
            )
        ).executeAsync()

    /**
     * Unlike the other insert methods, plate, description and note are non-null Strings. Callers
     * must always supply them, even if only as empty Strings.
     */
    override suspend fun insertVehicleAsync(idLogin: Long,
                                            customerCode: Int,
                                            apartmentCode: Short,
                                            plate: String,
                                            description: String,
                                            note: String) =
        configureCommand(
            BCInsertVehicle(idLogin, customerCode, apartmentCode, plate, description, note)
        ).executeAsync()

    /**
     * Besides the customer and apartment codes, a ticket insert carries only a nullable message
     * and a nullable start and end date.
     */
    override suspend fun insertTicketAsync(idLogin: Long,
                                           customerCode: Int,
                                           apartmentCode: Short,
                                           message: String?,
                                           start: Date?,
                                           end: Date?) =
        configureCommand(
            BCInsertTicket(idLogin, customerCode, apartmentCode, message, start, end)
        ).executeAsync()

    /**
     * The Int named partyCode fills the same entity code slot that the other
     * BCUpdateRealtiesEntity calls fill with their own entity's code. Here the slot is paired with
     * UPDATE_VEHICLE_INFO.
     */
    override suspend fun updateVehicleInfoAsync(idLogin: Long,
                                                customerCode: Int,
                                                partyCode: Int,
                                                json: JSONObject) =
        configureCommand(BCUpdateRealtiesEntity(BackendCommand.UPDATE_VEHICLE_INFO, idLogin, customerCode, partyCode, json)).executeAsync()

    /**
     * Fourteen positional arguments. Phone numbers are nullable Ints split into area code and
     * number, and the work phone extension is a String. birth is a nullable Date and picture a
     * nullable String.
     */
    override suspend fun insertDwellerAsync(idLogin: Long,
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
                                            picture: String?) =
        configureCommand(
            BCInsertDweller(
                idLogin,
                customerCode,
                apartmentCode,
                name,
                email,
                cpf,
                rg,
                areaCodeCellPhone,
                cellPhone,
                areaCodeWorkPhone,
                workPhone,
                extensionWorkPhone,
                birth,
                picture
            )
        ).executeAsync()

    /**
     * Uses BCUpdateEntityPhoto, followed after the JSON by the fixed values 1024 and 60000. The
     * visitor and service provider updates pass the same pair, so changing these values in one
     * method makes the three diverge.
     */
    override suspend fun updateDwellerInfoAsync(idLogin: Long,
                                                customerCode: Int,
                                                dwellerCode: Int,
                                                json: JSONObject) =
        configureCommand(
            BCUpdateEntityPhoto(
                BackendCommand.UPDATE_DWELLER_INFO,
                idLogin,
                customerCode,
                dwellerCode,
                json,
                1024,
                60000
            )
        ).executeAsync()

    /**
     * Uses GET_VEHICLE_INFO. The matching update is updateVehicleInfoAsync and the matching delete
     * is deleteVehicleAsync.
     */
    override suspend fun getVehicleInfoAsync(idLogin: Long,
                                             customerCode: Int,
                                             vehicleCode: Int) =
        configureCommand(BCGetRealtyEntity(BackendCommand.GET_VEHICLE_INFO, idLogin, customerCode, vehicleCode)).executeAsync()

    /**
     * Identical to updateDwellerInfoAsync except for the UPDATE_VISITOR_INFO constant and the
     * visitor code, including the same 1024 and 60000 values.
     */
    override suspend fun updateVisitorInfoAsync(idLogin: Long,
                                                customerCode: Int,
                                                visitorCode: Int,
                                                json: JSONObject) =
        configureCommand(
            BCUpdateEntityPhoto(
                BackendCommand.UPDATE_VISITOR_INFO,
                idLogin,
                customerCode,
                visitorCode,
                json,
                1024,
                60000
            )
        ).executeAsync()

    /**
     * Identical to the dweller and visitor updates apart from the UPDATE_SERVICE_PROVIDER_INFO
     * constant and the provider code.
     */
    override suspend fun updateServiceProviderInfoAsync(idLogin: Long,
                                                        customerCode: Int,
                                                        serviceProviderCode: Int,
                                                        json: JSONObject) =
        configureCommand(
            BCUpdateEntityPhoto(
                BackendCommand.UPDATE_SERVICE_PROVIDER_INFO,
                idLogin,
                customerCode,
                serviceProviderCode,
                json,
                1024,
                60000
            )
        ).executeAsync()

    /**
     * Needs only the login id, with no customer code. It returns the Deferred from
     * BCGetBankSlipCustomers.
     */
    override suspend fun getBankSlipCustomersAsync(idLogin: Long) =
        configureCommand(BCGetBankSlipCustomers(idLogin)).executeAsync()

    /**
     * The caller's hash String is forwarded together with the entity code. The visitor and service
     * provider photo methods use the same BCGetEntityPhoto class with their own constants.
     */
    override suspend fun getDwellerPhotoAsync(idLogin: Long,
                                              customerCode: Int,
                                              entityCode: Int,
                                              hash: String) =
        configureCommand(BCGetEntityPhoto(BackendCommand.GET_DWELLER_PHOTO, idLogin, customerCode, entityCode, hash)).executeAsync()

    /**
     * Uses the shared BCDeleteEntity with DELETE_VEHICLE. The generic entityCode parameter carries
     * the vehicle's code.
     */
    override suspend fun deleteVehicleAsync(idLogin: Long,
                                            customerCode: Int,
                                            entityCode: Int) =
        configureCommand(BCDeleteEntity(BackendCommand.DELETE_VEHICLE, idLogin, customerCode, entityCode)).executeAsync()

    /**
     * Same as getDwellerPhotoAsync, with GET_VISITOR_PHOTO as the selector.
     */
    override suspend fun getVisitorPhotoAsync(idLogin: Long,
                                              customerCode: Int,
                                              visitorCode: Int,
                                              hash: String) =
        configureCommand(BCGetEntityPhoto(BackendCommand.GET_VISITOR_PHOTO, idLogin, customerCode, visitorCode, hash)).executeAsync()

    /**
     * Same as getDwellerPhotoAsync, with GET_SERVICE_PROVIDER_PHOTO as the selector.
     */
    override suspend fun getServiceProviderPhotoAsync(idLogin: Long,
                                                      customerCode: Int,
                                                      serviceProviderCode: Int,
                                                      hash: String) =
        configureCommand(BCGetEntityPhoto(BackendCommand.GET_SERVICE_PROVIDER_PHOTO, idLogin, customerCode, serviceProviderCode, hash)).executeAsync()

    /**
     * Uses BCGetRealty with GET_ALL_VISITORS and the Short apartment code.
     */
    override suspend fun getAllVisitorsAsync(idLogin: Long, customer: Int, apartment: Short) =
        configureCommand(BCGetRealty(BackendCommand.GET_ALL_VISITORS, idLogin, customer, apartment)).executeAsync()

    /**
     * Ticket updates use the plain BCUpdateRealtiesEntity, like party, guest and vehicle updates.
     */
    override suspend fun updateTicketInfoAsync(idLogin: Long,
                                               customerCode: Int,
                                               ticketCode: Int,
                                               json: JSONObject) =
        configureCommand(
            BCUpdateRealtiesEntity(
                BackendCommand.UPDATE_TICKET_INFO,
                idLogin,
                customerCode,
                ticketCode,
                json
            )
        ).executeAsync()

    /**
     * Uses the shared BCDeleteEntity with DELETE_VISITOR and the caller's entity code.
     */
    override suspend fun deleteVisitorAsync(idLogin: Long,
                                            customerCode: Int,
                                            entityCode: Int) =
        configureCommand(BCDeleteEntity(BackendCommand.DELETE_VISITOR, idLogin, customerCode, entityCode)).executeAsync()

    /**
     * Uses BCGetRealty with GET_ALL_SERVICE_PROVIDERS and the Short apartment code.
     */
    override suspend fun getAllServiceProvidersAsync(idLogin: Long, customer: Int, apartment: Short) =
        configureCommand(BCGetRealty(BackendCommand.GET_ALL_SERVICE_PROVIDERS, idLogin, customer, apartment)).executeAsync()

    /**
     * This is the only BCGetRealty call with a fifth argument, the literal 2. Every other
     * BCGetRealty call here passes four.
     */
    override suspend fun getRealtyPermissionsAsync(idLogin: Long, customerCode: Int, realtyCode: Short) =
        configureCommand(BCGetRealty(BackendCommand.GET_REALTY_PERMISSIONS, idLogin, customerCode, realtyCode, 2)).executeAsync()

    /**
     * Uses the shared BCDeleteEntity with DELETE_SERVICE_PROVIDER and the provider's entity code.
     */
    override suspend fun deleteServiceProviderAsync(idLogin: Long,
                                                    customerCode: Int,
                                                    entityCode: Int) =
        configureCommand(BCDeleteEntity(BackendCommand.DELETE_SERVICE_PROVIDER, idLogin, customerCode, entityCode)).executeAsync()

    /**
     * Uses BCGetRealty with GET_ALL_TICKET and the Short apartment code.
     */
    override suspend fun getAllTicketAsync(idLogin: Long, customer: Int, apartment: Short) =
        configureCommand(BCGetRealty(BackendCommand.GET_ALL_TICKET, idLogin, customer, apartment)).executeAsync()

    /**
     * Uses the shared BCDeleteEntity with DELETE_TICKET and the ticket's entity code.
     */
    override suspend fun deleteTicketAsync(idLogin: Long,
                                           customerCode: Int,
                                           entityCode: Int) =
        configureCommand(BCDeleteEntity(BackendCommand.DELETE_TICKET, idLogin, customerCode, entityCode)).executeAsync()

    /**
     * partyStart and partyEnd are Strings here, not Dates as in insertPartyAsync. Any date
     * formatting therefore has to happen before this call.
     */
    override suspend fun getCustomerCommonAreasAsync(idLogin: Long,
                                                     customer: Int,
                                                     partyStart: String,
                                                     partyEnd: String) =
        configureCommand(
            BCGetAllCommonAreas(
                idLogin,
                customer,
                partyStart,
                partyEnd
            )
        ).executeAsync()

    /**
     * BCActivationExecute receives ACTIVATION_EXECUTION explicitly.
     * digitalKeyActivationExecuteAsync instead builds a separate class that adds location and a
     * digital key code.
     */
    override suspend fun activationExecutionAsync(idLogin: Long,
                                                  customerCode: Int,
                                                  primaryKey: Int,
                                                  activationExecution: ActivationExecution) =
        configureCommand(
            BCActivationExecute(
                BackendCommand.ACTIVATION_EXECUTION,
                idLogin,
                customerCode,
                primaryKey,
                activationExecution
            )
        ).executeAsync()

    /**
     * BCGetEntity takes a constant and a single entity code, with no customer code. The other
     * service order queries reuse it with their own constants.
     */
    override suspend fun getServiceOrderDetailsAsync(idLogin: Long, serviceOrderCode: Int) =
        configureCommand(BCGetEntity(BackendCommand.GET_SERVICE_ORDER_DETAIL, idLogin, serviceOrderCode)).executeAsync()

    /**
     * BCGetAllEntity needs only the constant and the login id. getAllPeoplesAsync adds a nullable
     * JSON argument to the same class.
     */
    override suspend fun getAllServiceOrdersAsync(idLogin: Long) =
        configureCommand(BCGetAllEntity(BackendCommand.GET_ALL_SERVICE_ORDERS, idLogin)).executeAsync()

    /**
     * Uses BCGetEntity with GET_SERVICE_ORDER_PROBLEMS. The generic entityCode holds the service
     * order code.
     */
    override suspend fun getServiceOrderProblemsAsync(idLogin: Long, entityCode: Int) =
        configureCommand(BCGetEntity(BackendCommand.GET_SERVICE_ORDER_PROBLEMS, idLogin, entityCode)).executeAsync()

    /**
     * BCUpdateEntity has no customer code, unlike BCUpdateRealtiesEntity.
     * updateServiceOrderAuthorizeAsync uses the same class with a different constant.
     */
    override suspend fun updateServiceOrderAsync(idLogin: Long,
                                                 serviceOrderCode: Int,
                                                 json: JSONObject) =
        configureCommand(
            BCUpdateEntity(
                BackendCommand.UPDATE_SERVICE_ORDER,
                idLogin,
                serviceOrderCode,
                json
            )
        ).executeAsync()

    /**
     * Uses BCGetEntity with GET_SERVICE_ORDER_CUSTOMER_TEST_MODE and the service order code.
     */
    override suspend fun getServiceOrderCustomerTestModeAsync(idLogin: Long, serviceOrderCode: Int) =
        configureCommand(BCGetEntity(BackendCommand.GET_SERVICE_ORDER_CUSTOMER_TEST_MODE, idLogin, serviceOrderCode)).executeAsync()

    /**
     * Uses BCGetEntity with GET_SERVICE_ORDER_TESTS and the service order code.
     */
    override suspend fun getServiceOrderTestsAsync(idLogin: Long, serviceOrderCode: Int) =
        configureCommand(BCGetEntity(BackendCommand.GET_SERVICE_ORDER_TESTS, idLogin, serviceOrderCode)).executeAsync()

    /**
     * Needs only the login id, through BCGetAllEntity with GET_ALL_REASON_PENDING_EXECUTION.
     */
    override suspend fun getAllReasonPendingExecutionAsync(idLogin: Long) =
        configureCommand(BCGetAllEntity(BackendCommand.GET_ALL_REASON_PENDING_EXECUTION, idLogin)).executeAsync()

    /**
     * Unlike inspectionMessageAsync, setOfEventCode, eventCode and eventIdentOcor are non-null
     * here, so the caller must supply them. Only eventDateTime may be null.
     */
    override suspend fun eventPicturesAsync(idLogin: Long,
                                            clientCode: String,
                                            clientCompanyCode: Short,
                                            clientPartition: String,
                                            eventDateTime: Date?,
                                            setOfEventCode: Short,
                                            eventCode: Short,
                                            eventIdentOcor: String) =
        configureCommand(
            BCEventPictures(
                idLogin = idLogin,
                clientCode = clientCode,
                clientCompanyCode = clientCompanyCode,
                clientPartition = clientPartition,
                eventDateTime = eventDateTime,
                setOfEventCode = setOfEventCode,
                eventCode = eventCode,
                eventIdentOcor = eventIdentOcor
            )
        ).executeAsync()

    /**
     * BCGetAllRealtyEntityRules receives visitorCode as an Int, while insertVisitorRuleAsync takes
     * it as a Short.
     */
    override suspend fun getAllVisitorRulesAsync(idLogin: Long,
                                                 customerCode: Int,
                                                 apartmentCode: Short,
                                                 visitorCode: Int) =
        configureCommand(BCGetAllRealtyEntityRules(BackendCommand.GET_ALL_VISITOR_RULES, idLogin, customerCode, apartmentCode, visitorCode)).executeAsync()

    /**
     * Twenty positional arguments, most of them Booleans. A transposed pair of day flags would
     * compile and send the wrong days, so the order must stay aligned with BCInsertVisitorRule.
     * The anyDate, anyHour and anyDay flags are sent alongside their date, hour and day values,
     * and nothing here reconciles the two.
     */
    override suspend fun insertVisitorRuleAsync(idLogin: Long,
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
                                                block: Boolean) =
        configureCommand(
            BCInsertVisitorRule(
                idLogin,
                customerCode,
                apartmentCode,
                visitorCode,
                startDate,
                endDate,
                anyDate,
                startHour,
                endHour,
                anyHour,
                monday,
                tuesday,
                wednesday,
                thursday,
                friday,
                saturday,
                sunday,
                holiday,
                anyDay,
                block
            )
        ).executeAsync()

    /**
     * Uses BCGetRealtyEntity with GET_VISITOR_RULE_INFO. The rule code takes the entity slot.
     */
    override suspend fun getVisitorRuleInfoAsync(idLogin: Long,
                                                 customerCode: Int,
                                                 ruleCode: Int) =
        configureCommand(BCGetRealtyEntity(BackendCommand.GET_VISITOR_RULE_INFO, idLogin, customerCode, ruleCode)).executeAsync()

    /**
     * Rule updates use the plain BCUpdateRealtiesEntity, with the rule code in the entity slot.
     */
    override suspend fun updateVisitorRuleInfoAsync(idLogin: Long,
                                                    customerCode: Int,
                                                    ruleCode: Int,
                                                    json: JSONObject) =
        configureCommand(
            BCUpdateRealtiesEntity(
                BackendCommand.UPDATE_VISITOR_RULE_INFO,
                idLogin,
                customerCode,
                ruleCode,
                json
            )
        ).executeAsync()

    /**
     * Uses the shared BCDeleteEntity with DELETE_VISITOR_RULE and the rule code.
     */
    override suspend fun deleteVisitorRuleAsync(idLogin: Long, customerCode: Int, ruleCode: Int) =
        configureCommand(BCDeleteEntity(BackendCommand.DELETE_VISITOR_RULE, idLogin, customerCode, ruleCode)).executeAsync()

    /**
     * ActivationPgm is the last positional argument, after customer and primaryKey. No
     * BackendCommand constant is passed, unlike activationExecutionAsync.
     */
    override suspend fun activationStatusAsync(idLogin: Long,
                                               customer: Int,
                                               primaryKey: Int,
                                               activationPgm: ActivationPgm) =
        configureCommand(
            BCActivationStatus(
                idLogin,
                customer,
                primaryKey,
                activationPgm
            )
        ).executeAsync()

    /**
     * Uses BCGetEntity with GET_SERVICE_ORDER_CUSTOMER. The generic entityCode holds the service
     * order code.
     */
    override suspend fun getServiceOrderCustomerAsync(idLogin: Long, entityCode: Int) =
        configureCommand(BCGetEntity(BackendCommand.GET_SERVICE_ORDER_CUSTOMER, idLogin, entityCode)).executeAsync()

    /**
     * Uses BCGetEntity with GET_SERVICE_ORDER_EVENTS and the same kind of entity code.
     */
    override suspend fun getServiceOrderEventsAsync(idLogin: Long, entityCode: Int) =
        configureCommand(BCGetEntity(BackendCommand.GET_SERVICE_ORDER_EVENTS, idLogin, entityCode)).executeAsync()

    /**
     * period is an Int forwarded without any range check. The matching disable call needs only the
     * entity code.
     */
    override suspend fun enableServiceOrderTestModeAsync(idLogin: Long, entityCode: Int, period: Int) =
        configureCommand(
            BCEnableServiceOrderTestMode(idLogin, entityCode, period)
        ).executeAsync()

    /**
     * Provider rule updates use BCUpdateRealtiesEntity, in the same form as
     * updateVisitorRuleInfoAsync.
     */
    override suspend fun updateServiceProviderRuleInfoAsync(idLogin: Long,
                                                            customerCode: Int,
                                                            ruleCode: Int,
                                                            json: JSONObject) =
        configureCommand(
            BCUpdateRealtiesEntity(
                BackendCommand.UPDATE_SERVICE_PROVIDER_RULE_INFO,
                idLogin,
                customerCode,
                ruleCode,
                json
            )
        ).executeAsync()

    /**
     * Takes no period, only the login and entity code.
     */
    override suspend fun disableServiceOrderTestModeAsync(idLogin: Long, entityCode: Int) =
        configureCommand(BCDisableServiceOrderTestMode(idLogin, entityCode)).executeAsync()

    /**
     * serviceProviderCode is an Int here but a Short in insertServiceProviderRuleAsync.
     */
    override suspend fun getAllServiceProviderRulesAsync(idLogin: Long,
                                                         customerCode: Int,
                                                         apartmentCode: Short,
                                                         serviceProviderCode: Int) =
        configureCommand(BCGetAllRealtyEntityRules(BackendCommand.GET_ALL_SERVICE_PROVIDER_RULES, idLogin, customerCode, apartmentCode, serviceProviderCode)).executeAsync()

    /**
     * Uses the same twenty positions as insertVisitorRuleAsync, with serviceProviderCode in place
     * of visitorCode. The same risk applies: swapping two Boolean day flags would compile
     * unnoticed.
     */
    override suspend fun insertServiceProviderRuleAsync(idLogin: Long,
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
                                                        block: Boolean) =
        configureCommand(
            BCInsertServiceProviderRule(
                idLogin,
                customerCode,
                apartmentCode,
                serviceProviderCode,
                startDate,
                endDate,
                anyDate,
                startHour,
                endHour,
                anyHour,
                monday,
                tuesday,
                wednesday,
                thursday,
                friday,
                saturday,
                sunday,
                holiday,
                anyDay,
                block
            )
        ).executeAsync()

    /**
     * Uses the shared BCDeleteEntity with DELETE_SERVICE_PROVIDER_RULE and the rule code.
     */
    override suspend fun deleteServiceProviderRuleAsync(idLogin: Long, customerCode: Int, ruleCode: Int) =
        configureCommand(BCDeleteEntity(BackendCommand.DELETE_SERVICE_PROVIDER_RULE, idLogin, customerCode, ruleCode)).executeAsync()

    /**
     * Uses BCGetRealtyEntity with GET_SERVICE_PROVIDER_RULE_INFO and the rule code.
     */
    override suspend fun getServiceProviderRuleInfoAsync(idLogin: Long, customerCode: Int, ruleCode: Int) =
        configureCommand(BCGetRealtyEntity(BackendCommand.GET_SERVICE_PROVIDER_RULE_INFO, idLogin, customerCode, ruleCode)).executeAsync()

    /**
     * Has its own command class rather than BCUpdateEntity, even though it takes the same idLogin,
     * code and JSON trio.
     */
    override suspend fun updateServiceOrderSignatureAsync(idLogin: Long, serviceOrderCode: Int, json: JSONObject) =
        configureCommand(BCUpdateServiceOrderSignature(idLogin, serviceOrderCode, json)).executeAsync()

    /**
     * Reads what updateServiceOrderSignatureAsync writes, keyed by the same service order code.
     */
    override suspend fun getServiceOrderSignatureAsync(idLogin: Long, serviceOrderCode: Int) =
        configureCommand(BCGetServiceOrderSignature(idLogin, serviceOrderCode)).executeAsync()

    /**
     * Reuses BCGetAllEntity with only a constant, in the same way as getAllServiceOrdersAsync.
     */
    override suspend fun getDigitalKeyAllCustomersAsync(idLogin: Long) =
        configureCommand(BCGetAllEntity(BackendCommand.GET_DIGITAL_KEY_ALL_CUSTOMERS, idLogin)).executeAsync()

    /**
     * digitalKeyCode is a Short, the same type digitalKeyActivationExecuteAsync uses.
     */
    override suspend fun getDigitalKeyActivationsAsync(idLogin: Long,
                                                       customerCode: Int,
                                                       digitalKeyCode: Short) =
        configureCommand(
            BCGetDigitalKeyActivations(
                idLogin, customerCode, digitalKeyCode
            )
        ).executeAsync()

    /**
     * Adds device latitude, longitude and the digital key code to the fields of
     * activationExecutionAsync. Named arguments keep the two Doubles from being swapped.
     */
    override suspend fun digitalKeyActivationExecuteAsync(
        idLogin: Long,
        customerCode: Int,
        primaryKey: Int,
        activationExecution: ActivationExecution,
        deviceLatitude: Double, deviceLongitude: Double,
        digitalKeyCode: Short
    ) =
        configureCommand(
            BCDigitalKeyActivationExecute(
                idLogin = idLogin,
                customerCode = customerCode,
                primaryKey = primaryKey,
                activationExecution = activationExecution,
                deviceLatitude = deviceLatitude,
                deviceLongitude = deviceLongitude,
                digitalKeyCode = digitalKeyCode)
        ).executeAsync()

    /**
     * Needs only the login and the Int service order code.
     */
    override suspend fun getAllServiceOrderPhotosAsync(idLogin: Long, serviceOrderCode: Int) =
        configureCommand(
            BCGetAllServiceOrderPhotos(
                idLogin, serviceOrderCode
            )
        ).executeAsync()

    /**
     * date is non-null, and photo is a String forwarded as given, with no encoding or check here.
     */
    override suspend fun insertServiceOrderPhotosAsync(idLogin: Long,
                                                       serviceOrderCode: Int,
                                                       description: String,
                                                       date: Date,
                                                       photo: String) =
        configureCommand(
            BCInsertServiceOrderPhotos(idLogin, serviceOrderCode, description, date, photo)
        ).executeAsync()

    /**
     * The photo is identified by a Long, not by the Int service order code the other photo calls
     * use.
     */
    override suspend fun getServiceOrderPhotosAsync(idLogin: Long, serviceOrderPhoto: Long) =
        configureCommand(BCGetServiceOrderPhotos(idLogin, serviceOrderPhoto)).executeAsync()

    /**
     * params may be null and reaches BCGetAllEntity as is. The other BCGetAllEntity calls omit
     * this argument entirely.
     */
    override suspend fun getAllPeoplesAsync(idLogin: Long, params: JSONObject?) =
        configureCommand(BCGetAllEntity(BackendCommand.GET_ALL_PEOPLE, idLogin, params)).executeAsync()

    /**
     * Unlike getAllPeoplesAsync, params is non-null here.
     */
    override suspend fun getPeoplePhotoAsync(idLogin: Long, params: JSONObject) =
        configureCommand(BCGetPeoplePhoto(idLogin, params)).executeAsync()

    /**
     * Needs only the login and the customer code.
     */
    override suspend fun getCustomerEventsAsync(idLogin: Long, customerCode: Int) =
        configureCommand(BCGetCustomerEvents(idLogin, customerCode)).executeAsync()

    /**
     * The three panic variants build BCSendEventPanic with the same coordinates and differ only in
     * the event constant, here EVENT_PANIC. idLogin comes first and the constant second, which is
     * the reverse of BCSendEvent.
     */
    override suspend fun sendEventPanicAsync(idLogin: Long,
                                             customerCode: Int,
                                             deviceLatitude: Double,
                                             deviceLongitude: Double) =
        configureCommand(
            BCSendEventPanic(
                idLogin,
                BackendCommand.EVENT_PANIC,
                customerCode,
                deviceLatitude,
                deviceLongitude
            )
        ).executeAsync()

    /**
     * Same as sendEventPanicAsync, with EVENT_TIMED_PANIC in the second position.
     */
    override suspend fun sendEventTimedPanicAsync(idLogin: Long,
                                                  customerCode: Int,
                                                  deviceLatitude: Double,
                                                  deviceLongitude: Double) =
        configureCommand(
            BCSendEventPanic(
                idLogin,
                BackendCommand.EVENT_TIMED_PANIC,
                customerCode,
                deviceLatitude,
                deviceLongitude
            )
        ).executeAsync()

    /**
     * Same as sendEventPanicAsync, with EVENT_TIMED_PANIC_CANCEL in the second position.
     */
    override suspend fun sendEventTimedPanicCancelAsync(idLogin: Long,
                                                        customerCode: Int,
                                                        deviceLatitude: Double,
                                                        deviceLongitude: Double) =
        configureCommand(
            BCSendEventPanic(
                idLogin,
                BackendCommand.EVENT_TIMED_PANIC_CANCEL,
                customerCode,
                deviceLatitude,
                deviceLongitude
            )
        ).executeAsync()

    /**
     * BCSendEvent takes the constant before idLogin, unlike BCSendEventPanic, and carries no
     * coordinates.
     */
    override suspend fun sendEventAssistedEntryAsync(idLogin: Long, customerCode: Int) =
        configureCommand(BCSendEvent(BackendCommand.EVENT_ASSISTED_ENTRY, idLogin, customerCode)).executeAsync()

    /**
     * eventCode is a plain Int chosen by the caller, not a BackendCommand constant.
     */
    override suspend fun sendEventCustomAsync(idLogin: Long, customerCode: Int, eventCode: Int) =
        configureCommand(BCSendEventCustom(idLogin, customerCode, eventCode)).executeAsync()

    /**
     * Needs only the login id.
     */
    override suspend fun getEventsAllClientsAsync(idLogin: Long) =
        configureCommand(BCGetEventsAllClients(idLogin)).executeAsync()

    /**
     * The message type is a BCSendCoordinates.CoordinateMessageType value. It is passed
     * positionally, followed by the customer code, mobileReceivedMessageCode, latitude and
     * longitude.
     */
    override suspend fun sendCoordinatesAsync(idLogin: Long,
                                              coordinateMessageType: BCSendCoordinates.CoordinateMessageType,
                                              customerCode: Int,
                                              mobileReceivedMessageCode: Int,
                                              latitude: Double,
                                              longitude: Double) =
        configureCommand(
            BCSendCoordinates(
                idLogin,
                coordinateMessageType,
                customerCode,
                mobileReceivedMessageCode,
                latitude,
                longitude
            )
        ).executeAsync()

    /**
     * Uses BCGetAllEntity with GET_ALL_SERVICE_ORDERS_FROM_USER and only the login id.
     */
    override suspend fun getAllServiceOrdersFromUserAsync(idLogin: Long) =
        configureCommand(BCGetAllEntity(BackendCommand.GET_ALL_SERVICE_ORDERS_FROM_USER, idLogin)).executeAsync()

    /**
     * Uses BCUpdateEntity, in the same form as updateServiceOrderAsync, with
     * UPDATE_SERVICE_ORDER_AUTHORIZE.
     */
    override suspend fun updateServiceOrderAuthorizeAsync(idLogin: Long, serviceOrderCode: Int, json: JSONObject) =
        configureCommand(BCUpdateEntity(BackendCommand.UPDATE_SERVICE_ORDER_AUTHORIZE, idLogin, serviceOrderCode, json)).executeAsync()

    /**
     * Reads with GET_SERVICE_ORDER_AUTHORIZE_INFO through BCGetEntity.
     */
    override suspend fun getServiceOrderAuthorizeInfoAsync(idLogin: Long, serviceOrderCode: Int) =
        configureCommand(BCGetEntity(BackendCommand.GET_SERVICE_ORDER_AUTHORIZE_INFO, idLogin, serviceOrderCode)).executeAsync()

    /**
     * Needs only the login id.
     */
    override suspend fun getPendingSurveysAsync(idLogin: Long) =
        configureCommand(BCGetPendingSurveys(idLogin)).executeAsync()

    /**
     * eventType, a Short, and eventComplement, a Long, are passed together with the customer code
     * in every survey request that follows.
     */
    override suspend fun getSurveyInfoAsync(idLogin: Long,
                                            customerCode: Int,
                                            eventType: Short,
                                            eventComplement: Long) =
        configureCommand(
            BCGetSurveyInfo(
                idLogin,
                customerCode,
                eventType,
                eventComplement
            )
        ).executeAsync()

    /**
     * Adds a non-null eventDateTime to the three fields used by getSurveyInfoAsync.
     */
    override suspend fun getAllSurveyEventAsync(idLogin: Long,
                                                customerCode: Int,
                                                eventType: Short,
                                                eventComplement: Long,
                                                eventDateTime: Date) =
        configureCommand(
            BCGetAllSurveyEvent(
                idLogin,
                customerCode,
                eventType,
                eventComplement,
                eventDateTime
            )
        ).executeAsync()

    /**
     * photosCount is a Short and conclude is forwarded as given. latitude and longitude come last,
     * so their order must match BCCompleteSurvey.
     */
    override suspend fun completeSurveyAsync(idLogin: Long,
                                             customerCode: Int,
                                             eventType: Short,
                                             eventComplement: Long,
                                             conclusionResult: String,
                                             photosCount: Short,
                                             conclude: Boolean,
                                             latitude: Double,
                                             longitude: Double) =
        configureCommand(
            BCCompleteSurvey(
                idLogin,
                customerCode,
                eventType,
                eventComplement,
                conclusionResult,
                photosCount,
                conclude,
                latitude,
                longitude
            )
        ).executeAsync()

    /**
     * photoId is a Long and photoBase64 a String, both forwarded unchanged.
     */
    override suspend fun saveSurveyPhotoAsync(idLogin: Long, photoId: Long, photoBase64: String) =
        configureCommand(BCSaveSurveyPhoto(idLogin, photoId, photoBase64)).executeAsync()

    /**
     * dvrCode is a Short here but an Int in updateCameraAsync. messageParams is passed as a
     * JSONObject.
     */
    override suspend fun getReplayURLAsync(idLogin: Long, customerCode: Int, dvrCode: Short, messageParams: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCGetReplayURL(idLogin, customerCode, dvrCode, messageParams)).executeAsync()

    /**
     * params is a String rather than a JSONObject, unlike most update requests in this class.
     */
    override suspend fun updateCameraAsync(idLogin: Long, customerCode: Int, dvrCode: Int, params: String) =
        configureCommand(com.dorreto.monimobile.command.BCUpdateCamera(idLogin, customerCode, dvrCode, params)).executeAsync()

    /**
     * Command 807, next after the other event commands (800 to 806).
     */
    override suspend fun sendEventScheduledArrivalAsync(idLogin: Long, customerCode: Int, deviceLatitude: Double, deviceLongitude: Double, time: Int?) =
        configureCommand(
            com.dorreto.monimobile.command.BCSendEventScheduledArrival(
                null, idLogin, 807, customerCode, deviceLatitude, deviceLongitude, time
            )
        ).executeAsync()

    /**
     * Needs only the login id.
     */
    override suspend fun getMonitoringAllClientsAsync(idLogin: Long) =
        configureCommand(com.dorreto.monimobile.command.BCGetMonitoringAllCustomers(idLogin)).executeAsync()

    /**
     * Takes the customer code. Users are then inserted, updated and deleted by their Short number.
     */
    override suspend fun getCustomerUsersAsync(idLogin: Long, customerCode: Int) =
        configureCommand(com.dorreto.monimobile.command.BCGetCustomerUsers(idLogin, customerCode)).executeAsync()

    /**
     * number is a Short here and in the update and delete calls, which widen it with toInt.
     */
    override suspend fun insertCustomerUserAsync(idLogin: Long, customerCode: Int, number: Short, name: String, isTechnical: Boolean) =
        configureCommand(com.dorreto.monimobile.command.BCInsertCustomerUser(idLogin, customerCode, number, name, isTechnical)).executeAsync()

    /**
     * Command 1102, between the user insert (1101) and the user delete (1103).
     */
    override suspend fun updateCustomerUserAsync(idLogin: Long, customerCode: Int, number: Short, json: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCUpdateRealtiesEntity(1102, idLogin, customerCode, number.toInt(), json)).executeAsync()

    /**
     * toInt widens the Short without loss. A number of 7 arrives as 7, and a negative Short stays
     * negative.
     */
    override suspend fun deleteCustomerUserAsync(idLogin: Long, customerCode: Int, number: Short) =
        configureCommand(com.dorreto.monimobile.command.BCDeleteEntity(1103, idLogin, customerCode, number.toInt())).executeAsync()

    /**
     * Takes only the login and customer code.
     */
    override suspend fun getCustomerSectorsAsync(idLogin: Long, customerCode: Int) =
        configureCommand(com.dorreto.monimobile.command.BCGetCustomerSectors(idLogin, customerCode)).executeAsync()

    /**
     * equipment is a nullable CodeDescription forwarded as given, and sector is a Short.
     */
    override suspend fun insertCustomerSectorAsync(idLogin: Long, customerCode: Int, sector: Short, description: String, equipment: com.dorreto.monimobile.model.base.CodeDescription?) =
        configureCommand(com.dorreto.monimobile.command.BCInsertCustomerSector(idLogin, customerCode, sector, description, equipment)).executeAsync()

    /**
     * Command 1106, between the sector insert (1105) and the sector delete (1107).
     */
    override suspend fun updateCustomerSectorAsync(idLogin: Long, customerCode: Int, sector: Short, json: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCUpdateRealtiesEntity(1106, idLogin, customerCode, sector.toInt(), json)).executeAsync()

    /**
     * sector.toInt widens the Short for the BCDeleteEntity entity slot.
     */
    override suspend fun deleteCustomerSectorAsync(idLogin: Long, customerCode: Int, sector: Short) =
        configureCommand(com.dorreto.monimobile.command.BCDeleteEntity(1107, idLogin, customerCode, sector.toInt())).executeAsync()

    /**
     * Needs only the login id, with no customer code.
     */
    override suspend fun getAllEquipmentAsync(idLogin: Long) =
        configureCommand(com.dorreto.monimobile.command.BCGetAllEquipment(idLogin)).executeAsync()

    /**
     * Takes the customer code. The providence insert, update and delete calls follow.
     */
    override suspend fun getAllCustomerProvidencesAsync(idLogin: Long, customerCode: Int) =
        configureCommand(com.dorreto.monimobile.command.BCGetAllCustomerProvidences(idLogin, customerCode)).executeAsync()

    /**
     * Every providence field is nullable. Phone numbers are split into area code and number Ints,
     * and all values are passed positionally.
     */
    override suspend fun insertCustomerProvidenceAsync(idLogin: Long, customerCode: Int, name: String?, areaCodePhone: Int?, phone: Int?,
                                                       areaCodeCellPhone: Int?, cellPhone: Int?, email: String?, note: String?) =
        configureCommand(
            com.dorreto.monimobile.command.BCInsertCustomerProvidence(
                idLogin, customerCode, name, areaCodePhone, phone, areaCodeCellPhone, cellPhone, email, note
            )
        ).executeAsync()

    /**
     * Command 1112, between the providence insert (1111) and the providence delete (1113).
     */
    override suspend fun updateCustomerProvidenceAsync(idLogin: Long, customerCode: Int, providenceCode: Short, json: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCUpdateRealtiesEntity(1112, idLogin, customerCode, providenceCode.toInt(), json)).executeAsync()

    /**
     * providenceCode.toInt widens the Short for the shared BCDeleteEntity.
     */
    override suspend fun deleteCustomerProvidenceAsync(idLogin: Long, customerCode: Int, providenceCode: Short) =
        configureCommand(com.dorreto.monimobile.command.BCDeleteEntity(1113, idLogin, customerCode, providenceCode.toInt())).executeAsync()

    /**
     * Sends the JSON ordering for all of a customer's providences at once, with no entity code.
     */
    override suspend fun updateCustomerProvidencesOrderAsync(idLogin: Long, customerCode: Int, json: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCUpdateCustomerProvidencesOrder(idLogin, customerCode, json)).executeAsync()

    /**
     * The JSON is forwarded as the caller built it, keyed only by the customer code.
     */
    override suspend fun updateCustomerAsync(idLogin: Long, customerCode: Int, json: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCUpdateCustomer(idLogin, customerCode, json)).executeAsync()

    /**
     * Takes only the login and customer code.
     */
    override suspend fun getAllCustomerDisarmedPeriodsAsync(idLogin: Long, customerCode: Int) =
        configureCommand(com.dorreto.monimobile.command.BCGetAllCustomerDisarmedPeriods(idLogin, customerCode)).executeAsync()

    /**
     * Maps each Start parameter to the command's Initial parameter by name, for example
     * mondayFirstStart to mondayFirstInitial. Every weekday and holidays have a first and a second
     * start and end pair. description, activated, initialDate and finalDate are passed
     * positionally.
     */
    override suspend fun insertCustomerDisarmedPeriodsAsync(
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
    ) =
        configureCommand(
            com.dorreto.monimobile.command.BCInsertCustomerDisarmedPeriods(
                idLogin, codeCustomer, description, activated, initialDate, finalDate,
                mondayFirstInitial = mondayFirstStart, mondayFirstEnd = mondayFirstEnd,
                mondaySecondInitial = mondaySecondStart, mondaySecondEnd = mondaySecondEnd,
                tuesdayFirstInitial = tuesdayFirstStart, tuesdayFirstEnd = tuesdayFirstEnd,
                tuesdaySecondInitial = tuesdaySecondStart, tuesdaySecondEnd = tuesdaySecondEnd,
                wednesdayFirstInitial = wednesdayFirstStart, wednesdayFirstEnd = wednesdayFirstEnd,
                wednesdaySecondInitial = wednesdaySecondStart, wednesdaySecondEnd = wednesdaySecondEnd,
                thursdayFirstInitial = thursdayFirstStart, thursdayFirstEnd = thursdayFirstEnd,
                thursdaySecondInitial = thursdaySecondStart, thursdaySecondEnd = thursdaySecondEnd,
                fridayFirstInitial = fridayFirstStart, fridayFirstEnd = fridayFirstEnd,
                fridaySecondInitial = fridaySecondStart, fridaySecondEnd = fridaySecondEnd,
                saturdayFirstInitial = saturdayFirstStart, saturdayFirstEnd = saturdayFirstEnd,
                saturdaySecondInitial = saturdaySecondStart, saturdaySecondEnd = saturdaySecondEnd,
                sundayFirstInitial = sundayFirstStart, sundayFirstEnd = sundayFirstEnd,
                sundaySecondInitial = sundaySecondStart, sundaySecondEnd = sundaySecondEnd,
                holidayFirstInitial = holidayFirstStart, holidayFirstEnd = holidayFirstEnd,
                holidaySecondInitial = holidaySecondStart, holidaySecondEnd = holidaySecondEnd
            )
        ).executeAsync()

    /**
     * Command 1120, between the period insert (1119) and the period delete (1121).
     */
    override suspend fun updateCustomerDisarmedPeriodsAsync(idLogin: Long, codeCustomer: Int, codePeriod: Short, json: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCUpdateRealtiesEntity(1120, idLogin, codeCustomer, codePeriod.toInt(), json)).executeAsync()

    /**
     * periodCode.toInt widens the Short for the shared BCDeleteEntity.
     */
    override suspend fun deleteCustomerDisarmedPeriodsAsync(idLogin: Long, customerCode: Int, periodCode: Short) =
        configureCommand(com.dorreto.monimobile.command.BCDeleteEntity(1121, idLogin, customerCode, periodCode.toInt())).executeAsync()

    /**
     * usersCode is a List of Shorts forwarded as given, and an empty list is passed on unchanged.
     */
    override suspend fun updatePeriodCustomerUsersAsync(idLogin: Long, customerCode: Int, periodCode: Short, usersCode: List<Short>) =
        configureCommand(com.dorreto.monimobile.command.BCUpdatePeriodCustomerUsers(idLogin, customerCode, periodCode, usersCode)).executeAsync()

    /**
     * Reads the arming and disarming time that changeArmingDisarmingTimeAsync sets, using an Int
     * customer code instead of the String trio.
     */
    override suspend fun getArmingDisarmingTimeAsync(idLogin: Long, customerCode: Int) =
        configureCommand(com.dorreto.monimobile.command.BCGetArmingDisarmingTime(idLogin, customerCode)).executeAsync()

    /**
     * Takes the Int service order code.
     */
    override suspend fun getAllServiceOrderHistoricAsync(idLogin: Long, serviceOrderCode: Int) =
        configureCommand(com.dorreto.monimobile.command.BCGetAllServiceOrderHistoric(idLogin, serviceOrderCode)).executeAsync()

    /**
     * Takes only the login and customer code.
     */
    override suspend fun getCustomerKeywordAsync(idLogin: Long, customerCode: Int) =
        configureCommand(com.dorreto.monimobile.command.BCGetCustomerKeyword(idLogin, customerCode)).executeAsync()

    /**
     * photoCode is an Int passed after the customer code.
     */
    override suspend fun getCustomerPhotoAsync(idLogin: Long, customerCode: Int, photoCode: Int) =
        configureCommand(com.dorreto.monimobile.command.BCGetCustomerPhoto(idLogin, customerCode, photoCode)).executeAsync()

    /**
     * BCPendingEvents serves the whole event panel group below. Each method passes its own
     * BackendCommand constant with the caller's JSON params and nothing else.
     */
    override suspend fun checkinPendingEventsAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.CHECKIN_PENDING_EVENTS, idLogin, params)).executeAsync()

    /**
     * Uses QUERY_PENDING_EVENTS with the same params shape as the other event panel calls.
     */
    override suspend fun queryPendingEventsAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.QUERY_PENDING_EVENTS, idLogin, params)).executeAsync()

    /**
     * Uses OPEN_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun openEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.OPEN_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses POSTPONE_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun postponeEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.POSTPONE_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses CONCLUDE_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun concludeEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.CONCLUDE_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses QUERY_EVENT_CONCLUSION_TABLES_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun queryEventConclusionTablesEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.QUERY_EVENT_CONCLUSION_TABLES_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses QUERY_REPEATED_PENDING_EVENTS_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun queryRepeatedPendingEventsEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.QUERY_REPEATED_PENDING_EVENTS_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses CHECK_REPEATED_PENDING_EVENTS_CHANGES_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun checkRepeatedPendingEventsChangesEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.CHECK_REPEATED_PENDING_EVENTS_CHANGES_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses UPDATE_ATTENDANCE_DATE_TIME_EVENT with BCPendingEvents.
     */
    override suspend fun updateAttendanceDateTimeEventAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.UPDATE_ATTENDANCE_DATE_TIME_EVENT, idLogin, params)).executeAsync()

    /**
     * Uses QUERY_CLIENT_CONTACTS_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun queryClientContactsEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.QUERY_CLIENT_CONTACTS_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses QUERY_CLIENT_TELEPHONE_NUMBERS_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun queryClientTelephoneNumbersEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.QUERY_CLIENT_TELEPHONE_NUMBERS_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses QUERY_CLIENT_ALARM_INFORMATION_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun queryClientAlarmInformationEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.QUERY_CLIENT_ALARM_INFORMATION_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses QUERY_CLIENT_ZONES_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun queryClientZonesEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.QUERY_CLIENT_ZONES_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses QUERY_CLIENT_USERS_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun queryClientUsersEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.QUERY_CLIENT_USERS_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses ENERGY_EVENT_PANEL with BCPendingEvents.
     */
    override suspend fun energyEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.ENERGY_EVENT_PANEL, idLogin, params)).executeAsync()

    /**
     * Uses ALARM_COMMAND_EVENT_PANEL. Like every request here, it replaces commandExecute before
     * execution.
     */
    override suspend fun alarmCommandEventPanelAsync(idLogin: Long, params: JSONObject) =
        configureCommand(com.dorreto.monimobile.command.BCPendingEvents(BackendCommand.ALARM_COMMAND_EVENT_PANEL, idLogin, params)).executeAsync()
}
