/*
 * Turns XMarketSentiment protos into push events that carry a buyers percentage. Each subscriber
 * filters them by a SentimentKey built from asset class, instrument and sentiment type.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.protocol.request.MarketSentimentType
import com.pelvonex.backend.xapi.xapi5.protocol.request.SentimentKey
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal

import java.math.BigDecimal

import proto.Xstation

data class MarketSentiment(
    val instrumentName: String,
    val assetClassId: Int,
    val buyersPercent: BigDecimal,
    val sentimentType: Int
) : PushEvent {
    /**
     * Declared in the class body, so the data class leaves it out of equals, hashCode and
     * toString. A copy still recomputes it from the copied fields.
     */
    val sentimentKey: SentimentKey =
        SentimentKey(
            assetClassId,
            instrumentName,
            MarketSentimentType.from(sentimentType)
        )

    companion object {
        // These follow the proto field names, such as idAssetClass and marketSentiment, not the
        // Kotlin property names.
        private val fieldNames = listOf(
            "instrumentName",
            "idAssetClass",
            "marketSentiment",
            "sentimentType"
        )

        fun getFieldNames(): List<String> {
            return fieldNames
        }

        fun fromProto(protoMessage: Xstation.XMarketSentiment): MarketSentiment =
            MarketSentiment(
                instrumentName = protoMessage.instrumentName,
                assetClassId = protoMessage.idAssetClass,
                buyersPercent = fromCompressedToBigDecimal(protoMessage.marketSentiment),
                sentimentType = protoMessage.sentimentType
            )
    }

    /**
     * An empty key list accepts every sentiment. Otherwise the key's toPlainString must equal one
     * list entry exactly, and element is ignored.
     */
    override fun matches(keys: List<String>, element: Element): Boolean {
        return keys.isEmpty() || keys.contains(sentimentKey.toPlainString())
    }
}
