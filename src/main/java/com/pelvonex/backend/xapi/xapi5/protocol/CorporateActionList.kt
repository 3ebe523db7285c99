/*
 * Wraps the corporate actions for one quote as a push event. fromProto converts each proto list
 * entry in order with CorporateAction.fromProto.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import proto.Xstation

data class CorporateActionList(
    private val assetClassId: Int,
    private val quoteId: Int,
    private val symbol: String,
    val corporateActions: List<CorporateAction>
) : PushEvent {
    /**
     * Returns true for any key list and element.
     */
    override fun matches(keys: List<String>, element: Element): Boolean {
        return true
    }

    companion object {
        fun fromProto(protoMessage: Xstation.XCorporateActionList): CorporateActionList {
            return CorporateActionList(
                assetClassId = protoMessage.assetClassId,
                quoteId = protoMessage.quoteId,
                symbol = protoMessage.symbol,
                corporateActions = protoMessage.listList.map { CorporateAction.fromProto(it) }
            )
        }

        /**
         * Builds a placeholder with zero asset class and quote ids, an empty symbol and an empty
         * action list.
         */
        fun empty(): CorporateActionList {
            return CorporateActionList(
                assetClassId = 0,
                quoteId = 0,
                symbol = "",
                corporateActions = listOf()
            )
        }
    }
}
