/*
 * Holds one corporate action as a push event built from the Xstation protobuf message. fromProto
 * copies each proto field across unchanged, except that the proto's exDate goes into
 * expirationDate. Only expirationDate, payDate, value and currency are public. The other fields
 * stay private, so they are used only by the data class's generated equals, hashCode, toString and
 * copy.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import proto.Xstation

data class CorporateAction(
    private val corporateActionId: Long,
    private val corporateActionType: Int,
    val expirationDate: Long,
    val payDate: Long,
    private val compensationDate: Long,
    val value: Long,
    private val taxRate: Long,
    private val fractionalSharePrice: Long,
    private val corporateActionStatus: Int,
    private val splitNumerator: Int,
    private val splitDenominator: Int,
    private val quoteId: Int,
    private val assetClassId: Int,
    val currency: String, // Captures the currency in the response from corporate action API
    private val symbol: String,
    private val comment: String,
    private val snapshotCalculated: Boolean,
    private val subAssetClassName: String,
    private val description: String
) : PushEvent {
    /**
     * Returns true for any keys and element, so this event matches every subscription query.
     */
    override fun matches(keys: List<String>, element: Element): Boolean {
        return true
    }

    companion object {
        /**
         * Maps field by field with no validation or unit conversion, so each numeric field keeps
         * whatever scale the proto uses.
         */
        fun fromProto(protoMessage: Xstation.XCorporateAction): CorporateAction {
            return CorporateAction(
                corporateActionId = protoMessage.corporateActionId,
                corporateActionType = protoMessage.corporateActionType,
                expirationDate = protoMessage.exDate,
                payDate = protoMessage.payDate,
                compensationDate = protoMessage.compensationDate,
                value = protoMessage.value,
                taxRate = protoMessage.taxRate,
                fractionalSharePrice = protoMessage.fractionalSharePrice,
                corporateActionStatus = protoMessage.corporateActionStatus,
                splitNumerator = protoMessage.splitNumerator,
                splitDenominator = protoMessage.splitDenominator,
                quoteId = protoMessage.quoteId,
                assetClassId = protoMessage.assetClassId,
                currency = protoMessage.currency,
                symbol = protoMessage.symbol,
                comment = protoMessage.comment,
                snapshotCalculated = protoMessage.snapshotCalculated,
                subAssetClassName = protoMessage.subAssetClassName,
                description = protoMessage.description
            )
        }
    }
}
