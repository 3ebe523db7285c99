package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import proto.Xstation

data class CrmData(
    /**
    * Account id the data is associated with
    */
    private val accountId: String,
    
    /**
    * Client login
    */
    private val login: String,
    
    /**
    * CRM status of the client
    */
    val status: String,
    
    /**
    * branch with which the client has the contract.
    */
    val branchOfService: String,
    
    /**
    * Language preference of the client
    */
    val language: String,
    
    override val timestamp: Long,
    
    /**
    * Indicates whether the account is active
    */
    val isActive: Boolean,
    
    /**
    * CRM pop ups for user
    */
    val crmPopups: List<CrmPopupResponse>
) : PushEvent, IHasKeyAndTimestamp<String> {
    /**
     * Keyed by the accountId the caller passes in, not by anything in the message.
     */
    override val key: String
        get() = accountId

    override fun matches(keys: List<String>, element: Element): Boolean {
        return true
    }

    /**
     * fieldNames uses the message's field names, so popups are listed as notificationPopups rather
     * than crmPopups.
     */
    companion object {
        /**
         * timestamp is the local time of conversion, not a message field. Two results built from
         * the same message can therefore differ under data class equality.
         */
        fun fromProto(accountId: String, protoMessage: Xstation.XCrmData): CrmData {
            return CrmData(
                accountId = accountId,
                login = protoMessage.login,
                branchOfService = protoMessage.branchOfService,
                language = protoMessage.language,
                status = protoMessage.status,
                timestamp = System.currentTimeMillis(),
                isActive = protoMessage.isActive,
                crmPopups = protoMessage.notificationPopupsList?.map {
                    CrmPopupResponse.fromProto(it)
                } ?: listOf()
            )
        }

        /**
         * Names of the CRM data fields
         */
        val fieldNames = listOf("login", "branchOfService", "language", "status", "isActive", "notificationPopups")
    }
}
